/*
 * Collects the specification of a smartphone from another vendor, together with photos, and posts
 * it to a server as one multipart request. onCreate binds the views and reads the stored id and
 * password. It then waits for a tap on the open-form text: a price under 25000 reveals the form,
 * asks for permissions, starts two asynchronous Retrofit loads that fill the spinners and
 * autocomplete fields, and wires the camera and send buttons. Camera captures and multi-select
 * results build up in two URI lists held as fields. The send handler merges those lists, turns at
 * most ten images into parts, reads and checks the form, and calls uploadImageFile, which shows a
 * progress dialog and then a result.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.Sellaza.brandoutlet.api.api;
import com.Sellaza.brandoutlet.callback.OnItemSelectedListenerNetworkSpin;
import com.Sellaza.brandoutlet.model.Smartallspinner;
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

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The layout is inflated into frameLayout, which this class does not declare and so inherits from
 * NavigationDrawerActivity. The form's values live only in the views and in the fields below, and
 * are read again on each send.
 */
public class OtherVendorSmartPhnActivity extends NavigationDrawerActivity {
    AutoCompleteTextView autoModelName;
    ArrayAdapter<String> brandAdapter, resolutionAdapter, ram_adapter, rom_adapter, network_adapter, frequency_adapter, core_adapter, osAdapter, adapter, relAdapter;
    String Body, Camera, Display;
    CheckBox chkMetal, chkPlastic, chkMix, chkSingle, chkDual, chkTripple, chkMore;
    TextView tvopenform;
    LinearLayout linform;
    int spinID = 0;
    int switchID = 0;
    int editID = 0;
    List<Spinner> allSpi = new ArrayList<>();
    List<ToggleButton> allSwitch = new ArrayList<>();
    List<EditText> allEdittext = new ArrayList<>();
    EditText edtRP,edtDP,edtBlackMargin,edtGift,edtSpecial;
    EditText edtDisplaySize1,edtDisplaySize2,edtProcessor, edtPrice, edtFstFrontCam, edtFstRearCam, edtBattery;
    List<String> totalselected_spintext;
    List<String> totalselected_switchtext;
    List<String> totalselected_edittext;
    MultiAutoCompleteTextView mulautorelmodel;
    Spinner spinBrand, spinResolution, spinDisplay, spinNetwork, spinFrequency, spinCore, spinOS, spinRam, spinRom, spinMicroSD;
    ArrayList<String> phone_list;
    String[] relmodel, brandSmart, ModelSmart, actionList, displayList, ramList, romList, microSDList, OSSmart;
    Button btnsend;
    Intent intent;
    ImageView camera;
    ArrayAdapter<String> display_adapter, microSD_adapter, ModelAdapter;
    /**
     * Request code matched in onActivityResult for a photo taken by the camera app launched from
     * camera().
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code matched in onActivityResult for a result that carries several items in
     * ClipData; those items are added to galaryarrayList.
     */
    private static final int REQUEST_CODE = 6384;
    String pictureImagePath, modelName, processor, selected_model_name, selected_brand_name, selected_OS_name, displaysize,
            specialIteam, gift, frontcamFirst, rearcamFirst, resolution, username, password, prfusername, prfpassword, price;
    String finalBody, finalCamera, finalDisplay;
    /**
     * URI of the file the camera was last asked to write. Each tap on the camera icon overwrites
     * it, so onActivityResult records only the most recent launch.
     */
    Uri photoURI;
    /**
     * Written by each prepareFilePart call; only its name is used, to build the filename of the
     * upload part.
     */
    File file;
    /**
     * Rebuilt on every send tap from cameraarrayList followed by galaryarrayList. This order fixes
     * each image's index in its part name.
     */
    ArrayList<Uri> allimagefile;
    /**
     * Only ever appended to in the shown code, so a later send still includes every photo captured
     * earlier in this activity.
     */
    private ArrayList<Uri> cameraarrayList = new ArrayList<>();
    private ArrayList<Uri> galaryarrayList = new ArrayList<>();
    ImageView galleryview;
    /**
     * Shared by every prepareFilePart call; each call reopens it for its own URI and then closes
     * it.
     */
    InputStream imageStream = null;
    RequestBody requestFile;
    MultipartBody.Part fileToUpload = null;
    ViewPager viewPager;
    Context mContext;
    ProgressDialog mProgressDialog;
    /**
     * Price parsed from edtPrice when the form is opened; only values below 25000 let the form
     * appear.
     */
    int convertedVal;

