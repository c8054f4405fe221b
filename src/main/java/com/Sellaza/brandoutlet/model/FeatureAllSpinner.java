package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the feature phone form's choices: one list of values per spinner, and the relevant models.
 */
public class FeatureAllSpinner {

    @SerializedName("RelevantWaltonModel")
    @Expose
    private List<String> relevantWaltonModel;
    @SerializedName("Brand")
    @Expose
    private List<String> brand;
    @SerializedName("Resolution")
    @Expose
    private List<String> resolution;
    @SerializedName("Networks")
    @Expose
    private List<String> networks;

    public List<String> getRelevantWaltonModel() {
        return relevantWaltonModel;
    }

    public List<String> getBrand() {
        return brand;
    }

    public List<String> getResolution() {
        return resolution;
    }

    public List<String> getNetworks() {
        return networks;
    }
}
