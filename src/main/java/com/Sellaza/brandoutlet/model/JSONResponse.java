/*
 * Wraps a JSON "android" array; getAndroid returns it, or null if the key is absent.
 */
package com.Sellaza.brandoutlet.model;

public class JSONResponse {

    private Formlist[] android;

    public Formlist[] getAndroid() {
        return android;
    }
}
