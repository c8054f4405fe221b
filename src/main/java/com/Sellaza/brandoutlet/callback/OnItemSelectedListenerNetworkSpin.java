/*
 * Spinner selection listener that, on each selection, sets the text colour of the adapter view's
 * first child view to black.
 */
package com.Sellaza.brandoutlet.callback;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public class OnItemSelectedListenerNetworkSpin implements AdapterView.OnItemSelectedListener {
    Context context;
    public OnItemSelectedListenerNetworkSpin(Context context) {
        this.context=context;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The null check skips recolouring while the spinner has no child view yet; the cast
        // assumes that first child is a TextView and would throw ClassCastException otherwise.
        if (parent.getChildAt(0) != null) ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
        parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