    /**
     * Sets up the screen but shows only the price field and the open-form text. The rest of the
     * setup waits until the user enters an acceptable price and taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_other_vendor_smart_phn, frameLayout);
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setTitle("Other vendor(Smart Phone)");
        mContext = OtherVendorSmartPhnActivity.this;

        // Must run before anything else here, because the click listener and every later method
        // use the view fields it assigns.
        initialize();
        // The stored id must be read before dropdownlist runs, because getModelSmart puts it into
        // its query. The id and the password are also sent with every upload.
        prfusername = SharedPreference.getStringValue(mContext, "id");
        prfpassword = SharedPreference.getStringValue(mContext, "password");
        tvopenform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty text, non-digits, or a number beyond int range all throw here. Each of
                    // these shows the fixed error on tvopenform and leaves the form hidden; for
                    // example "abc" and "" both stop here.
                    convertedVal = Integer.parseInt(edtPrice.getText().toString());
                } catch (NumberFormatException e) {
                    tvopenform.requestFocus();
                    tvopenform.setError("\u09ae\u09c1\u09b2\u09cd\u09af \u09e8\u09eb\u09e6\u09e6\u09e6 \u098f\u09b0 \u0995\u09ae \u09a8\u09bf\u09b0\u09cd\u09a7\u09be\u09b0\u09a8 \u0995\u09b0\u09c1\u09a3 !");
                    return;
                }
                // The check is strict: "24999" opens the form, but "25000" reaches the else branch
                // and shows the same error as bad input.
                if (convertedVal < 25000) {
                    linform.setVisibility(View.VISIBLE);
                    // Once made invisible, tvopenform no longer takes clicks, so this setup runs
                    // at most once per activity instance.
                    tvopenform.setVisibility(View.INVISIBLE);
                    // Locking the price keeps the value sent in the upload equal to the value that
                    // passed the 25000 check.
                    edtPrice.setEnabled(false);
                    // The request is fired without waiting for its result, and the setup below
                    // goes ahead whatever the user answers.
                    requestPermission();
                    // Returns at once after queueing the network loads. The server-backed spinners
                    // stay empty until the responses arrive.
                    dropdownlist();
                    // Allow file:// URIs to be handed to the camera app
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            // The method is looked up by name and invoked by reflection. Any
                            // exception is only printed, and the camera setup goes ahead either
                            // way.
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    camera();
                    intent = getIntent();
                    // Both branches attach the same send handler; without an active network the
                    // user also gets a toast. The send handler checks the network again on each
                    // tap.
                    if (isNetworkAvailable()) {
                        sendButton();

                    } else {
                        sendButton();
                        Toast.makeText(getApplicationContext(), "Please use mobile data only!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    tvopenform.requestFocus();
                    tvopenform.setError("\u09ae\u09c1\u09b2\u09cd\u09af \u09e8\u09eb\u09e6\u09e6\u09e6 \u098f\u09b0 \u0995\u09ae \u09a8\u09bf\u09b0\u09cd\u09a7\u09be\u09b0\u09a8 \u0995\u09b0\u09c1\u09a3 !");
                }
            }
        });
    }

    /**
     * Binds every view field by id from the inflated layout, so it must follow the inflate in
     * onCreate. An id missing from the layout leaves its field null, and the first later use would
     * then throw.
     */
    public void initialize() {
        mulautorelmodel = (MultiAutoCompleteTextView) findViewById(R.id.mulauto_relevant_model);
        autoModelName = (AutoCompleteTextView) findViewById(R.id.auto_model_name);
        spinBrand = (Spinner) findViewById(R.id.spinner_brand);
        spinResolution = (Spinner) findViewById(R.id.spinner_resolution);
        spinNetwork = (Spinner) findViewById(R.id.spinner_network);
        spinDisplay = (Spinner) findViewById(R.id.spinner_display);
        spinFrequency = (Spinner) findViewById(R.id.spinner_frequency);
        spinCore = (Spinner) findViewById(R.id.spinner_core);
        spinOS = (Spinner) findViewById(R.id.spinner_os);
        spinRam = (Spinner) findViewById(R.id.spinner_ram);
        spinRom = (Spinner) findViewById(R.id.spinner_rom);
        spinMicroSD = (Spinner) findViewById(R.id.spinner_micro_sd);

        edtDisplaySize1 = (EditText) findViewById(R.id.et_display_size1);
        edtDisplaySize2 = (EditText) findViewById(R.id.et_display_size2);
        edtProcessor = (EditText) findViewById(R.id.et_processor);
        edtFstFrontCam = (EditText) findViewById(R.id.et_first_frontcamsize);
        spinMicroSD = (Spinner) findViewById(R.id.spinner_micro_sd);
        edtFstRearCam = (EditText) findViewById(R.id.et_first_rearcamsize);

        edtBattery = (EditText) findViewById(R.id.et_battery);
        edtGift = (EditText) findViewById(R.id.et_gift);
        edtSpecial = (EditText) findViewById(R.id.et_special);
        edtPrice = (EditText) findViewById(R.id.et_price);
        edtRP = (EditText) findViewById(R.id.et_RP);
        edtDP = (EditText) findViewById(R.id.et_DP);
        edtBlackMargin = (EditText) findViewById(R.id.et_black_margin);
        switchOtg = (ToggleButton) findViewById(R.id.switch_otg);
        switchFinger = (ToggleButton) findViewById(R.id.swich_finger);
        switchFace = (ToggleButton) findViewById(R.id.switch_face);
        switchFinger = (ToggleButton) findViewById(R.id.swich_finger);
        switchFace = (ToggleButton) findViewById(R.id.switch_face);

        camera = (ImageView) findViewById(R.id.vendorcamera);

        btnsend = (Button) findViewById(R.id.btnSend);
        tvopenform = (TextView) findViewById(R.id.tv_oprnform);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        chkIPS = (CheckBox) findViewById(R.id.chkIPS);
        chkSuper = (CheckBox) findViewById(R.id.chkSuper);
        chkTFT = (CheckBox) findViewById(R.id.chkTFT);
        chkSingle = (CheckBox) findViewById(R.id.chksingle);
        chkDual = (CheckBox) findViewById(R.id.chkdual);
        chkTripple = (CheckBox) findViewById(R.id.chktriple);
        chkMore = (CheckBox) findViewById(R.id.chkmore);
        chkMetal = (CheckBox) findViewById(R.id.chkmetal);
        chkPlastic = (CheckBox) findViewById(R.id.chkplastic);
        chkMix = (CheckBox) findViewById(R.id.chkmix);
        linform = (LinearLayout) findViewById(R.id.lin_form);

    }

