/*
 * Lets a signed-in user report a smartphone's specification, prices and photos to a remote spec
 * service, with the form filled in from a stored record. onCreate binds the views, asks for camera
 * and storage permissions, and, when a network is up, fetches the spinner choices and the user's
 * model names. Once the choices arrive, reportShowing loads the record named by the "reportmodel"
 * intent extra and selects the matching values. Photos come from the camera into cameraarrayList
 * and from a chooser into galaryarrayList, both through onActivityResult. The send button merges
 * both photo lists, reads every field, checks the required ones and hands everything to
 * uploadImageFile as one multipart request; on success a dialog leads to DeshboardActivity.
 */
package com.Sellaza.brandoutlet;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.Sellaza.brandoutlet.api.api;
import com.Sellaza.brandoutlet.callback.OnItemSelectedListenerNetworkSpin;
import com.Sellaza.brandoutlet.model.BrandOS;
import com.Sellaza.brandoutlet.model.BrandSmart;
import com.Sellaza.brandoutlet.model.ReleventModel;
import com.Sellaza.brandoutlet.model.ReportSmartPhone;
import com.Sellaza.brandoutlet.model.Smartallspinner;
import com.Sellaza.brandoutlet.utils.FileUtils;
import com.Sellaza.brandoutlet.utils.FileUtilsTwo;
import com.Sellaza.brandoutlet.utils.SharedPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds on NavigationDrawerActivity and inflates its own form into the inherited frameLayout, so
 * the drawer stays around the report form.
 */
public class ReportSmartphoneActivity extends NavigationDrawerActivity {

    /**
     * Free-text inputs. edtDisplaySize1 and edtDisplaySize2 hold the digits before and after the
     * decimal point of the display size; sendButton joins them with '.' and reportShowing fills
     * them from the split stored value.
     */
    EditText edtRP,edtDP,edtDisplaySize1,edtDisplaySize2,edtProcessor,edtFstFrontCam,edtFstRearCam,edtPrice,edtBlackMargin,edtBattery,edtGift,edtSpecial;
    String specialIteam,selected_brand_name,selected_model_name,selected_OS_name;
    MultiAutoCompleteTextView mulautorelmodel;
    AutoCompleteTextView autoModelName;
    CheckBox chkIPS,chkSuper,chkTFT,chkSingle,chkDual,chkTripple,chkMore,chkMetal,chkPlastic,chkMix;
    /**
     * Toggle buttons whose current text, not their checked state, is what sendButton sends for
     * OTG, fingerprint and face unlock; reportShowing writes the stored values back as their text.
     */
    ToggleButton switchVol,switchOtg, switchFinger,switchFace;
    Spinner spinBrand,spinOS,spinResolution,spinNetwork,spinDisplay,spinFrequency,spinCore,spinRam,spinRom,spinMicroSD;
    ArrayAdapter<String> adapter,ModelAdapter,relAdapter,brandAdapter,osAdapter,resolutionAdapter,microSD_adapter,rom_adapter,ram_adapter,core_adapter,frequency_adapter,network_adapter,display_adapter;
    List<ReleventModel> Model_list;
    List<BrandOS> OS_list;
    List<BrandSmart> brand_list;
    int spinID=0;
    int switchID=0;
    int editID=0;
    List<Spinner> allSpi=new ArrayList<>();
    List<ToggleButton> allSwitch=new ArrayList<>();
    List<EditText> allEdittext=new ArrayList<>();
    List<String> totalselected_spintext,totalselected_switchtext,totalselected_edittext;
    String[] actionList,brandSmart,OSSmart,ModelSmart,relmodel,displayList,microSDList,romList,ramList;
    Context mContext;
    Intent intent;
    Button btnsend;
    /**
     * part1 and part2 hold the whole and fractional parts of the stored display size, set by
     * reportShowing before it fills the two display-size boxes.
     */
    String part1,part2,frontcamFirst,rearcamFirst,gift,resolution;
    //camera part
    ImageView camera,galleryview;
    /**
     * Request codes that onActivityResult uses to tell a camera capture apart from a chooser pick.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int REQUEST_CODE = 6384; // The request code
    /**
     * Path and file URI of the photo the camera app is asked to write. Each camera tap overwrites
     * them, so onActivityResult only ever sees the URI of the latest tap.
     */
    String pictureImagePath;
    Uri photoURI;
    /**
     * URIs of captured and picked photos. They keep growing across captures and picks for the life
     * of the activity, and sendButton copies both into allimagefile on every send.
     */
    private ArrayList<Uri> cameraarrayList = new ArrayList<>();
    private ArrayList<Uri> galaryarrayList = new ArrayList<>();
    String finalBody,finalCamera,finalDisplay;
    String username,password;
    ViewPager viewPager;
    String modelName,displaysize;
    String price,processor;
    /**
     * Last results of checkboxBody, checkboxCameraLen and checkboxDisplay; each method returns its
     * field unchanged when none of its branches match.
     */
    String Body,Camera,Display;
   ProgressDialog mProgressDialog;
    //upload files
    MultipartBody.Part fileToUpload = null;
    InputStream imageStream = null;
    File file;
    RequestBody requestFile;
    /**
     * User id and password read from SharedPreference in onCreate; the id filters the model list
     * in getModelSmart and both are sent with the upload.
     */
    String prfusername,prfpassword;
    ArrayList<String> phone_list;
    /**
     * Id of the record loaded by reportShowing, sent with the upload as secid; it stays null until
     * that record arrives.
     */
    String set_id;
    ArrayList<Uri> allimagefile;

