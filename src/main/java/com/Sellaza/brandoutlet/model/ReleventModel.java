/*
 * Gson model that maps five JSON keys to fields: productmodel, category and productcode as String,
 * and producttype and active as Object. Plain getters and setters read and replace these fields
 * without checks, and absent keys leave them null.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReleventModel {
    @SerializedName("producttype")
    @Expose
    private Object producttype;
    @SerializedName("productmodel")
    @Expose
    private String productmodel;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * As an Object field, a JSON true arrives as Boolean and a 1 as Double 1.0, so callers must
     * check the runtime type.
     */
    @SerializedName("active")
    @Expose
    private Object active;
    /**
     * Gson's String adapter also accepts a numeric JSON code and keeps its digits as text, so 1024
     * reads as "1024".
     */
    @SerializedName("productcode")
    @Expose
    private String productcode;

    public Object getProducttype() {
        return producttype;
    }

    public void setProducttype(Object producttype) {
        this.producttype = producttype;
    }

    public String getProductmodel() {
        return productmodel;
    }

    public void setProductmodel(String productmodel) {
        this.productmodel = productmodel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns whatever type Gson produced for the key, or null.
     */
    public Object getActive() {
        return active;
    }

    public void setActive(Object active) {
        this.active = active;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }
}