    /**
     * getBrandSmart and getModelSmart only enqueue requests, and checkselection only attaches
     * listeners. Any exception from these three is logged, and the two local spinners below are
     * still filled.
     */
    public void dropdownlist() {

        try {
            getBrandSmart();
            getModelSmart();
            checkselection();
        } catch (
                Exception e) {

            Log.e("error", "File select error", e);
        }

        // The display and micro SD choices come from app resources, not the server, so these two
        // spinners have values as soon as this method returns.
        displayList = mContext.getResources().getStringArray(R.array.display_arrays);
        display_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, displayList);
        display_adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinDisplay.setAdapter(display_adapter);

        // Reselects the current position without animation before the listener is attached. A new
        // adapter starts at position 0.
        int selectedItemPosition = spinDisplay.getSelectedItemPosition();
        spinDisplay.setSelection(selectedItemPosition, false);
        // Each of the two spinners gets its own listener instance built with this activity's
        // context.
        spinDisplay.setOnItemSelectedListener(new OnItemSelectedListenerNetworkSpin(mContext));

        microSDList = mContext.getResources().getStringArray(R.array.microSD_arrays);
        microSD_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, microSDList);
        microSD_adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinMicroSD.setAdapter(microSD_adapter);

        int microSDSelectedPosition = spinMicroSD.getSelectedItemPosition();
        spinMicroSD.setSelection(microSDSelectedPosition, false);
        spinMicroSD.setOnItemSelectedListener(new OnItemSelectedListenerNetworkSpin(mContext));

    }

    /**
     * One request fills seven server-backed choice lists: related models, brand, resolution, RAM,
     * ROM, network, frequency, cores and OS. Retrofit on Android runs onResponse on the main
     * thread, so the adapters can be set there directly.
     */
    public void getBrandSmart() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http:/api.vendorspec.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        api allspinner = retrofit.create(api.class);

        Call<Smartallspinner> allSpinner = allspinner.getallspindatasmart("SpinnerValue?modeltype=smart");
        allSpinner.enqueue(new retrofit2.Callback<Smartallspinner>() {
            @Override
            public void onResponse(Call<Smartallspinner> call, Response<Smartallspinner> response) {
                final Smartallspinner spinnerBrand = response.body();
                // A missing body leaves every server-backed spinner empty. The send handler then
                // stops at its null brand check with a toast.
                if (spinnerBrand == null) return;
                // The related-model list is copied into the relmodel array, which backs the
                // multi-autocomplete adapter.
                relmodel = new String[spinnerBrand.getRelevantWaltonModel().size()];
                for (int i = 0; i < spinnerBrand.getRelevantWaltonModel().size(); i++) {
                    relmodel[i] = spinnerBrand.getRelevantWaltonModel().get(i);
                }
                relAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, relmodel);
                mulautorelmodel.setPadding(15, 15, 15, 15);
                mulautorelmodel.setAdapter(relAdapter);
                // With the comma tokenizer, each suggestion picked ends with ", ", so several
                // models build up in one field, for example "A, B, ".
                mulautorelmodel.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                // Brand, resolution, RAM, ROM, network, frequency, cores and OS all come from this
                // same response. A non-null brand selection at send time therefore means these
                // spinners were filled too.
                brandAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getBrand());
                spinBrand.setAdapter(brandAdapter);
                brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                resolutionAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getResolution());
                spinResolution.setAdapter(resolutionAdapter);
                resolutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                ram_adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getRam());
                spinRam.setAdapter(ram_adapter);
                ram_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                rom_adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getRom());
                spinRom.setAdapter(rom_adapter);
                rom_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                network_adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getNetworks());
                spinNetwork.setAdapter(network_adapter);
                network_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                frequency_adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getFrequency());
                spinFrequency.setAdapter(frequency_adapter);
                frequency_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                core_adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getCores());
                spinCore.setAdapter(core_adapter);
                core_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                osAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerBrand.getOs());
                spinOS.setAdapter(osAdapter);
                osAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }

            @Override
            public void onFailure(Call<Smartallspinner> call, Throwable t) {
                // The spinners stay empty after a failure, and nothing in the shown code retries
                // the request.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the model names tied to the stored user id and offers them as suggestions for the
     * model-name field.
     */
    public void getModelSmart() {

        Retrofit retrofitSmart = new Retrofit.Builder()
                .baseUrl("http:/api.vendorspec.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        api getSmtModel = retrofitSmart.create(api.class);
        Call<ArrayList<String>> smartModelname = getSmtModel.getphonelist("SpecByUser?modelType=smart&name="+prfusername);
        Log.e("urlllllll","http:/api.vendorspec.example/getspec/api/SpecByUser?modelType=smart&name="+prfusername);
        smartModelname.enqueue(new retrofit2.Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                try {

                    phone_list = new ArrayList<>();

                    // The response body replaces the empty list just created. A null body returns
                    // early, and the model-name field gets no suggestions.
                    phone_list = response.body();
                    if (phone_list == null) return;
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.select_dialog_item, phone_list);
                    // Suggestions start after a single typed character.
                    autoModelName.setThreshold(1);
                    autoModelName.setAdapter(adapter);

                } catch (Exception e) {
                    Log.e("error", "File select error", e);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Makes three groups of checkboxes act like radio groups: body (metal, plastic, mix), display
     * (IPS, Super, TFT) and camera lens (single, dual, triple, more). Checking one box unchecks
     * the others in its group. Unchecking does nothing, so a group may have no box checked. The
     * setChecked(false) calls fire the other boxes' listeners with false, which do nothing, so
     * there is no loop.
     */
    public  void checkselection(){
        chkMetal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkPlastic.setChecked(false);
                    chkMix.setChecked(false);
                }
            }
        });
        chkPlastic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkMix.setChecked(false);
                    chkMetal.setChecked(false);
                }
            }
        });
        chkMix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkMetal.setChecked(false);
                    chkPlastic.setChecked(false);
                }
            }
        });
        chkIPS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkSuper.setChecked(false);
                    chkTFT.setChecked(false);
                }
            }
        });
        chkSuper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkIPS.setChecked(false);
                    chkTFT.setChecked(false);
                }
            }
        });
        chkTFT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkIPS.setChecked(false);
                    chkSuper.setChecked(false);
                }
            }
        });
        chkSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkDual.setChecked(false);
                    chkTripple.setChecked(false);
                    chkMore.setChecked(false);
                }
            }
        });
        chkDual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkSingle.setChecked(false);
                    chkTripple.setChecked(false);
                    chkMore.setChecked(false);
                }
            }
        });
        chkTripple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkSingle.setChecked(false);
                    chkMore.setChecked(false);
                    chkDual.setChecked(false);
                }
            }
        });
        chkMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
     * Turns the body group into the label that is uploaded. For example, only Plastic checked
     * gives "Plastic", and none checked gives "". The listeners keep at most one box checked, so
     * one branch normally matches. If none matches, the previous value of Body is returned, and
     * that is null before any match.
     */
    public String checkboxBody(){
        if (chkMetal.isChecked() && !chkPlastic.isChecked() && !chkMix.isChecked()) {
            Body = "Metal";
        } else if (!chkMetal.isChecked() && chkPlastic.isChecked() && !chkMix.isChecked()) {
            Body = "Plastic";
        } else if (!chkMetal.isChecked() && !chkPlastic.isChecked() && chkMix.isChecked()) {
            Body = "Mix";
        } else if (!chkMetal.isChecked() && !chkPlastic.isChecked() && !chkMix.isChecked()) {
            Body = "";
        }
        return  Body;
    }
    /**
     * Works the same way for the four lens boxes: exactly one checked gives its label, for example
     * "Dual", and none checked gives "". The string is returned exactly as written and is sent as
     * it stands.
     */
    public String checkboxCameraLen(){
        if (chkSingle.isChecked() && !chkDual.isChecked() && !chkTripple.isChecked() && !chkMore.isChecked()) {
            Camera = "Single";
        } else if (!chkSingle.isChecked() && chkDual.isChecked() && !chkTripple.isChecked() && !chkMore.isChecked()) {
            Camera = "Dual";
        } else if (!chkSingle.isChecked() && !chkDual.isChecked() && chkTripple.isChecked() && !chkMore.isChecked()) {
            Camera = "Tripple";
        } else if (!chkSingle.isChecked() && !chkDual.isChecked() && !chkTripple.isChecked() && chkMore.isChecked()) {
            Camera = "More";
        } else if (!chkSingle.isChecked() && !chkDual.isChecked() && !chkTripple.isChecked() && !chkMore.isChecked()) {
            Camera = "";
        }
        return Camera;
    }
    /**
     * Works the same way for the display boxes: the Super box maps to "Super Amoled", and no box
     * checked gives "".
     */
    public String checkboxDisplay(){
        if (chkIPS.isChecked() && !chkSuper.isChecked() && !chkTFT.isChecked()) {
            Display = "IPS";
        } else if (!chkIPS.isChecked() && chkSuper.isChecked() && !chkTFT.isChecked()) {
            Display = "Super Amoled";
        } else if (!chkIPS.isChecked() && !chkSuper.isChecked() && chkTFT.isChecked()) {
            Display = "TFT";
        } else if (!chkIPS.isChecked() && !chkSuper.isChecked() && !chkTFT.isChecked()) {
            Display = "";
        }
        return Display;
    }

    /**
     * These fields are declared here but bound in initialize like the others. The toggle texts are
     * what gets uploaded.
     */
    ToggleButton switchOtg, switchFinger, switchFace;
    CheckBox  chkIPS, chkSuper, chkTFT;

    /**
     * Dexter asks for camera and external storage access. Both listener methods are empty, so the
     * user's answer does not change what the form does next.
     */
    private void requestPermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {}

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
                }).check();
    }

    /**
     * Each tap builds a new target file in the public Pictures directory, named from a 14-digit
     * yyyyMMddHHmmss timestamp plus ".jpg". The camera app is told to write the full image to that
     * URI. Two taps in the same second produce the same path.
     */
    public void camera() {

        camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String imageFileName = timeStamp + ".jpg";
                pictureImagePath = storageDir.getAbsolutePath() + "/" + imageFileName;
                File file = new File(pictureImagePath);
                photoURI = Uri.fromFile(file);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);

            }
        });
    }

    /**
     * Only results with RESULT_OK are used. A cancelled capture adds nothing, even though photoURI
     * was already overwritten.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                // Records the URI chosen before the camera launched. The image bytes are read only
                // when a send happens.
                cameraarrayList.add(photoURI);
                Log.e("CAMERA_REQUEST",String.valueOf(cameraarrayList.size()));

            } catch (Exception e) {
                Log.e("error", "File select error", e);
            }
        }
        else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null && data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                int currentItem = 0;
                while (currentItem < count) {
                    Uri imageuri = data.getClipData().getItemAt(currentItem).getUri();
                    currentItem = currentItem + 1;
                    try {
                        galaryarrayList.add(imageuri);

                    } catch (Exception e) {

                        Log.e("error", "File select error", e);
                    }
                }
            }
        }

    }

    // Reads the hidden ConnectivityManager.getMobileDataEnabled() via reflection
    public Boolean isMobileDataEnabled() {
        // The method is found by name on the manager's runtime class and made accessible. Any
        // failure returns null rather than false, so a caller must allow for a null Boolean.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        try {
            Class<?> c = Class.forName(cm.getClass().getName());
            Method m = c.getDeclaredMethod("getMobileDataEnabled");
            m.setAccessible(true);
            return (Boolean) m.invoke(cm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when there is an active network and it reports connected. The check says nothing
     * about whether that network is mobile data or Wi-Fi.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Wraps each form value as a text/plain part and posts all of them, with the image parts and
     * the credentials, in one Retrofit call. The arguments are positional, so their order must
     * match the api interface method's parameters. Any exception thrown while building the request
     * is logged, and nothing is shown to the user.
     */
    private void uploadImageFile(String relmodels, String brands,
                                 String autoModelNames, String rams, String roms, String prices, String rps, String dps, String blackMargins,
                                 String displayspin, String resolutionspin, String processors,
                                 String frequencyspin, String corespin, String osspin, String frontcams, String rearcams,
                                 String networks, String microsds, String otgs,
                                 String edtBatterys, String edtFingers, String edtFaces, String edtGifts,
                                 String edtSpecials, String displaysize, String bodyLists, String cameraList, String displayLists, List<MultipartBody.Part> parts, String username, String password) {

        try {

            RequestBody relModels = RequestBody.create(MediaType.parse("text/plain"), relmodels);
            RequestBody brandLists = RequestBody.create(MediaType.parse("text/plain"), brands);
            RequestBody modelLists = RequestBody.create(MediaType.parse("text/plain"), autoModelNames);
            RequestBody ramLists = RequestBody.create(MediaType.parse("text/plain"), rams);
            RequestBody romLists = RequestBody.create(MediaType.parse("text/plain"), roms);
            RequestBody priceLists = RequestBody.create(MediaType.parse("text/plain"), prices);
            RequestBody rpLists = RequestBody.create(MediaType.parse("text/plain"), rps);
            RequestBody dpLists = RequestBody.create(MediaType.parse("text/plain"), dps);
            RequestBody blackMarginLists = RequestBody.create(MediaType.parse("text/plain"), blackMargins);
            RequestBody displaySpin = RequestBody.create(MediaType.parse("text/plain"), displayspin);
            RequestBody resolutionSpin = RequestBody.create(MediaType.parse("text/plain"), resolutionspin);
            RequestBody processorList = RequestBody.create(MediaType.parse("text/plain"), processors);
            RequestBody frequencySpin = RequestBody.create(MediaType.parse("text/plain"), frequencyspin);
            RequestBody coreSpin = RequestBody.create(MediaType.parse("text/plain"), corespin);
            RequestBody osSpin = RequestBody.create(MediaType.parse("text/plain"), osspin);
            RequestBody frontcamLists = RequestBody.create(MediaType.parse("text/plain"), frontcams);
            RequestBody rearcamLists = RequestBody.create(MediaType.parse("text/plain"), rearcams);
            RequestBody networkSpin = RequestBody.create(MediaType.parse("text/plain"), networks);
            RequestBody microSDSpin = RequestBody.create(MediaType.parse("text/plain"), microsds);
            RequestBody otgList = RequestBody.create(MediaType.parse("text/plain"), otgs);
            RequestBody batteryList = RequestBody.create(MediaType.parse("text/plain"), edtBatterys);
            RequestBody fingerList = RequestBody.create(MediaType.parse("text/plain"), edtFingers);
            RequestBody faceList = RequestBody.create(MediaType.parse("text/plain"), edtFaces);
            RequestBody giftList = RequestBody.create(MediaType.parse("text/plain"), edtGifts);
            RequestBody specialList = RequestBody.create(MediaType.parse("text/plain"), edtSpecials);
            RequestBody displaysizeList = RequestBody.create(MediaType.parse("text/plain"), displaysize);
            RequestBody bodyList = RequestBody.create(MediaType.parse("text/plain"), bodyLists);
            RequestBody cameraLensList = RequestBody.create(MediaType.parse("text/plain"), cameraList);
            RequestBody displayTypeLists = RequestBody.create(MediaType.parse("text/plain"), displayLists);
            RequestBody usernames = RequestBody.create(MediaType.parse("text/plain"), username);
            RequestBody passwords = RequestBody.create(MediaType.parse("text/plain"), password);

            // Lenient mode lets the converter accept a reply that is not strict JSON, such as a
            // bare text message returned as the String result.
            Gson gson = new GsonBuilder().setLenient().create();

            // A 60-second connect, read and write timeout allows for bodies carrying up to ten
            // JPEG images.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http:/api.vendorspec.example/getspec/api/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            // This local dialog hides the field of the same name. The callbacks capture this local
            // instance and dismiss it on both success and failure.
            final ProgressDialog mProgressDialog = new ProgressDialog(OtherVendorSmartPhnActivity.this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("Uploading...");
            mProgressDialog.show();

            api getResponse = retrofit.create(api.class);

            Call<String> call = getResponse.uploadOtherVendorSmartsave(relModels, brandLists, modelLists, ramLists, romLists, priceLists, rpLists, dpLists, blackMarginLists, displaySpin, resolutionSpin, processorList,
                    frequencySpin, coreSpin, osSpin, frontcamLists, rearcamLists,
                    networkSpin, microSDSpin, otgList,
                    batteryList, fingerList, faceList, giftList,
                    specialList, displaysizeList, bodyList, cameraLensList, displayTypeLists, parts, usernames, passwords);
            call.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    Log.e("responsesave", String.valueOf(response.body()));
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // A successful reply other than the duplicate message opens the success
                    // dialog. The duplicate message is shown as a toast instead. Any other
                    // unsuccessful response is only logged above.
                    if (response.isSuccessful() && !response.body().equals("this model already exists")) {
                        showAlert();
                    } else if ("this model already exists".equals(response.body())) {
                        Toast.makeText(mContext, response.body(), Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    Log.e("errorfail", String.valueOf(t.getMessage()));
                    // Every transport failure gets the same generic toast, whatever the cause
                    // logged just before it.
                    Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception ex) {
            Log.e("errorcatch", "File select error", ex);

        }

    }

    /**
     * The dialog cannot be dismissed by back or by tapping outside it, so OK is the only way out.
     * OK cancels the dialog and starts DeshboardActivity without finishing this activity.
     */
    public void showAlert(){
        TextView title = new TextView(this);
        title.setText("Alert");
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setCustomTitle(title);
        builder1.setMessage("Successfully uploaded!!!");
        builder1.setCancelable(false);

        builder1.setNegativeButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(OtherVendorSmartPhnActivity.this, DeshboardActivity.class);
                        startActivity(intent);
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Back always goes to DeshboardActivity, and this activity finishes, which throws away the
     * entered form and the collected image URIs.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), DeshboardActivity.class));
        finish();
    }

    /**
     * Reads the image through the content resolver, decodes it, and re-encodes it as JPEG at
     * quality 90. The part therefore carries re-compressed bytes, not the original file.
     * FileUtilsTwo supplies a File whose name is used only for the part's filename. The method
     * returns null when the bytes or the File cannot be obtained.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        Bitmap bitmap = null;
        byte[] imageBytes = null;
        try {
            try {
                imageStream = getContentResolver().openInputStream(fileUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Any exception from here down to toByteArray leaves imageBytes null, because it is
            // assigned last. The check below then returns null.
            bitmap = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            imageBytes = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            Log.e("err size", String.valueOf(e));
        }

        try {
            file = FileUtilsTwo.from(this, fileUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // a picture that can't be read is left out of the upload
        if (imageBytes == null || file == null) return null;
        try {
            requestFile = RequestBody.create(MediaType.parse("image/*"), imageBytes);
        } catch (ActivityNotFoundException exception) {
            Log.e("error", String.valueOf(exception));
        }
        // The filename joins the part name and the file name. For example, part "image2" with a
        // file named "photo.jpg" becomes "image2photo.jpg".
        return MultipartBody.Part.createFormData(partName, partName + file.getName(), requestFile);
    }
    /**
     * The handler is looked up by id on each call to sendButton. The network is checked again on
     * every tap, because the state may have changed since the form opened.
     */
    public void sendButton() {
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onClick(View v) {
                if(isNetworkAvailable()){
                    // the spinners are empty until their values have loaded
                    if (spinBrand.getSelectedItem() == null) {
                        Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Camera captures come first and gallery picks follow. With two captures and
                    // one pick, the pick becomes part "image2".
                    allimagefile = new ArrayList<>();

                    if(cameraarrayList.size()!=0){
                        if(cameraarrayList.size()>0){
                            for(int i=0;i<cameraarrayList.size();i++){
                                Uri geturi=cameraarrayList.get(i);
                                allimagefile.add(geturi);
                            }
                        }
                    }
                    if(galaryarrayList.size()>0){
                        for(int i=0;i<galaryarrayList.size();i++){
                            Uri geturi=galaryarrayList.get(i);
                            allimagefile.add(geturi);
                        }
                    }
                    List<MultipartBody.Part> partArrayList= new ArrayList<>();
                    // One to ten images become parts named image0 to image9. More than ten cancels
                    // the whole send with a toast. With no images, one empty text part named
                    // "image" is sent instead.
                    if(allimagefile.size()>0){
                        if(allimagefile.size()<=10){
                            for(int i=0;i<allimagefile.size();i++){
                                Log.e("imageee",String.valueOf(allimagefile.get(i)));
                                partArrayList.add(prepareFilePart("image"+i,allimagefile.get(i)));
                            }
                        }
                        else if(allimagefile.size()>10){
                            Toast.makeText(getApplicationContext(),"You can send max 10 images at-a-time!",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    else {
                        RequestBody reqFile = RequestBody.create(MediaType.parse("text/plain"), "");
                        fileToUpload = MultipartBody.Part.createFormData("image","",reqFile);
                        partArrayList.add(fileToUpload);
                    }

                    // The three checkbox groups are turned into labels here. Each is "" when none
                    // of its boxes is checked.
                    finalBody=checkboxBody();
                    finalCamera=checkboxCameraLen();
                    finalDisplay=checkboxDisplay();
                    String mulrelmodels = mulautorelmodel.getText().toString();
                    // Only the brand selection is checked for null above. The other server-backed
                    // spinners are filled by the same response, and display and micro SD are
                    // filled from resources.
                    String spinnerBrand = spinBrand.getSelectedItem().toString();
                    String modelNames = autoModelName.getText().toString();
                    String ram = spinRam.getSelectedItem().toString();
                    String rom = spinRom.getSelectedItem().toString();
                    String price=edtPrice.getText().toString();
                    String rpprice=edtRP.getText().toString();
                    String dpprice=edtDP.getText().toString();
                    String blackmargin=edtBlackMargin.getText().toString();
                    String display = spinDisplay.getSelectedItem().toString();
                    String resolution = spinResolution.getSelectedItem().toString();
                    String processor = edtProcessor.getText().toString();
                    String frequency = spinFrequency.getSelectedItem().toString();
                    String cores = spinCore.getSelectedItem().toString();
                    String osVersion = spinOS.getSelectedItem().toString();
                    String frontcam = edtFstFrontCam.getText().toString();
                    String rearcamsize = edtFstRearCam.getText().toString();
                    String network = spinNetwork.getSelectedItem().toString();
                    String microSD = spinMicroSD.getSelectedItem().toString();
                    // A ToggleButton's text is its current on or off label, so the server receives
                    // whichever label the layout defines for that state.
                    String otg = switchOtg.getText().toString();
                    String battery = edtBattery.getText().toString();
                    String finger = switchFinger.getText().toString();
                    String face = switchFace.getText().toString();
                    String gift=edtGift.getText().toString();
                    String special=edtSpecial.getText().toString();
                    // Joins the two size fields with a dot. For example, "6" and "5" give "6.5",
                    // and two empty fields give ".".
                    String displaysize=edtDisplaySize1.getText().toString()+"."+edtDisplaySize2.getText().toString();
                    // Each check below runs on its own, so several fields can show errors
                    // together. Focus ends on the last failing field that asks for it.
                    if (mulrelmodels.isEmpty()){
                        mulautorelmodel.setError("Write one model name !");
                        mulautorelmodel.requestFocus();
                    }
                    if (spinnerBrand.isEmpty()){
                        TextView errorText = (TextView)spinBrand.getSelectedView();
                        errorText.setError(" Please Select one item");
                        errorText.setTextColor(Color.RED);
                        spinBrand.requestFocus();
                    }
                    if (modelNames.isEmpty()){
                        autoModelName.setError("Write one model name !");
                    }
                    // RAM is flagged only while ROM has a value. With both empty, only the ROM
                    // spinner is marked, though the final condition still blocks the upload.
                    if (ram.isEmpty() && !rom.isEmpty()){
                        TextView errorText = (TextView)spinRam.getSelectedView();
                        errorText.setError(" Please Select one item");
                        errorText.setTextColor(Color.RED);
                        spinRam.requestFocus();
                    }

                    if (rom.isEmpty()){
                        TextView errorText = (TextView)spinRom.getSelectedView();
                        errorText.setError(" Please Select one item");
                        errorText.setTextColor(Color.RED);
                        spinRom.requestFocus();
                    }
                    if (rpprice.isEmpty()){
                        edtRP.setError("Write RP price !");
                        edtRP.requestFocus();
                    }
                    // The upload runs only when related models, brand, model name, RAM, ROM and RP
                    // price are all non-empty. Price, DP, black margin and the other fields may be
                    // empty.
                    if (!mulrelmodels.isEmpty() && !spinnerBrand.isEmpty() && !modelNames.isEmpty() && !ram.isEmpty() && !rom.isEmpty() && !rpprice.isEmpty()) {
                        uploadImageFile(mulrelmodels, spinnerBrand, modelNames, ram, rom, price,
                                rpprice, dpprice,blackmargin, display, resolution, processor,

                                frequency, cores, osVersion, frontcam, rearcamsize,
                                network, microSD, otg,
                                battery, finger, face,gift,special,displaysize, finalBody, finalCamera, finalDisplay,  partArrayList, prfusername,prfpassword);

                    }
                }
                else {
                    // With no active network, nothing is read or validated, and the collected
                    // images are kept for the next tap.
                    Toast.makeText(getApplicationContext(),"Internet Problem...Please try again !",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

}
