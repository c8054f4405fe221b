/*
 * Gson model for one issue sub-category record, read from the same JSON keys as IssueCategory but
 * with different types. Here id and fileId are Integer, brandSubCategory is String, and every
 * other field is Object. Gson fills those Object fields with a String, Double, Boolean, List or
 * Map depending on the JSON. Accessors only read and replace fields, with no checks, and absent
 * keys leave fields null.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueSubCategory {

    /**
     * Integer, so an absent id stays null rather than 0; a non-integer number such as 2.5 makes
     * Gson reject the parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fileId")
    @Expose
    private Integer fileId;
    @SerializedName("issueId")
    @Expose
    private Object issueId;
    @SerializedName("brandId")
    @Expose
    private Object brandId;
    @SerializedName("subCategoryid")
    @Expose
    private Object subCategoryid;
    /**
     * Object here, whereas IssueCategory types description as String; a JSON string still arrives
     * as a String, but a number would arrive as a Double.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("issueFile")
    @Expose
    private Object issueFile;
    @SerializedName("brandCategory")
    @Expose
    private Object brandCategory;
    /**
     * The only String field besides the two Integers; Gson's String adapter also accepts a JSON
     * number here and keeps its literal text.
     */
    @SerializedName("brandSubCategory")
    @Expose
    private String brandSubCategory;
    @SerializedName("retailerPhone")
    @Expose
    private Object retailerPhone;
    @SerializedName("retailerName")
    @Expose
    private Object retailerName;
    @SerializedName("retailerAddress")
    @Expose
    private Object retailerAddress;
    @SerializedName("fileExtension")
    @Expose
    private Object fileExtension;
    @SerializedName("remarks")
    @Expose
    private Object remarks;
    @SerializedName("solution")
    @Expose
    private Object solution;
    @SerializedName("date")
    @Expose
    private Object date;
    @SerializedName("trashDate")
    @Expose
    private Object trashDate;
    @SerializedName("trashReason")
    @Expose
    private Object trashReason;
    @SerializedName("trashBy")
    @Expose
    private Object trashBy;
    @SerializedName("addedBy")
    @Expose
    private Object addedBy;
    @SerializedName("addedName")
    @Expose
    private Object addedName;
    @SerializedName("addedDate")
    @Expose
    private Object addedDate;
    @SerializedName("solutions")
    @Expose
    private Object solutions;
    @SerializedName("formattedDate")
    @Expose
    private Object formattedDate;
    @SerializedName("issueDescription")
    @Expose
    private Object issueDescription;
    /**
     * The status flags are untyped: true arrives as Boolean and 0 as Double 0.0, so callers should
     * test the runtime type rather than cast directly.
     */
    @SerializedName("isSolved")
    @Expose
    private Object isSolved;
    @SerializedName("isRejected")
    @Expose
    private Object isRejected;
    @SerializedName("isInProcess")
    @Expose
    private Object isInProcess;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("shopNameAndAddress")
    @Expose
    private Object shopNameAndAddress;
    /**
     * Untyped, unlike IssueCategory's typed list: a nested JSON array here becomes a List of Maps
     * rather than IssueSubCategory objects.
     */
    @SerializedName("issueSubCategory")
    @Expose
    private Object issueSubCategory;
    @SerializedName("issueCategory")
    @Expose
    private Object issueCategory;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public Object getIssueId() {
        return issueId;
    }

    public void setIssueId(Object issueId) {
        this.issueId = issueId;
    }

    public Object getBrandId() {
        return brandId;
    }

    public void setBrandId(Object brandId) {
        this.brandId = brandId;
    }

    public Object getSubCategoryid() {
        return subCategoryid;
    }

    public void setSubCategoryid(Object subCategoryid) {
        this.subCategoryid = subCategoryid;
    }

    /**
     * May return a String, Double, Boolean, List, Map or null depending on the JSON, so callers
     * must check the type before use.
     */
    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getIssueFile() {
        return issueFile;
    }

    public void setIssueFile(Object issueFile) {
        this.issueFile = issueFile;
    }

    public Object getBrandCategory() {
        return brandCategory;
    }

    public void setBrandCategory(Object brandCategory) {
        this.brandCategory = brandCategory;
    }

    /**
     * Returns null when the key is missing or holds JSON null.
     */
    public String getBrandSubCategory() {
        return brandSubCategory;
    }

    public void setBrandSubCategory(String brandSubCategory) {
        this.brandSubCategory = brandSubCategory;
    }

    public Object getRetailerPhone() {
        return retailerPhone;
    }

    public void setRetailerPhone(Object retailerPhone) {
        this.retailerPhone = retailerPhone;
    }

    public Object getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(Object retailerName) {
        this.retailerName = retailerName;
    }

    public Object getRetailerAddress() {
        return retailerAddress;
    }

    public void setRetailerAddress(Object retailerAddress) {
        this.retailerAddress = retailerAddress;
    }

    public Object getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(Object fileExtension) {
        this.fileExtension = fileExtension;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getSolution() {
        return solution;
    }

    public void setSolution(Object solution) {
        this.solution = solution;
    }

    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public Object getTrashDate() {
        return trashDate;
    }

    public void setTrashDate(Object trashDate) {
        this.trashDate = trashDate;
    }

    public Object getTrashReason() {
        return trashReason;
    }

    public void setTrashReason(Object trashReason) {
        this.trashReason = trashReason;
    }

    public Object getTrashBy() {
        return trashBy;
    }

    public void setTrashBy(Object trashBy) {
        this.trashBy = trashBy;
    }

    public Object getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(Object addedBy) {
        this.addedBy = addedBy;
    }

    public Object getAddedName() {
        return addedName;
    }

    public void setAddedName(Object addedName) {
        this.addedName = addedName;
    }

    public Object getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(Object addedDate) {
        this.addedDate = addedDate;
    }

    public Object getSolutions() {
        return solutions;
    }

    public void setSolutions(Object solutions) {
        this.solutions = solutions;
    }

    public Object getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(Object formattedDate) {
        this.formattedDate = formattedDate;
    }

    public Object getIssueDescription() {
        return issueDescription;
    }

    public void setIssueDescription(Object issueDescription) {
        this.issueDescription = issueDescription;
    }

    public Object getIsSolved() {
        return isSolved;
    }

    public void setIsSolved(Object isSolved) {
        this.isSolved = isSolved;
    }

    public Object getIsRejected() {
        return isRejected;
    }

    public void setIsRejected(Object isRejected) {
        this.isRejected = isRejected;
    }

    public Object getIsInProcess() {
        return isInProcess;
    }

    public void setIsInProcess(Object isInProcess) {
        this.isInProcess = isInProcess;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getShopNameAndAddress() {
        return shopNameAndAddress;
    }

    public void setShopNameAndAddress(Object shopNameAndAddress) {
        this.shopNameAndAddress = shopNameAndAddress;
    }

    /**
     * Returns the raw nested value, which is a List when the JSON held an array.
     */
    public Object getIssueSubCategory() {
        return issueSubCategory;
    }

    public void setIssueSubCategory(Object issueSubCategory) {
        this.issueSubCategory = issueSubCategory;
    }

    public Object getIssueCategory() {
        return issueCategory;
    }

    /**
     * Stores any object as given, with no type check.
     */
    public void setIssueCategory(Object issueCategory) {
        this.issueCategory = issueCategory;
    }

}
