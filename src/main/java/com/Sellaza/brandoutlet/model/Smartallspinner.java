/*
 * Gson fills this from the smartphone form's choices answer, with one string list per JSON key
 * named in each @SerializedName, such as "Ram" or "Os". The getters return those lists as parsed,
 * with no copy and no default. A key missing from the answer therefore leaves its getter returning
 * null.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the smartphone form's choices: one list of values per spinner, and the relevant models.
 */
public class Smartallspinner {

    /**
     * This holds the relevant models list. Gson matches it only by the exact key in the
     * annotation, so renaming the field is harmless but changing the key stops it from being
     * filled.
     */
    @SerializedName("RelevantWaltonModel")
    @Expose
    private List<String> relevantWaltonModel;
    @SerializedName("Brand")
    @Expose
    private List<String> brand;
    @SerializedName("Resolution")
    @Expose
    private List<String> resolution;
    @SerializedName("Ram")
    @Expose
    private List<String> ram;
    @SerializedName("Rom")
    @Expose
    private List<String> rom;
    @SerializedName("Networks")
    @Expose
    private List<String> networks;
    @SerializedName("Frequency")
    @Expose
    private List<String> frequency;
    @SerializedName("Cores")
    @Expose
    private List<String> cores;
    @SerializedName("Os")
    @Expose
    private List<String> os;

    public List<String> getRelevantWaltonModel() {
        return relevantWaltonModel;
    }

    public List<String> getBrand() {
        return brand;
    }

    public List<String> getResolution() {
        return resolution;
    }

    public List<String> getRam() {
        return ram;
    }

    public List<String> getRom() {
        return rom;
    }

    public List<String> getNetworks() {
        return networks;
    }

    public List<String> getFrequency() {
        return frequency;
    }

    public List<String> getCores() {
        return cores;
    }

    public List<String> getOs() {
        return os;
    }
}