    /**
     * The order of steps matters: views are bound before anything touches them, the stored id is
     * read before getModelSmart builds its query, and the intent is kept before the spinner
     * callback calls reportShowing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the form into the drawer's content frame instead of calling setContentView, so
        // the drawer layout from the parent class is kept.
        getLayoutInflater().inflate(R.layout.activity_report_smartphone,frameLayout);
        // Keeps the soft keyboard closed when the screen opens, even though the form has many text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setTitle("Other vendor(Smart Phone)");

        mContext=this;

        // initialize must run first; every later step, including camera() and the network
        // callbacks, reads the view fields it assigns.
        initialize();
        requestPermission();


        // The id must be read before dropdownlist runs, because getModelSmart puts it in the
        // model-list query.
        prfusername=SharedPreference.getStringValue(mContext,"id");
        prfpassword=SharedPreference.getStringValue(mContext,"password");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        // Attaches the camera tap handler; this works offline, so photos can be taken even when
        // the network branch below is skipped.
        camera();

        // Kept in a field because reportShowing, run later from the spinner callback, reads the
        // "reportmodel" extra from it.
        intent = getIntent();

        // Without a connection nothing is fetched and sendButton is never called, so the send
        // button has no click handler and the form stays empty.
        if(isNetworkAvailable()) {

            try {

                dropdownlist();
                sendButton();


            } catch (Exception e) {
                Log.e("error", e.getMessage(), e);

            }

        }else{
            Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
        }




    }

    /**
     * Looks up every view of the inflated layout and stores it in a field; it must run before any
     * other method that touches these fields.
     */
    public void initialize(){
        mulautorelmodel=(MultiAutoCompleteTextView)findViewById(R.id.mulauto_relevant_model);
        autoModelName=(AutoCompleteTextView)findViewById(R.id.auto_model_name);

        spinBrand=(Spinner)findViewById(R.id.spinner_brand);
        spinResolution=(Spinner)findViewById(R.id.spinner_resolution);
        spinNetwork=(Spinner)findViewById(R.id.spinner_network);
        spinDisplay=(Spinner)findViewById(R.id.spinner_display);
        spinFrequency=(Spinner)findViewById(R.id.spinner_frequency);
        spinCore=(Spinner)findViewById(R.id.spinner_core);
        spinOS=(Spinner)findViewById(R.id.spinner_os);
        spinRam=(Spinner)findViewById(R.id.spinner_ram);
        spinRom=(Spinner)findViewById(R.id.spinner_rom);
        spinMicroSD=(Spinner)findViewById(R.id.spinner_micro_sd);




        edtDisplaySize1=(EditText)findViewById(R.id.et_display_size1);
        edtDisplaySize2=(EditText)findViewById(R.id.et_display_size2);

        edtProcessor=(EditText)findViewById(R.id.et_processor);

        edtFstFrontCam=(EditText)findViewById(R.id.et_first_frontcamsize);
        spinMicroSD=(Spinner)findViewById(R.id.spinner_micro_sd);
        edtFstRearCam=(EditText)findViewById(R.id.et_first_rearcamsize);
        edtBattery=(EditText)findViewById(R.id.et_battery);
        edtGift=(EditText)findViewById(R.id.et_gift);
        edtSpecial=(EditText)findViewById(R.id.et_special);
        edtPrice=(EditText)findViewById(R.id.et_price);
        edtRP=(EditText)findViewById(R.id.et_RP);
        edtDP=(EditText)findViewById(R.id.et_DP);
        edtBlackMargin=(EditText)findViewById(R.id.et_black_margin);

        switchOtg=(ToggleButton) findViewById(R.id.switch_otg);
        switchFinger=(ToggleButton) findViewById(R.id.swich_finger);
        switchFace=(ToggleButton) findViewById(R.id.switch_face);

        switchFinger=(ToggleButton) findViewById(R.id.swich_finger);
        switchFace=(ToggleButton) findViewById(R.id.switch_face);

        camera=(ImageView) findViewById(R.id.vendorcamera);
        btnsend=(Button) findViewById(R.id.btnSend);
        viewPager=(ViewPager)findViewById(R.id.view_pager);
        chkIPS=(CheckBox)findViewById(R.id.chkIPS);
        chkSuper=(CheckBox)findViewById(R.id.chkSuper);
        chkTFT=(CheckBox)findViewById(R.id.chkTFT);

        chkSingle=(CheckBox)findViewById(R.id.chksingle);
        chkDual=(CheckBox)findViewById(R.id.chkdual);
        chkTripple=(CheckBox)findViewById(R.id.chktriple);
        chkMore=(CheckBox)findViewById(R.id.chkmore);
        chkMetal=(CheckBox)findViewById(R.id.chkmetal);
        chkPlastic=(CheckBox)findViewById(R.id.chkplastic);
        chkMix=(CheckBox)findViewById(R.id.chkmix);


    }

    /**
     * Starts the two asynchronous server requests, attaches the exclusive-checkbox listeners, then
     * fills the display and microSD spinners from local string arrays. Retrofit delivers callbacks
     * later on the main thread, so the two local adapters are set before reportShowing reads them.
     * A failure while starting the requests is logged, and the local spinners are still filled.
     */
    public void dropdownlist() {
        try{

        getBrandSmart();
        getModelSmart();
        // Listeners are attached here, before any record is loaded, so the setChecked calls in
        // reportShowing also clear the other boxes in each group.
        checkselection();

    } catch (Exception e) {
        Log.e("error", "File select error", e);

    }



        displayList = mContext.getResources().getStringArray(R.array.display_arrays);
        display_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, displayList);
        display_adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        spinDisplay.setAdapter(display_adapter);
        // Reapplies the current position with animate set to false, so the spinner shows the first
        // entry without an animated change.
        int display_selectedPosition = spinDisplay.getSelectedItemPosition();
        spinDisplay.setSelection(display_selectedPosition, false);
        spinDisplay.setOnItemSelectedListener(new OnItemSelectedListenerNetworkSpin(mContext));

