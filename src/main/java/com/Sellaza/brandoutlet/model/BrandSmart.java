package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of a list the spec forms choose from; only its id is read.
 */
public class BrandSmart {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
