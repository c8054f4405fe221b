/*
 * Holds one brand-outlet report record as it comes from JSON through Gson, with one private field
 * per key and a plain getter and setter for each. Each @SerializedName key is matched
 * case-sensitively, so these camelCase keys do not fill from the PascalCase keys that the phone
 * report classes read. A key absent from the JSON leaves its field null, and Gson's default
 * settings also leave null fields out when writing. Most fields are typed Object, so their runtime
 * type depends on the JSON value, and callers have to check it before use.
 */
package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportBrandoutlet {

    /**
     * Object-typed fields like this one take whatever JSON shape arrives. With Gson's defaults, a
     * string becomes String, a number becomes Double, true/false becomes Boolean, an object
     * becomes a LinkedTreeMap, an array becomes an ArrayList, and JSON null stays null.
     */
    @SerializedName("addedBy")
    @Expose
    private Object addedBy;
    @SerializedName("addedDate")
    @Expose
    private Object addedDate;
    @SerializedName("addedName")
    @Expose
    private Object addedName;
    @SerializedName("brandCategory")
    @Expose
    private Object brandCategory;
    @SerializedName("brandId")
    @Expose
    private Object brandId;
    @SerializedName("brandSubCategory")
    @Expose
    private Object brandSubCategory;
    @SerializedName("date")
    @Expose
    private Object date;
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("fileExtension")
    @Expose
    private Object fileExtension;
    /**
     * Integer makes Gson read this value as a whole number. A value such as 12.5 or a non-numeric
     * string makes parsing fail instead of leaving the field null.
     */
    @SerializedName("fileId")
    @Expose
    private Integer fileId;
    @SerializedName("formattedDate")
    @Expose
    private Object formattedDate;
    /**
     * Bound to the lowercase key "id"; a payload that sends "Id" instead leaves this field null,
     * because key matching is exact.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This and the next two flags are Object, not Boolean, so one payload can fill them with true
     * (Boolean), 1 (Double 1.0) or "1" (String). A plain cast to Boolean throws ClassCastException
     * for the last two.
     */
    @SerializedName("isInProcess")
    @Expose
    private Object isInProcess;
    @SerializedName("isRejected")
    @Expose
    private Object isRejected;
    @SerializedName("isSolved")
    @Expose
    private Object isSolved;
    @SerializedName("issueDescription")
    @Expose
    private Object issueDescription;
    @SerializedName("issueFile")
    @Expose
    private Object issueFile;
    @SerializedName("issueId")
    @Expose
    private Object issueId;
    @SerializedName("issueSubCategory")
    @Expose
    private Object issueSubCategory;
    @SerializedName("remarks")
    @Expose
    private Object remarks;
    /**
     * The three retailer fields are String, so Gson also accepts a JSON number or boolean here and
     * stores its text. For example, 42 is stored as "42" and true as "true".
     */
    @SerializedName("retailerAddress")
    @Expose
    private String retailerAddress;
    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    @SerializedName("retailerPhone")
    @Expose
    private String retailerPhone;
    @SerializedName("shopNameAndAddress")
    @Expose
    private Object shopNameAndAddress;
    @SerializedName("solution")
    @Expose
    private Object solution;
    /**
     * "solution" and "solutions" are separate keys with separate fields, and a payload may fill
     * one, both or neither.
     */
    @SerializedName("solutions")
    @Expose
    private Object solutions;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("subCategoryid")
    @Expose
    private Object subCategoryid;
    @SerializedName("trashBy")
    @Expose
    private Object trashBy;
    @SerializedName("trashDate")
    @Expose
    private Object trashDate;
    @SerializedName("trashReason")
    @Expose
    private Object trashReason;
    /**
     * Gson builds this as a list whose elements are created from the nested JSON objects. The
     * explicit null matches the default, so a missing or null key leaves no list at all, and
     * callers must null-check before iterating.
     */
    @SerializedName("issueCategory")
    @Expose
    private List<IssueCategory> issueCategory = null;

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

    public Object getBrandSubCategory() {
        return brandSubCategory;
    }

    public void setBrandSubCategory(Object brandSubCategory) {
        this.brandSubCategory = brandSubCategory;
    }

    public String getRetailerPhone() {
        return retailerPhone;
    }

    public void setRetailerPhone(String retailerPhone) {
        this.retailerPhone = retailerPhone;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public String getRetailerAddress() {
        return retailerAddress;
    }

    public void setRetailerAddress(String retailerAddress) {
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

    public Object getIssueSubCategory() {
        return issueSubCategory;
    }

    public void setIssueSubCategory(Object issueSubCategory) {
        this.issueSubCategory = issueSubCategory;
    }

    /**
     * Returns the held list itself, so adding or removing elements through the result changes this
     * report's list.
     */
    public List<IssueCategory> getIssueCategory() {
        return issueCategory;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this report.
     */
    public void setIssueCategory(List<IssueCategory> issueCategory) {
        this.issueCategory = issueCategory;
    }

}
