/*
 * Holds one smartphone report record read from JSON by Gson, with one private field per PascalCase
 * key and a plain getter and setter for each. Most values stay as raw text. DisplaySize, VoLte and
 * the two update fields are Object, so their runtime type follows the JSON value. Unlike
 * ReportFeaturePhone there is no AddedBy field, so that key is dropped if present, and the same
 * specification in both classes can arrive under different key spellings.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportSmartPhone {

    /**
     * Only the date is kept here. An "AddedBy" key in the payload has no field in this class and
     * is ignored when reading.
     */
    @SerializedName("AddedDate")
    @Expose
    private String addedDate;
    @SerializedName("BackMargin")
    @Expose
    private String backMargin;
    @SerializedName("Battery")
    @Expose
    private String battery;
    @SerializedName("Body")
    @Expose
    private String body;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("CameraLens")
    @Expose
    private String cameraLens;
    @SerializedName("Core")
    @Expose
    private String core;
    @SerializedName("DedicatedMicroSdSlot")
    @Expose
    private String dedicatedMicroSdSlot;
    @SerializedName("DisplayCategory")
    @Expose
    private String displayCategory;
    /**
     * Object here, unlike the String in ReportFeaturePhone. Under Gson's default number handling,
     * 6.5 is read as Double 6.5 and 6 as Double 6.0, while "6.5 inch" stays a String.
     */
    @SerializedName("DisplaySize")
    @Expose
    private Object displaySize;
    @SerializedName("DisplayType")
    @Expose
    private String displayType;
    /**
     * Like the margin and the other prices, this is text. A JSON number 12990 is stored as
     * "12990", so totals or comparisons need parsing first, and "9000" sorts after "12990" as a
     * string.
     */
    @SerializedName("DpPrice")
    @Expose
    private String dpPrice;
    @SerializedName("FaceUnlock")
    @Expose
    private String faceUnlock;
    @SerializedName("FingerPrint")
    @Expose
    private String fingerPrint;
    @SerializedName("Frequency")
    @Expose
    private String frequency;
    @SerializedName("FrontCamera")
    @Expose
    private String frontCamera;
    @SerializedName("GiftItem")
    @Expose
    private String giftItem;
    /**
     * Filled from "Id" only, as a whole number; a fractional value makes parsing fail.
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
    /**
     * "Name" and "ModelName" are separate keys, and either can be null independently of the other.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Network")
    @Expose
    private String network;
    /**
     * Reads "OperatingSystem", not the "OperatingSyatem" key that ReportFeaturePhone uses.
     */
    @SerializedName("OperatingSystem")
    @Expose
    private String operatingSystem;
    @SerializedName("Otg")
    @Expose
    private String otg;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Processor")
    @Expose
    private String processor;
    @SerializedName("Ram")
    @Expose
    private String ram;
    @SerializedName("RearCamera")
    @Expose
    private String rearCamera;
    @SerializedName("RelevantWaltonModelName")
    @Expose
    private String relevantWaltonModelName;
    @SerializedName("Resolution")
    @Expose
    private String resolution;
    @SerializedName("Rom")
    @Expose
    private String rom;
    @SerializedName("RpPrice")
    @Expose
    private String rpPrice;
    @SerializedName("SpecialFeature")
    @Expose
    private String specialFeature;
    @SerializedName("UpdatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;
    /**
     * Object, so true arrives as Boolean, "Yes" as String and 1 as Double 1.0. Code that needs a
     * yes/no answer has to handle each of these.
     */
    @SerializedName("VoLte")
    @Expose
    private Object voLte;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRelevantWaltonModelName() {
        return relevantWaltonModelName;
    }

    public void setRelevantWaltonModelName(String relevantWaltonModelName) {
        this.relevantWaltonModelName = relevantWaltonModelName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getDisplayCategory() {
        return displayCategory;
    }

    public void setDisplayCategory(String displayCategory) {
        this.displayCategory = displayCategory;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getProcessor() {
        return processor;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }

    public String getDedicatedMicroSdSlot() {
        return dedicatedMicroSdSlot;
    }

    public void setDedicatedMicroSdSlot(String dedicatedMicroSdSlot) {
        this.dedicatedMicroSdSlot = dedicatedMicroSdSlot;
    }

    public String getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(String frontCamera) {
        this.frontCamera = frontCamera;
    }

    public String getRearCamera() {
        return rearCamera;
    }

    public void setRearCamera(String rearCamera) {
        this.rearCamera = rearCamera;
    }

    public String getCameraLens() {
        return cameraLens;
    }

    public void setCameraLens(String cameraLens) {
        this.cameraLens = cameraLens;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Callers must check the runtime type with instanceof before casting, because the JSON decides
     * it.
     */
    public Object getVoLte() {
        return voLte;
    }

    public void setVoLte(Object voLte) {
        this.voLte = voLte;
    }

    public String getOtg() {
        return otg;
    }

    public void setOtg(String otg) {
        this.otg = otg;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public String getFaceUnlock() {
        return faceUnlock;
    }

    public void setFaceUnlock(String faceUnlock) {
        this.faceUnlock = faceUnlock;
    }

    public String getGiftItem() {
        return giftItem;
    }

    public void setGiftItem(String giftItem) {
        this.giftItem = giftItem;
    }

    public String getSpecialFeature() {
        return specialFeature;
    }

    public void setSpecialFeature(String specialFeature) {
        this.specialFeature = specialFeature;
    }

    public String getMrpPrice() {
        return mrpPrice;
    }

    public void setMrpPrice(String mrpPrice) {
        this.mrpPrice = mrpPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns a Double, String, other Gson-built type or null, depending on the incoming value.
     */
    public Object getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(Object displaySize) {
        this.displaySize = displaySize;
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

    /**
     * Frequency and core count are text, so "2.0 GHz" and a plain number both fit, but neither is
     * parsed.
     */
    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }

}
