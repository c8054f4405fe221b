/*
 * Gson model for one issue category record, whose nested issueSubCategory array is parsed into
 * IssueSubCategory objects. Only id, fileId, description, brandCategory and that nested list have
 * concrete types. Every other field is typed Object, so Gson fills it with whatever JSON type
 * arrives: a String, Double, Boolean, List or Map. Getters and setters only read and replace
 * fields, with no checks or conversion, and keys missing from the JSON leave their fields null.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueCategory {

    /**
     * Integer rather than int, so a missing or null "id" stays null instead of 0; a fractional
     * JSON value such as 3.5 makes Gson fail the whole parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fileId")
    @Expose
    private Integer fileId;
    /**
     * With an Object type, Gson's default object adapter maps a JSON number to Double, so an
     * issueId of 7 comes back as 7.0 and its toString gives "7.0".
     */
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
     * description and brandCategory are typed String here; in IssueSubCategory these two are
     * Object and brandSubCategory is the String field instead.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("issueFile")
    @Expose
    private Object issueFile;
    @SerializedName("brandCategory")
    @Expose
    private String brandCategory;
    @SerializedName("brandSubCategory")
    @Expose
    private Object brandSubCategory;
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
    /**
     * Date values are kept as raw Objects and no parsing to a date type happens here, so a JSON
     * string date stays a String.
     */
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
     * isSolved, isRejected and isInProcess are Object, so a JSON true arrives as Boolean.TRUE but
     * a 1 arrives as Double 1.0; callers must check the runtime type before casting.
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
     * Starts as null and stays null when the key is absent, so callers need a null check before
     * iterating; each element of a JSON array here becomes an IssueSubCategory.
     */
    @SerializedName("issueSubCategory")
    @Expose
    private List<IssueSubCategory> issueSubCategory = null;
    /**
     * Unlike the typed list above, this nested value is untyped: a JSON object here becomes a Map,
     * not an IssueCategory.
     */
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

    /**
     * Returns the raw deserialized value, whose runtime type depends on the JSON, as noted at the
     * field.
     */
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getIssueFile() {
        return issueFile;
    }

    public void setIssueFile(Object issueFile) {
        this.issueFile = issueFile;
    }

    public String getBrandCategory() {
        return brandCategory;
    }

    public void setBrandCategory(String brandCategory) {
        this.brandCategory = brandCategory;
    }

    public Object getBrandSubCategory() {
        return brandSubCategory;
    }

    public void setBrandSubCategory(Object brandSubCategory) {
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
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<IssueSubCategory> getIssueSubCategory() {
        return issueSubCategory;
    }

    /**
     * Stores the given reference without copying it; passing null clears the nested list.
     */
    public void setIssueSubCategory(List<IssueSubCategory> issueSubCategory) {
        this.issueSubCategory = issueSubCategory;
    }

    public Object getIssueCategory() {
        return issueCategory;
    }

    public void setIssueCategory(Object issueCategory) {
        this.issueCategory = issueCategory;
    }

}
