/*
 * Holds a list name and an int image value, both set by the constructor and read back through the
 * two getters.
 */
package com.Sellaza.brandoutlet.model;

public class HomeItem {

    String homeListName;
    int homeListImage;

    public HomeItem(String homeListName, int homeListImage) {
        this.homeListImage = homeListImage;
        this.homeListName = homeListName;
    }

    public String getitemName() {
        return homeListName;
    }

    public int getitemImage() {
        return homeListImage;
    }
}
