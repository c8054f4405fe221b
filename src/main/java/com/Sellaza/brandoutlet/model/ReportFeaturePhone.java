/*
 * Holds one feature-phone report record read from JSON by Gson, with one private field per
 * PascalCase key and a plain getter and setter for each. Almost every value is kept as raw text.
 * This includes prices, sizes and memory figures, which stay unparsed, so any arithmetic or
 * comparison needs the caller to convert them first. A missing key leaves its field null, and keys
 * in the JSON that have no matching field are dropped when reading.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportFeaturePhone {

    /**
     * Keys here start with a capital letter and Gson matches them exactly, so a payload using
     * "addedBy" would leave this field null.
     */
    @SerializedName("AddedBy")
    @Expose
    private String addedBy;
    @SerializedName("AddedDate")
    @Expose
    private String addedDate;
    /**
     * Margins and prices are String, so Gson stores a numeric JSON value as its literal text. For
     * example, 1500 becomes "1500" and 1500.5 becomes "1500.5". A caller summing values must parse
     * each one and handle null or non-numeric text.
     */
    @SerializedName("BackMargin")
    @Expose
    private String backMargin;
    @SerializedName("Battery")
    @Expose
    private String battery;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("BuiltInFacebook")
    @Expose
    private String builtInFacebook;
    @SerializedName("Camera")
    @Expose
    private String camera;
    @SerializedName("Color")
    @Expose
    private String color;
    /**
     * String here, while ReportSmartPhone types its DisplaySize as Object. A JSON number 2.4 is
     * therefore read as "2.4" in this class.
     */
    @SerializedName("DisplaySize")
    @Expose
    private String displaySize;
    @SerializedName("DpPrice")
    @Expose
    private String dpPrice;
    @SerializedName("ExpandableMemory")
    @Expose
    private String expandableMemory;
    @SerializedName("FixedMemory")
    @Expose
    private String fixedMemory;
    @SerializedName("FmRadio")
    @Expose
    private String fmRadio;
    /**
     * Read as a whole number; a fractional or non-numeric value makes parsing fail.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("ModelName")
    @Expose
    private String modelName;
    @SerializedName("MrpPrice")
    @Expose
    private String mrpPrice;
    @SerializedName("Multimedia")
    @Expose
    private String multimedia;
    @SerializedName("Network")
    @Expose
    private String network;
    /**
     * The field fills only from a key spelled exactly "OperatingSyatem". ReportSmartPhone reads
     * "OperatingSystem", so the same payload cannot fill both classes' operating-system fields.
     */
    @SerializedName("OperatingSyatem")
    @Expose
    private String operatingSyatem;
    @SerializedName("Others")
    @Expose
    private String others;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Phonebook")
    @Expose
    private String phonebook;
    @SerializedName("RelevantWaltonModel")
    @Expose
    private String relevantWaltonModel;
    @SerializedName("Resolution")
    @Expose
    private String resolution;
    @SerializedName("RpPrice")
    @Expose
    private String rpPrice;
    @SerializedName("Sound")
    @Expose
    private String sound;
    @SerializedName("TorchLight")
    @Expose
    private String torchLight;
    /**
     * This and the next field are Object, so a date may arrive as String, a timestamp as Double,
     * or a nested object as a LinkedTreeMap.
     */
    @SerializedName("UpdatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRelevantWaltonModel() {
        return relevantWaltonModel;
    }

    public void setRelevantWaltonModel(String relevantWaltonModel) {
        this.relevantWaltonModel = relevantWaltonModel;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getTorchLight() {
        return torchLight;
    }

    public void setTorchLight(String torchLight) {
        this.torchLight = torchLight;
    }

    public String getFmRadio() {
        return fmRadio;
    }

    public void setFmRadio(String fmRadio) {
        this.fmRadio = fmRadio;
    }

    public String getOperatingSyatem() {
        return operatingSyatem;
    }

    public void setOperatingSyatem(String operatingSyatem) {
        this.operatingSyatem = operatingSyatem;
    }

    public String getBuiltInFacebook() {
        return builtInFacebook;
    }

    public void setBuiltInFacebook(String builtInFacebook) {
        this.builtInFacebook = builtInFacebook;
    }

    public String getFixedMemory() {
        return fixedMemory;
    }

    public void setFixedMemory(String fixedMemory) {
        this.fixedMemory = fixedMemory;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getPhonebook() {
        return phonebook;
    }

    public void setPhonebook(String phonebook) {
        this.phonebook = phonebook;
    }

    public String getExpandableMemory() {
        return expandableMemory;
    }

    public void setExpandableMemory(String expandableMemory) {
        this.expandableMemory = expandableMemory;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMrpPrice() {
        return mrpPrice;
    }

    public void setMrpPrice(String mrpPrice) {
        this.mrpPrice = mrpPrice;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Accepts any value. When the record is written back out, Gson serializes it by its runtime
     * type, so the JSON shape follows whatever was stored.
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDpPrice() {
        return dpPrice;
    }

    public void setDpPrice(String dpPrice) {
        this.dpPrice = dpPrice;
    }

    public String getRpPrice() {
        return rpPrice;
    }

    public void setRpPrice(String rpPrice) {
        this.rpPrice = rpPrice;
    }

    public String getBackMargin() {
        return backMargin;
    }

    public void setBackMargin(String backMargin) {
        this.backMargin = backMargin;
    }

    public String getMultimedia() {
        return multimedia;
    }

    public void setMultimedia(String multimedia) {
        this.multimedia = multimedia;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

}