        microSDList = mContext.getResources().getStringArray(R.array.microSD_arrays);
        microSD_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, microSDList);
        microSD_adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinMicroSD.setAdapter(microSD_adapter);
        int microSD_selectedPosition = spinMicroSD.getSelectedItemPosition();
        spinMicroSD.setSelection(microSD_selectedPosition, false);
        spinMicroSD.setOnItemSelectedListener(new OnItemSelectedListenerNetworkSpin(mContext));



    }

    /**
     * Fetches the spinner choices for smartphones in one request and fills the relevant-model
     * suggestions and seven spinners from the response. Only after all adapters are set does it
     * call reportShowing, which looks values up in these adapters.
     */
    public void getBrandSmart() {

        api apiService = new Retrofit.Builder()
                .baseUrl("http:/api.vendor.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(api.class);

        // The path is resolved against the Retrofit base URL; Smartallspinner carries one string
        // list for each spinner.
        apiService.getallspindatasmart("SpinnerValue?modeltype=smart").enqueue(new retrofit2.Callback<Smartallspinner>() {



            @Override
            public void onResponse(@NonNull retrofit2.Call<Smartallspinner> call, @NonNull retrofit2.Response<Smartallspinner> response) {

               Smartallspinner body = response.body();
               // On an error status or an empty body, the spinners stay empty and reportShowing is
               // never called, so the form is not filled in.
               if (body == null) return;


                        // Copies the relevant-model list into an array for the adapter; an empty
                        // list gives an empty suggestion list.
                        relmodel = new String[body.getRelevantWaltonModel().size()];
                        for (int i = 0; i < body.getRelevantWaltonModel().size(); i++) {
                            relmodel[i] = body.getRelevantWaltonModel().get(i);
                        }
                        relAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, relmodel);
                        mulautorelmodel.setPadding(15,15,15,15);
                        mulautorelmodel.setAdapter(relAdapter);
                        // With CommaTokenizer the field accepts several models separated by commas
                        // and completes each one separately; the whole text is sent as one value.
                        mulautorelmodel.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());


                    // Spinner adapters are built straight from the server lists, so the order of
                    // items in each spinner is the server's order.
                    brandAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getBrand());
                    spinBrand.setAdapter(brandAdapter);
                    brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                    resolutionAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getResolution());
                    spinResolution.setAdapter(resolutionAdapter);
                    resolutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);



            ram_adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getRam());
            spinRam.setAdapter(ram_adapter);
                    ram_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            rom_adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getRom());
            spinRom.setAdapter(rom_adapter);
                    rom_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                    network_adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getNetworks());
                    spinNetwork.setAdapter(network_adapter);
                    network_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                    frequency_adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getFrequency());
                    spinFrequency.setAdapter(frequency_adapter);
                    frequency_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                    core_adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getCores());
                    spinCore.setAdapter(core_adapter);
                    core_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);




                    osAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, body.getOs());
                    spinOS.setAdapter(osAdapter);
                    osAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // the stored record selects from these spinners' values, so it is read once they are in
                    reportShowing();


            }

            @Override
            public void onFailure(retrofit2.Call<Smartallspinner> call, Throwable t) {
                // Shows the error message; the spinners stay empty, and a later send fails on the
                // first null selection.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }


        });


        }




    /**
     * Asks the server for the model names linked to the stored user id and uses them as
     * suggestions for the model name field.
     */
    public void getModelSmart() {

       retrofit2.Call<ArrayList<String>> call = new Retrofit.Builder()
                .baseUrl("http:/api.vendor.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(api.class).getphonelist("SpecByUser?modelType=smart&name=" + prfusername);
        // Logs the full request URL with the user id for debugging.
        Log.e("urlllllll", "http:/api.vendor.example/getspec/api/SpecByUser?modelType=smart&name=" + prfusername);

        call.enqueue(new retrofit2.Callback<ArrayList<String>>() {
            @Override
            public void onResponse(retrofit2.Call<ArrayList<String>> call, retrofit2.Response<ArrayList<String>> response) {


                phone_list = new ArrayList<>();
                phone_list = response.body();
                // A null body leaves the model name field without suggestions.
                if (phone_list == null) return;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(),
                        android.R.layout.select_dialog_item, phone_list);


                // Suggestions appear after the first typed character.
                autoModelName.setThreshold(1);

                //Setting the adapter
                autoModelName.setAdapter(adapter);

            }

            @Override
            public void onFailure(retrofit2.Call<ArrayList<String>> call, Throwable t) {
                // On failure the model name field keeps working as plain text, without
                // suggestions.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void getediteddata() {
        spinBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                selected_brand_name = brand_list.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinOS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                selected_OS_name = OS_list.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Turns the three body checkboxes into one string. For example, only Plastic checked gives
     * "Plastic" and none checked gives "". If two boxes were checked no branch would match and the
     * old Body value would come back, but the checkselection listeners clear the others whenever
     * one is checked.
     */
    public String checkboxBody() {

        if(chkMetal.isChecked() && !chkPlastic.isChecked() && !chkMix.isChecked()){
            Body="Metal";

        }else if(!chkMetal.isChecked() && chkPlastic.isChecked() && !chkMix.isChecked()){
            Body="Plastic";

        }else if(!chkMetal.isChecked() && !chkPlastic.isChecked() && chkMix.isChecked()){
            Body="Mix";

        }else if(!chkMetal.isChecked() && !chkPlastic.isChecked() && !chkMix.isChecked()){
            Body="";
        }
        return Body;
    }

    /**
     * Same pattern for the four camera-lens boxes. The returned strings match the ones
     * reportShowing compares against, so a loaded record round-trips: a stored "Dual" checks
     * chkDual, and sending gives "Dual" again.
     */
    public String checkboxCameraLen() {

        if(chkSingle.isChecked() && !chkDual.isChecked() &&  !chkTripple.isChecked() && !chkMore.isChecked()){
            Camera="Single";

        }else if(!chkSingle.isChecked() && chkDual.isChecked() &&  !chkTripple.isChecked() && !chkMore.isChecked()){
            Camera="Dual";

        }else if(!chkSingle.isChecked() && !chkDual.isChecked() &&  chkTripple.isChecked() && !chkMore.isChecked()){
            Camera="Tripple";

        }else if(!chkSingle.isChecked() && !chkDual.isChecked() &&  !chkTripple.isChecked() && chkMore.isChecked()){
            Camera="More";

        }
        else if(!chkSingle.isChecked() && !chkDual.isChecked() &&  !chkTripple.isChecked() && !chkMore.isChecked()){
            Camera="";
        }
        return Camera;
    }

    /**
     * Same pattern for the three display-type boxes; "Super Amoled" is the exact string
     * reportShowing tests for chkSuper.
     */
    public String checkboxDisplay(){

        if(chkIPS.isChecked() && !chkSuper.isChecked() &&  !chkTFT.isChecked()){
            Display="IPS";

        }else if(!chkIPS.isChecked() && chkSuper.isChecked() &&  !chkTFT.isChecked()){
            Display="Super Amoled";

        }else if(!chkIPS.isChecked() && !chkSuper.isChecked() &&  chkTFT.isChecked()){
            Display="TFT";

        }else if(!chkIPS.isChecked() && !chkSuper.isChecked() &&  !chkTFT.isChecked()){
            Display="";
        }
        return Display;
    }

    /**
     * Makes each checkbox group behave like radio buttons: checking one box unchecks the rest of
     * its group. Unchecking a box changes nothing else, so a group can end up with no box checked,
     * which the checkbox methods turn into "".
     */
    public void checkselection(){
        chkMetal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkPlastic.setChecked(false);
                    chkMix.setChecked(false);

                }
            }
        });

        chkPlastic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkMix.setChecked(false);
                    chkMetal.setChecked(false);
                }
            }
        });

        chkMix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkMetal.setChecked(false);
                    chkPlastic.setChecked(false);
                }
            }
        });

        chkIPS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkSuper.setChecked(false);
                    chkTFT.setChecked(false);
                }
            }
        });

        chkSuper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkIPS.setChecked(false);
                    chkTFT.setChecked(false);
                }
            }
        });

        chkTFT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkIPS.setChecked(false);
                    chkSuper.setChecked(false);
                }
            }
        });
        // Camera obj

        chkSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkDual.setChecked(false);
                    chkTripple.setChecked(false);
                    chkMore.setChecked(false);
                }
            }
        });

        chkDual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkSingle.setChecked(false);
                    chkTripple.setChecked(false);
                    chkMore.setChecked(false);
                }
            }
        });

        chkTripple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkSingle.setChecked(false);
                    chkMore.setChecked(false);
                    chkDual.setChecked(false);
                }
            }
        });

        chkMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkSingle.setChecked(false);
                    chkDual.setChecked(false);
                    chkTripple.setChecked(false);

                }
            }
        });

    }


    /**
     * Asks for camera and both storage permissions through Dexter. Both listener methods are
     * empty, so a denial blocks nothing here; the camera or file access fails later on its own.
     */
    private void requestPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

            }
        }).check();
    }

    /**
     * Each tap builds a timestamped .jpg path in the public Pictures directory and asks a camera
     * app to write the full-size photo there through EXTRA_OUTPUT. The photo is not read here;
     * onActivityResult records the URI once the capture reports success.
     */
    public void camera() {
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is the current time to the second, a fourteen-digit number, followed by
                // .jpg.
                String picName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                pictureImagePath = storageDir.getAbsolutePath() + "/" + picName;
                File file = new File(pictureImagePath);
                photoURI = Uri.fromFile(file);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                startActivityForResult(cameraIntent, CAMERA_REQUEST);


            }


        });


    }

    /**
     * Collects the outcome of the camera and the chooser. A canceled result or an unknown code is
     * ignored, so nothing is added for it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

            try {

                // Adds the URI set by the latest camera tap; the image file itself was written by
                // the camera app.
                cameraarrayList.add(photoURI);

            } catch (Exception e) {
                Log.e("error", "File select error", e);
            }

        }else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK  && data != null) {
            // Only multi-select results carrying ClipData are read; each item's URI is appended to
            // galaryarrayList in order.
            if (data.getClipData() != null) {

                // Reading the count once avoids calling getClipData again on every loop check.
                int count = data.getClipData().getItemCount(); //evaluate the count before the for loop --- otherwise, the count is evaluated every loop.
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();

                    try {

                        galaryarrayList.add(imageUri);


                    } catch (Exception e) {
                        Log.e("error", "File select error", e);

                    }

                }

            }
        }
    }

    /**
     * Opens a chooser over the GET_CONTENT intent from FileUtils; the picked items come back to
     * onActivityResult under REQUEST_CODE. If no app can handle it, ActivityNotFoundException is
     * caught and nothing happens.
     */
    void showChooser() {
        // Use the GET_CONTENT intent from the utility class
        Intent target = FileUtils.createGetContentIntent();
        // Create the chooser Intent
        Intent intent = Intent.createChooser(
                target, getString(R.string.chooser_title));
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
        }
    }


    /**
     * Calls the hidden getMobileDataEnabled method of ConnectivityManager by reflection. It
     * returns null instead of a value when the lookup or the call throws, so callers must allow
     * for null.
     */
    public Boolean isMobileDataEnabled(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        try {
            Class<?> c = Class.forName(cm.getClass().getName());
            Method m = c.getDeclaredMethod("getMobileDataEnabled");
            m.setAccessible(true);
            return (Boolean)m.invoke(cm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true only when there is an active network and it reports itself as connected. This
     * is checked once in onCreate and again on each send.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    /**
     * Wraps every form value as a text/plain multipart field and sends them, the image parts and
     * the credentials in one call of uploadOtherVendorSmart. A progress dialog covers the request;
     * it is dismissed in both callbacks. A thrown exception while building the request is logged
     * and nothing is sent.
     */
    private void uploadImageFile(String content1, String brandname, String modelname, String ram, String rom, String mrp, String rp, String dp, String BM, String display, String resolution, String processor, String frequency, String core, String os, String frontcam,
                                 String rearcam, String nwk, String microsd, String otg, String battery, String finger, String faceunlock, String gift, String specialIteam, String display_size, String body, String camera, String display1, List<MultipartBody.Part> body1, String prfusername, String prfpassword, String secid) {

        try {

            // Each value becomes its own plain-text part, in the same order as the api method's
            // parameters; that order must stay in step with the interface.
            RequestBody content_relmodel = RequestBody.create(MediaType.parse("text/plain"), content1);
            RequestBody content_brandname = RequestBody.create(MediaType.parse("text/plain"), brandname);
            RequestBody content_modelname = RequestBody.create(MediaType.parse("text/plain"), modelname);
            RequestBody content_ram = RequestBody.create(MediaType.parse("text/plain"), ram);
            RequestBody content_rom = RequestBody.create(MediaType.parse("text/plain"), rom);
            RequestBody content_mrp = RequestBody.create(MediaType.parse("text/plain"), mrp);
            RequestBody content_rp = RequestBody.create(MediaType.parse("text/plain"), rp);
            RequestBody content_dp = RequestBody.create(MediaType.parse("text/plain"), dp);
            RequestBody content_BM = RequestBody.create(MediaType.parse("text/plain"), BM);
            RequestBody content_display = RequestBody.create(MediaType.parse("text/plain"), display);
            RequestBody content_resolution = RequestBody.create(MediaType.parse("text/plain"), resolution);
            RequestBody content_processor = RequestBody.create(MediaType.parse("text/plain"), processor);
            RequestBody content_frequency = RequestBody.create(MediaType.parse("text/plain"), frequency);
            RequestBody content_core = RequestBody.create(MediaType.parse("text/plain"), core);
            RequestBody content_os = RequestBody.create(MediaType.parse("text/plain"), os);

            RequestBody content_frontcam = RequestBody.create(MediaType.parse("text/plain"), frontcam);
            RequestBody content_rearcam = RequestBody.create(MediaType.parse("text/plain"), rearcam);
            RequestBody content_nwk = RequestBody.create(MediaType.parse("text/plain"), nwk);
            RequestBody content_microsd = RequestBody.create(MediaType.parse("text/plain"), microsd);
            RequestBody content_otg = RequestBody.create(MediaType.parse("text/plain"), otg);
            RequestBody content_battery = RequestBody.create(MediaType.parse("text/plain"), battery);
            RequestBody content_finger = RequestBody.create(MediaType.parse("text/plain"), finger);
            RequestBody content_faceunlock = RequestBody.create(MediaType.parse("text/plain"), faceunlock);
            RequestBody content_gift = RequestBody.create(MediaType.parse("text/plain"), gift);
            RequestBody content_specialItm = RequestBody.create(MediaType.parse("text/plain"), specialIteam);
            RequestBody display_size1 = RequestBody.create(MediaType.parse("text/plain"), display_size);
            // The body-build and camera-lens parts use the Body and Camera fields, which
            // checkboxBody and checkboxCameraLen set in sendButton just before this method is
            // called.
            RequestBody bodybuild = RequestBody.create(MediaType.parse("text/plain"), Body);
            RequestBody camerabuild = RequestBody.create(MediaType.parse("text/plain"), Camera);
            RequestBody displaybuild = RequestBody.create(MediaType.parse("text/plain"), display1);

            RequestBody content_prfusername = RequestBody.create(MediaType.parse("text/plain"), prfusername);
            RequestBody content_prfpassword = RequestBody.create(MediaType.parse("text/plain"), prfpassword);
            RequestBody content_secid = RequestBody.create(MediaType.parse("text/plain"), secid);

            // Lenient Gson and 60-second timeouts for connecting, reading and writing, since
            // several photos may be sent in one request.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http:/api.vendor.example/getspec/api/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();


            // A local dialog, separate from the mProgressDialog field, so each upload's callbacks
            // dismiss the dialog they showed.
            final ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("Uploading...");

            mProgressDialog.show();

            //start to upload
            retrofit.create(api.class).uploadOtherVendorSmart(content_relmodel, content_brandname, content_modelname, content_ram, content_rom, content_mrp, content_rp, content_dp, content_BM, content_display, content_resolution, content_processor, content_frequency, content_core, content_os, content_frontcam,
                    content_rearcam, content_nwk, content_microsd, content_otg, content_battery, content_finger, content_faceunlock, content_gift, content_specialItm, display_size1, bodybuild, camerabuild, displaybuild, body1, content_prfusername, content_prfpassword,content_secid).enqueue(new retrofit2.Callback<String>() {

                @Override
                public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                    // Logs the HTTP status message for every response.
                    Log.e("respionse", response.message());

                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                    // Only a 2xx status shows the success dialog; any other status only leaves the
                    // log line above, and the form stays open for another try.
                    if (response.isSuccessful()) {
                        showAlert();


                    }

                }

                @Override
                public void onFailure(retrofit2.Call<String> call, Throwable t) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // String.valueOf keeps the log call from getting a null message.
                    Log.e("errorfail", String.valueOf(t.getMessage()));
                    Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
                }
            });
        }catch(Exception e){
            Log.e("errorcatch","File select error",e);
        }
    }




    /**
     * Shows a blocking dialog with a white, centered "Alert" title. Because it cannot be canceled,
     * the user has to press OK, which opens DeshboardActivity; this activity is not finished
     * there.
     */
    public void showAlert() {

        TextView myMsg = new TextView(this);
        myMsg.setText("Alert");
        myMsg.setPadding(10, 10, 10, 10);
        myMsg.setGravity(Gravity.CENTER);
        myMsg.setTextColor(Color.WHITE);
        myMsg.setTextSize(20);
        AlertDialog.Builder dialogBox = new AlertDialog.Builder(this);

        dialogBox.setCustomTitle(myMsg);
        dialogBox.setMessage("Successfully uploaded!!!");
        dialogBox.setCancelable(false);
        dialogBox.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Intent intent = new Intent(ReportSmartphoneActivity.this, DeshboardActivity.class);
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = dialogBox.create();
        alertDialog.show();

    }

    /**
     * Back always opens DeshboardActivity and finishes this screen, instead of returning to
     * whatever screen was below.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), DeshboardActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reads the image behind fileUri, decodes it and compresses it again as JPEG at quality 90,
     * then wraps the bytes as a form-data part named partName. A decode or read failure is logged
     * and leaves the bytes null.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        byte[] imageByteArray = null;

        try {

            try {
                // A FileNotFoundException is only printed; the decode and close that follow then
                // fail inside the outer try, leaving imageByteArray null.
                imageStream = getContentResolver().openInputStream(fileUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            final Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            imageStream.close();

            // Convert it to byte
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Compressing again means the uploaded bytes differ from the source file, whatever its
            // original format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);

            // Convert image to bytes
            imageByteArray = stream.toByteArray();
        } catch (Exception e) {
            Log.e("err size",String.valueOf(e) );
        }
        try {
            // The File from FileUtilsTwo.from is used here only for its name in the part's
            // filename.
            file = FileUtilsTwo.from(this, fileUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // a picture that can't be read is left out of the upload
        if (imageByteArray == null || file == null) return null;

        try {
            requestFile = RequestBody.create(MediaType.parse("image/*"), imageByteArray);
        } catch (ActivityNotFoundException e) {
            Log.e("error",String.valueOf(e));
        }

        // The filename is partName followed by the file's name; for example, part "image0" and a
        // file named photo.jpg give "image0photo.jpg".
        return MultipartBody.Part.createFormData(partName, partName + file.getName(), requestFile);
    }

    /**
     * Attaches the send handler. On each tap it gathers the photos, reads and checks the fields,
     * and calls uploadImageFile only when every required field is filled. Any exception inside,
     * such as a null spinner selection when the choices never loaded, is logged and nothing is
     * sent.
     */
    public void sendButton() {

        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                try {

                    if (isNetworkAvailable()) {

                        // A fresh list on every tap: camera URIs first, then chooser URIs, so the
                        // part names follow that order.
                        allimagefile = new ArrayList<>();


                        if (cameraarrayList.size() == 0 || cameraarrayList.size()<0) {


                        } else if (cameraarrayList.size() > 0) {

                            for (int i = 0; i < cameraarrayList.size(); i++) {

                                Uri imageUri = cameraarrayList.get(i);

                                allimagefile.add(imageUri);
                            }

                        }


                        if (galaryarrayList.size() <=0) {


                        } else if (galaryarrayList.size() > 0) {

                            for (int i = 0; i < galaryarrayList.size(); i++) {

                                Uri imageUri = galaryarrayList.get(i);

                                allimagefile.add(imageUri);
                            }

                        }


                        // create list of file parts (photo, video, ...)
                        List<MultipartBody.Part> parts = new ArrayList<>();

                        // One to ten photos become parts named image0, image1 and so on; eleven or
                        // more shows a toast and stops the send; none sends a single empty "image"
                        // part instead.
                        if (allimagefile.size()>0) {

                            if(allimagefile.size()<=10){

                                for (int i = 0; i < allimagefile.size(); i++) {
                                    parts.add(prepareFilePart("image" + i, allimagefile.get(i)));
                                }

                            }else if(allimagefile.size()>10){
                                Toast.makeText(getApplicationContext(), "You can send max 10 images at-a-time!", Toast.LENGTH_LONG).show();
                                return;
                            }


                        } else {
                            // An empty text part with an empty filename stands in for the image
                            // field when no photos were taken.
                            RequestBody attachmentEmpty = RequestBody.create(MediaType.parse("text/plain"), "");
                            fileToUpload = MultipartBody.Part.createFormData("image", "", attachmentEmpty);
                            parts.add(fileToUpload);
                        }

                        // These calls refresh the Body, Camera and Display fields, which
                        // uploadImageFile reads.
                        finalBody = checkboxBody();
                        finalCamera = checkboxCameraLen();
                        finalDisplay=checkboxDisplay();
                        String content1 = mulautorelmodel.getText().toString();


                        // getSelectedItem returns null for a spinner with no items, so toString
                        // would throw here; the catch at the end logs it and nothing is sent.
                        String bandname = spinBrand.getSelectedItem().toString();
                        String modelname = autoModelName.getText().toString();
                        String ram =spinRam.getSelectedItem().toString();
                        String rom =spinRom.getSelectedItem().toString();
                        String mrp = edtPrice.getText().toString();
                        String rp = edtRP.getText().toString();
                        String dp = edtDP.getText().toString();
                        String BM = edtBlackMargin.getText().toString();
                        String display =spinDisplay.getSelectedItem().toString();
                        String resolution =spinResolution.getSelectedItem().toString();
                        String processor = edtProcessor.getText().toString();
                        String frequency =spinFrequency.getSelectedItem().toString();
                        String core =spinCore.getSelectedItem().toString();
                        String os =spinOS.getSelectedItem().toString();
                        String frontcam = edtFstFrontCam.getText().toString();
                        String rearcam = edtFstRearCam.getText().toString();
                        String nwk =spinNetwork.getSelectedItem().toString();
                        String microsd =spinMicroSD.getSelectedItem().toString();
                        String otg = switchOtg.getText().toString();
                        String battery = edtBattery.getText().toString();
                        String finger = switchFinger.getText().toString();
                        String faceunlock = switchFace.getText().toString();
                        String gift = edtGift.getText().toString();
                        String specialIteam = edtSpecial.getText().toString();
                        // Joins the two boxes with a '.'; for example, "6" and "53" give "6.53",
                        // and two empty boxes give ".".
                        String display_size=edtDisplaySize1.getText().toString()+'.'+edtDisplaySize2.getText().toString();


                        // Each failed check marks its own field, so all missing fields are flagged
                        // in one tap; the checks do not stop the method, and the combined test
                        // further down decides whether to upload.
                        if(content1.isEmpty()){
                            mulautorelmodel.setError("Write one model name !");
                            mulautorelmodel.requestFocus();
                        }
                        if(bandname.isEmpty()){
                            TextView selectedTextView = (TextView)spinBrand.getSelectedView();
                            selectedTextView.setError(" Please Select one item");
                            selectedTextView.setTextColor(Color.RED);
                            spinBrand.requestFocus();

                        }

                        if(modelname.isEmpty()){
                            autoModelName.setError("Write one model name !");

                        }
                        // RAM is only flagged here when ROM is filled, but an empty RAM still
                        // blocks the upload in the combined test below.
                        if(ram.isEmpty() && !rom.isEmpty()){
                            TextView selectedTextView = (TextView)spinRam.getSelectedView();
                            selectedTextView.setError(" Please Select one item");
                            selectedTextView.setTextColor(Color.RED);
                            spinRam.requestFocus();
                        }
                        if(rom.isEmpty()){
                            TextView selectedTextView = (TextView)spinRom.getSelectedView();
                            selectedTextView.setError(" Please Select one item");
                            selectedTextView.setTextColor(Color.RED);
                            spinRom.requestFocus();

                        }
                        if(rp.isEmpty()){
                            edtRP.setError("Write RP price !");
                            edtRP.requestFocus();
                        }

                        // Related models, brand, model name, RAM, ROM and RP price are required;
                        // MRP, DP, the margin and the other fields may be empty.
                        if(!content1.isEmpty() && !bandname.isEmpty() && !modelname.isEmpty() && !ram.isEmpty() && !rom.isEmpty() && !rp.isEmpty()){

                            uploadImageFile(content1, bandname, modelname, ram, rom, mrp, rp, dp, BM, display, resolution, processor, frequency, core, os, frontcam, rearcam, nwk, microsd, otg, battery, finger, faceunlock, gift, specialIteam, display_size, finalBody, finalCamera, finalDisplay, parts, prfusername, prfpassword,set_id);

                        }





                    } else {
                        Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();

                    }

                }catch(Exception e){
                    Log.e("errorcatch", "File select error", e);
                }


            }
        });

    }


    /**
     * Loads the stored record for the model named in the "reportmodel" intent extra and copies its
     * values into the form. It is called from the spinner callback, because spinner values are
     * selected by looking them up in those adapters.
     */
    private void reportShowing(){
        // A missing extra is null, and string concatenation puts the text "null" into the query.
        String reportModel = intent.getStringExtra("reportmodel");

        retrofit2.Call<ReportSmartPhone> smartphnDetails = new Retrofit.Builder()
                .baseUrl("http:/api.vendor.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(api.class).getSmartphnDetails("SpecByUser?modelName=" + reportModel);
        Log.e("urll", "http:/api.vendor.example/getspec/api/SpecByUser?modelName=" + reportModel);

        smartphnDetails.enqueue(new retrofit2.Callback<ReportSmartPhone>() {


            @Override
            public void onResponse(retrofit2.Call<ReportSmartPhone> call, retrofit2.Response<ReportSmartPhone> response) {

                ReportSmartPhone body = response.body();
                // With no body the form stays empty and set_id stays null.
                if (body == null) return;

                String releventmodel=body.getRelevantWaltonModelName();
                String brand = body.getBrand();
                String modelname=body.getModelName();
                String network=body.getNetwork();
                String displaysize=(String) body.getDisplaySize();
                String displaycategory=body.getDisplayCategory();
                String displaytype =body.getDisplayType();
                String resoltion = body.getResolution();
                String processor = body.getProcessor();
                String os=body.getOperatingSystem();
                String ram=body.getRam();
                String rom=body.getRom();
                String microsdslot=body.getDedicatedMicroSdSlot();
                String frontcam = body.getFrontCamera();
                String rearcam = body.getRearCamera();
                String cameralen=body.getCameraLens();
                String body1=body.getBody();
                String otg=body.getOtg();
                String battery=body.getBattery();
                String fingerprint=body.getFingerPrint();
                String faceunlock=body.getFaceUnlock();
                String gift=body.getGiftItem();

                String specialIteam=body.getSpecialFeature();
                String rpprice=body.getRpPrice();
                String dpprice=body.getDpPrice();
                String blackmargin=body.getBackMargin();
                String mrpprice=body.getMrpPrice();
                String core=body.getCore();
                String frequency=body.getFrequency();
                // Keeps the record id for the upload's secid field.
                set_id = String.valueOf(body.getId());

                // Splits on the literal dot; for example, "6.53" gives part1 "6" and part2 "53",
                // and "6.0" gives "6" and "0". A value one character long or shorter skips this,
                // and part1 and part2 keep their earlier values.
                if(displaysize.length()>1){
                    String[] parts = displaysize.split("\\.");
                    Log.e("parts", String.valueOf(parts));
                    part1=parts[0];
                    part2=parts.length > 1 ? parts[1] : "";}

                Log.e("set_releventmodel", String.valueOf(releventmodel));

                 // Everything that writes to the views is inside this try; if displaytype, body1
                 // or cameralen is null, equals throws, the spinner selections below are skipped,
                 // and the error is logged.
                 try {

                mulautorelmodel.setText(releventmodel);
                autoModelName.setText(modelname);
                edtDisplaySize1.setText(part1);
                edtDisplaySize2.setText(part2);
                edtProcessor.setText(processor);
                edtFstFrontCam.setText(frontcam);
                edtFstRearCam.setText(rearcam);
                edtBattery.setText(battery);
                edtGift.setText(gift);
                edtSpecial.setText(specialIteam);
                edtPrice.setText(mrpprice);
                edtRP.setText(rpprice);
                edtDP.setText(dpprice);
                edtBlackMargin.setText(blackmargin);
                // Locks the model name field after filling it, so the loaded model's name is what
                // gets sent.
                autoModelName.setEnabled(false);
                switchOtg.setText(otg);
                switchFinger.setText(fingerprint);
                switchFace.setText(faceunlock);



                // Checking a box fires the checkselection listener, which clears the other boxes
                // of that group; a value matching no string leaves the group as it was.
                if(displaytype.equals("TFT")){
                chkTFT.setChecked(true);
                }if(displaytype.equals("Super Amoled")){
                chkSuper.setChecked(true);
                }if(displaytype.equals("IPS")){
                chkIPS.setChecked(true);
                } if(body1.equals("Metal")){
            chkMetal.setChecked(true);
        }if(body1.equals("Plastic")){
            chkPlastic.setChecked(true);
        }if(body1.equals("Mix")){
            chkMix.setChecked(true);
        }if(cameralen.equals("Single")){
            chkSingle.setChecked(true);
        }if(cameralen.equals("Dual")){
            chkDual.setChecked(true);
        }if(cameralen.equals("Tripple")){
            chkTripple.setChecked(true);
        }if(cameralen.equals("More")){
            chkMore.setChecked(true);
        }


            // ArrayAdapter.getPosition returns the index of an equal string, or -1 when the stored
            // value is not in the server's list.
            int brandpos = brandAdapter.getPosition(brand);
            spinBrand.setSelection(brandpos);

            int netwrokpos = network_adapter.getPosition(network);
            spinNetwork.setSelection(netwrokpos);

            int displaypos = display_adapter.getPosition(displaycategory);
            spinDisplay.setSelection(displaypos);

            int ospos = osAdapter.getPosition(os);
            spinOS.setSelection(ospos);


            int rampos = ram_adapter.getPosition(ram);
            spinRam.setSelection(rampos);

            int rompos = rom_adapter.getPosition(rom);
            spinRom.setSelection(rompos);


            // The microSD position is found here but applied only at the end of the block; the
            // order does not matter, because each spinner has its own adapter.
            int micro_sdpos = microSD_adapter.getPosition(microsdslot);


            //frequency
            int freqpos = frequency_adapter.getPosition(frequency);
            spinFrequency.setSelection(freqpos);

            int core_pos = core_adapter.getPosition(core);
            spinCore.setSelection(core_pos);


            int resolution_pos = resolutionAdapter.getPosition(resoltion);
            spinResolution.setSelection(resolution_pos);


            spinMicroSD.setSelection(micro_sdpos);

                     }catch (Exception  e) {
                        Log.e("error", e.getMessage(), e);

                    }

            }

            @Override
            public void onFailure(retrofit2.Call<ReportSmartPhone> call, Throwable t) {
                // Shows the error message; the spinners keep their first entries and the text
                // fields stay empty.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
