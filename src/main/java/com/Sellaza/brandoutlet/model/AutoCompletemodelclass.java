/*
 * Gson data holder that maps a JSON object of distributor and retailer text fields onto private
 * Strings, each read and replaced through a plain getter and setter. Each field gets its JSON key
 * from @SerializedName. @Expose only matters when the Gson instance is built to exclude fields
 * without it. Keys absent from the JSON leave their field null, so every getter may return null.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoCompletemodelclass {
    @SerializedName("distributorname")
    @Expose
    private String distributorname;
    @SerializedName("distributorcode")
    @Expose
    private String distributorcode;
    @SerializedName("retailername")
    @Expose
    private String retailername;
    @SerializedName("retailerdetail")
    @Expose
    private String retailerdetail;
    @SerializedName("retaileraddress")
    @Expose
    private String retaileraddress;
    @SerializedName("retailerphone")
    @Expose
    private String retailerphone;
    /**
     * Typed as String: Gson's String adapter also accepts a JSON number or boolean here, so an id
     * written as 42 in the JSON reads back as "42".
     */
    @SerializedName("id")
    @Expose
    private String id;

    public String getDistributorname() {
        return distributorname;
    }

    public void setDistributorname(String distributorname) {
        this.distributorname = distributorname;
    }

    public String getDistributorcode() {
        return distributorcode;
    }

    public void setDistributorcode(String distributorcode) {
        this.distributorcode = distributorcode;
    }

    public String getRetailername() {
        return retailername;
    }

    public void setRetailername(String retailername) {
        this.retailername = retailername;
    }

    public String getRetailerdetail() {
        return retailerdetail;
    }

    public void setRetailerdetail(String retailerdetail) {
        this.retailerdetail = retailerdetail;
    }

    public String getRetaileraddress() {
        return retaileraddress;
    }

    public void setRetaileraddress(String retaileraddress) {
        this.retaileraddress = retaileraddress;
    }

    public String getRetailerphone() {
        return retailerphone;
    }

    public void setRetailerphone(String retailerphone) {
        this.retailerphone = retailerphone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
