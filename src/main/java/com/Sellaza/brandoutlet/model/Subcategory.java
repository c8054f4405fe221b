/*
 * Holds one subcategory record read from JSON by Gson, with every value kept as String and a plain
 * getter and setter for each. A missing key leaves its field null.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subcategory {

    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("brandmonitorid")
    @Expose
    private String brandmonitorid;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * String even for an id, so a JSON number 7 is stored as "7". Comparing with a numeric id
     * therefore needs parsing, and the active and validity flags are likewise compared as text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subcategoryname")
    @Expose
    private String subcategoryname;
    @SerializedName("validityover")
    @Expose
    private String validityover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubcategoryname() {
        return subcategoryname;
    }

    public void setSubcategoryname(String subcategoryname) {
        this.subcategoryname = subcategoryname;
    }

    public String getBrandmonitorid() {
        return brandmonitorid;
    }

    public void setBrandmonitorid(String brandmonitorid) {
        this.brandmonitorid = brandmonitorid;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getValidityover() {
        return validityover;
    }

    public void setValidityover(String validityover) {
        this.validityover = validityover;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

}
