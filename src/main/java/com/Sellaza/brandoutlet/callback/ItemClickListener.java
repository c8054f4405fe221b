/*
 * Single-method callback that reports a clicked item's position as an int.
 */
package com.Sellaza.brandoutlet.callback;

public interface ItemClickListener {
    void itemClick(int position);
}
