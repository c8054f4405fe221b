/*
 * Declares the Retrofit service the app uses to reach its backend. Most reads are GET calls whose
 * full address is passed per call through @Url. The writes are multipart POST calls that upload
 * brand issue reports with images, and spec sheets for other brands' smart and feature phones.
 * Retrofit generates the implementation at runtime from these annotations. Relative @POST paths
 * resolve against the base URL of whichever Retrofit instance creates the service, while an
 * absolute @Url argument replaces that base for its call.
 */
package com.Sellaza.brandoutlet.api;

import com.Sellaza.brandoutlet.model.AutoCompletemodelclass;
import com.Sellaza.brandoutlet.model.BrandFeature;
import com.Sellaza.brandoutlet.model.BrandOS;
import com.Sellaza.brandoutlet.model.BrandSmart;
import com.Sellaza.brandoutlet.model.CapturedImage;
import com.Sellaza.brandoutlet.model.Category;
import com.Sellaza.brandoutlet.model.FeatureAllSpinner;
import com.Sellaza.brandoutlet.model.Formlist;
import com.Sellaza.brandoutlet.model.Login;
import com.Sellaza.brandoutlet.model.MyResponse;
import com.Sellaza.brandoutlet.model.ReleventModel;
import com.Sellaza.brandoutlet.model.ReportBrandoutlet;
import com.Sellaza.brandoutlet.model.ReportFeaturePhone;
import com.Sellaza.brandoutlet.model.ReportSmartPhone;
import com.Sellaza.brandoutlet.model.Smartallspinner;
import com.Sellaza.brandoutlet.model.Subcategory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface api {
   String BASE_URL = "http://mapi.vendor.example/bm/api/";
    /**
     * URL holds the same value as BASE_URL, so either one resolves relative paths the same way.
     */
    String URL = "http://mapi.vendor.example/bm/api/";
    /**
     * UURL points at a different API path segment than BASE_URL, which the spec endpoints in this
     * interface use.
     */
    String UURL = "http://mapi.vendor.example/getspec/api/";
    String smartvendor_URL = "http:/mapi.vendor.example/getspec/api/";


    @GET
    Call<Login> getlogin(@Url String url);

    /**
     * The JSON list in the response is turned into Category objects by the converter configured on
     * the Retrofit instance.
     */
    @GET
    Call<List<Category>> getCategory(@Url String url);

    @GET
    Call<List<BrandSmart>> getBrand(@Url String url);


    @GET
    Call<List<ReleventModel>> getModel(@Url String url);

    @GET
    Call<List<BrandOS>> getOS(@Url String url);

    @GET
    Call<List<Subcategory>> getsubCategory(@Url String url);

    /**
     * A List of MultipartBody.Part with no part name sends each element as its own part, using the
     * headers that element was built with.
     */
    @Multipart
    @POST("BrandIssue/")
    Call<MyResponse> uploadImage(
            @Part List<MultipartBody.Part> images

    );

    @Multipart
    @POST("BrandIssue/")
    Call<MyResponse> uploadImagewith(
            @Part List<MultipartBody.Part> image1,
            @Part List<MultipartBody.Part> image2,
            @Part List<MultipartBody.Part> image3,
            @Part List<MultipartBody.Part> image4,
            @Part("add") RequestBody add,
            @Part("retailerid") RequestBody retailerid,
            @Part("retailerphone") RequestBody retailerphone,
            @Part("distributorname") RequestBody distributorname,
            @Part("addedby") RequestBody addedby,
            @Part("password") RequestBody password



    );

    /**
     * The name for image3 embeds quotes. After Retrofit writes it into the header as name="…", the
     * header also carries a filename attribute, so a plain RequestBody is sent as if it were a
     * file. In this variant the uploader field is named username rather than addedby.
     */
    @Multipart
    @POST("BrandIssue/")
    Call<MyResponse> uploadImagewithoutfile(
            @Part List<MultipartBody.Part> image1,
            @Part List<MultipartBody.Part> image2,
            @Part ("upload\"; filename=\"myfile.jpg\" ") RequestBody image3,
            @Part List<MultipartBody.Part> image4,
            @Part("add") RequestBody add,
            @Part("retailerid") RequestBody retailerid,
            @Part("retailerphone") RequestBody retailerphone,
            @Part("distributorname") RequestBody distributorname,
            @Part("username") RequestBody addedby,
            @Part("password") RequestBody password



    );

    @GET
    Call<List<AutoCompletemodelclass>> getretailerdetail(@Url String url);

    @GET
    Call<List<BrandFeature>> getBrandFeature(@Url String url);

    /**
     * Each element of the returned JSON array becomes a ReportBrandoutlet, the type
     * BrandreportAdapter displays.
     */
    @GET
    Call<List<ReportBrandoutlet>> getallissue(@Url String url);

    /**
     * Posts a smart phone spec sheet field by field, with image parts and the id part. A
     * Call<String> needs a converter on the Retrofit instance that can turn the response body into
     * a String.
     */
    @Multipart
    @POST("Specget/")
    Call<String> uploadOtherVendorSmart(

            @Part("RelevantWaltonModel") RequestBody RelevantWaltonModel,
            @Part("Brand") RequestBody Brand,
            @Part("ModelName") RequestBody ModelName,
            @Part("RAM") RequestBody RAM,
            @Part("ROM") RequestBody ROM,
            @Part("MrpPrice") RequestBody MrpPrice,
            @Part("RpPrice") RequestBody RpPrice,
            @Part("DpPrice") RequestBody DpPrice,
            @Part("BackMargin") RequestBody BackMargin,
            @Part("DisplayCategory") RequestBody DisplayCategory,
            @Part("Resolution") RequestBody Resolution,
            @Part("Processor") RequestBody Processor,
            @Part("Frequency") RequestBody Frequency,
            @Part("Core") RequestBody Core,
            @Part("OperatingSystem") RequestBody OperatingSystem,
            @Part("FrontCamera") RequestBody FrontCamera,
            @Part("RearCamera") RequestBody RearCamera,
            @Part("Network") RequestBody Network,
            @Part("DedicatedMicroSdSlot") RequestBody DedicatedMicroSdSlot,
            @Part("OTG") RequestBody OTG,
            @Part("Battery") RequestBody Battery,
            @Part("FingerPrint") RequestBody FingerPrint,
            @Part("FaceUnlock") RequestBody FaceUnlock,
            @Part("GiftItem") RequestBody GiftItem,
            @Part("SpecialFeature") RequestBody SpecialFeature,

            @Part("DisplaySize") RequestBody DisplaySize,
            @Part("Body") RequestBody Body,
            @Part("CameraLens") RequestBody CameraLens,
            @Part("DisplayType") RequestBody DisplayType,

            @Part List<MultipartBody.Part> filename,
            @Part("name") RequestBody name,
            @Part("password") RequestBody password,
            @Part("id") RequestBody id


    );
    /**
     * Sends the same fields and image parts as uploadOtherVendorSmart but with no id part, to the
     * same relative path.
     */
    @Multipart
    @POST("Specget/")
    Call<String> uploadOtherVendorSmartsave(

            @Part("RelevantWaltonModel") RequestBody RelevantWaltonModel,
            @Part("Brand") RequestBody Brand,
            @Part("ModelName") RequestBody ModelName,
            @Part("RAM") RequestBody RAM,
            @Part("ROM") RequestBody ROM,
            @Part("MrpPrice") RequestBody MrpPrice,
            @Part("RpPrice") RequestBody RpPrice,
            @Part("DpPrice") RequestBody DpPrice,
            @Part("BackMargin") RequestBody BackMargin,
            @Part("DisplayCategory") RequestBody DisplayCategory,
            @Part("Resolution") RequestBody Resolution,
            @Part("Processor") RequestBody Processor,
            @Part("Frequency") RequestBody Frequency,
            @Part("Core") RequestBody Core,
            @Part("OperatingSystem") RequestBody OperatingSystem,
            @Part("FrontCamera") RequestBody FrontCamera,
            @Part("RearCamera") RequestBody RearCamera,
            @Part("Network") RequestBody Network,
            @Part("DedicatedMicroSdSlot") RequestBody DedicatedMicroSdSlot,
            @Part("OTG") RequestBody OTG,
            @Part("Battery") RequestBody Battery,
            @Part("FingerPrint") RequestBody FingerPrint,
            @Part("FaceUnlock") RequestBody FaceUnlock,
            @Part("GiftItem") RequestBody GiftItem,
            @Part("SpecialFeature") RequestBody SpecialFeature,

            @Part("DisplaySize") RequestBody DisplaySize,
            @Part("Body") RequestBody Body,
            @Part("CameraLens") RequestBody CameraLens,
            @Part("DisplayType") RequestBody DisplayType,

            @Part List<MultipartBody.Part> filename,
            @Part("name") RequestBody name,
            @Part("password") RequestBody password


    );
    /**
     * Posts a feature phone spec sheet. Here the uploader name goes in a part called Name, and the
     * image parts come before the id part.
     */
    @Multipart
    @POST("FeatureSpec/")
    Call<String> uploadOtherVendorFeature(

            @Part("RelevantWaltonModel") RequestBody RelevantWaltonModel,
            @Part("ModelName") RequestBody ModelName,
            @Part("DisplaySize") RequestBody DisplaySize,
            @Part("Camera") RequestBody Camera,
            @Part("FixedMemory") RequestBody FixedMemory,
            @Part("Phonebook") RequestBody Phonebook,
            @Part("Battery") RequestBody Battery,
            @Part("Color") RequestBody Color,
            @Part("MrpPrice") RequestBody MrpPrice,
            @Part("RpPrice") RequestBody RpPrice,
            @Part("DpPrice") RequestBody DpPrice,
            @Part("BackMargin") RequestBody BackMargin,
            @Part("TorchLight") RequestBody TorchLight,
            @Part("FmRadio") RequestBody FmRadio,
            @Part("OperatingSystem") RequestBody OperatingSystem,
            @Part("BuiltInFacebook") RequestBody BuiltInFacebook,
            @Part("ExpandableMemory") RequestBody ExpandableMemory,
            @Part("Sound") RequestBody Sound,
            @Part("Brand") RequestBody Brand,
            @Part("Others") RequestBody Others,

            @Part("Resolution") RequestBody Resolution,
            @Part("Network") RequestBody Network,
            @Part("Multimedia") RequestBody Multimedia,

            @Part("Name") RequestBody Name,
            @Part("password") RequestBody password,
            @Part List<MultipartBody.Part> filename,
            @Part("id") RequestBody id


    );
    /**
     * Sends the same parts as uploadOtherVendorFeature without the id part, to the same path.
     */
    @Multipart
    @POST("FeatureSpec/")
    Call<String> uploadOtherVendorFeaturesave(

            @Part("RelevantWaltonModel") RequestBody RelevantWaltonModel,
            @Part("ModelName") RequestBody ModelName,
            @Part("DisplaySize") RequestBody DisplaySize,
            @Part("Camera") RequestBody Camera,
            @Part("FixedMemory") RequestBody FixedMemory,
            @Part("Phonebook") RequestBody Phonebook,
            @Part("Battery") RequestBody Battery,
            @Part("Color") RequestBody Color,
            @Part("MrpPrice") RequestBody MrpPrice,
            @Part("RpPrice") RequestBody RpPrice,
            @Part("DpPrice") RequestBody DpPrice,
            @Part("BackMargin") RequestBody BackMargin,
            @Part("TorchLight") RequestBody TorchLight,
            @Part("FmRadio") RequestBody FmRadio,
            @Part("OperatingSystem") RequestBody OperatingSystem,
            @Part("BuiltInFacebook") RequestBody BuiltInFacebook,
            @Part("ExpandableMemory") RequestBody ExpandableMemory,
            @Part("Sound") RequestBody Sound,
            @Part("Brand") RequestBody Brand,
            @Part("Others") RequestBody Others,

            @Part("Resolution") RequestBody Resolution,
            @Part("Network") RequestBody Network,
            @Part("Multimedia") RequestBody Multimedia,

            @Part("Name") RequestBody Name,
            @Part("password") RequestBody password,
            @Part List<MultipartBody.Part> filename


    );

    @GET
    Call<ReportFeaturePhone> getFeaturephnDetails(@Url String url);

    @GET
    Call<FeatureAllSpinner> getallspindatafeature(@Url String url);

    @GET
    Call<Smartallspinner> getallspindatasmart(@Url String url);

    @GET
    Call<ReportSmartPhone> getSmartphnDetails(@Url String url);

    /**
     * Returns a plain JSON array of strings, converted into an ArrayList<String>.
     */
    @GET
    Call<ArrayList<String>> getphonelist(@Url String url);

    @GET
    Call<CapturedImage> getcapturedimage(@Url String url);


    /**
     * Not multipart: the JSONArray is the whole request body, so the Retrofit instance needs a
     * converter that can serialize a JSONArray. The relative path is the same one the image
     * uploads use.
     */
    @POST("BrandIssue/")
    Call<Formlist> postRawJSON(@Body JSONArray rawJSON);
}
