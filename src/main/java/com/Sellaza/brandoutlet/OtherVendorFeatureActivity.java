/*
 * Collects a feature-phone specification form and uploads it, with any camera photos, as one
 * multipart request. The form only opens once the entered price parses and is below 2500. Opening
 * the form starts two asynchronous lookups: one fills the brand, resolution and network spinners
 * and the relevant-model suggestions, the other fills the model-name suggestions. It also wires
 * the camera, checkbox and send listeners. Each confirmed camera capture adds its photo URI to
 * cameraarrayList in onActivityResult. On send, the handler reads every field, maps each checkbox
 * group to a string, converts each photo to a JPEG part with prepareFilePart, and passes
 * everything, with the stored user id and password, to uploadImageFile.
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
import com.Sellaza.brandoutlet.model.FeatureAllSpinner;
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
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Inflates its own layout into the inherited frameLayout, so the navigation drawer from the parent
 * activity stays around this form.
 */
public class OtherVendorFeatureActivity extends NavigationDrawerActivity {

    AutoCompleteTextView autoModel;
    MultiAutoCompleteTextView multiautoRelevModel;
    EditText edtDisplaySize1, edtDisplaySize2, edtCam, edtMemory, edtPhnBook,edtBattery,edtColor,edtPrice,edtRP,
            edtDP, edtBlackMargin,edtOthers;
    ImageView galleryview, camera;
    /**
     * Rebuilt on every send press from cameraarrayList; holds the URIs that prepareFilePart turns
     * into image parts.
     */
    ArrayList<Uri> allimagefile;
    TextView tvopenform, tvPoint;
    Button btnsend;
    int spinID = 0, editID = 0;
    /**
     * Price parsed from edtPrice when the prompt is tapped; only values below 2500 open the form.
     */
    int convertedVal;
    Context context;
    Spinner spinBrand, spinResol, spinNetwork;
    LinearLayout linform;
    List<Spinner> allSpi = new ArrayList<>();
    List<ToggleButton> allSwitch = new ArrayList<>();
    List<EditText> allEdittext = new ArrayList<>();
    /**
     * File URI of the capture in progress. It is set just before the camera intent starts and read
     * back in onActivityResult, so it always refers to the most recent tap.
     */
    Uri photoURI;
    /**
     * URIs of every confirmed camera capture, in capture order. The class only ever adds to this
     * list, so each send includes all photos taken since the activity started.
     */
    private ArrayList<Uri> cameraarrayList=new ArrayList<>();
    /**
     * Collects URIs from results that carry REQUEST_CODE and clip data; the send handler builds
     * its image list from cameraarrayList alone.
     */
    private ArrayList<Uri> galaryarrayList=new ArrayList<>();
    /**
     * Request code passed with the capture intent and matched in onActivityResult to recognise a
     * camera result.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code whose results onActivityResult reads as multi-item clip data.
     */
    private static final int REQUEST_CODE = 6384;

    ArrayAdapter<String> adapter,brandAdapter, resolutionAdapter, networkAdapter, relAdapter;
    String[] relmodel;
    String[] brand, OSSmart, brandSmart, ModelSmart;
    ArrayList<String> phone_list;
    String selected_brand_name;

    /**
     * Last results of the checkbox* mapping methods. A method leaves its field unchanged when none
     * of its branches match, so the previous value can be returned again.
     */
    String chktorch, chkradio, chkos, chkfb, chkmem, chksound;

    CheckBox chktorchYes, chktorchNo, chkradioWireless, chkradioOthers,
            chkfbYes, chkfbNo, chksoundNormal, chksoundLoud, chksoundMedium, chkmemYes, chkmemNo,
            chkmultimediaNo, chkmultimediaYes,
            chkOSOthers, chkOSJava;

    /**
     * Snapshot of every form value, taken in the send handler just before validation and upload.
     */
    String getedtPrice,getedtRP,getedtDP,getedtBlackmargin,getedtRelevModel,getspinBrand,getedtModel,
            getedtDisplaySize,getedtCam,getspinResol,getspinNetwork,getedtMemory,getedtPhnBook,getedtBattery,
            getedtColor,getedtothers,getchktorch,getchkradio
            ,getchkos,getchkfb,getchkmem,getchksound,getchkmul;

    /**
     * Loaded in onCreate from SharedPreference under the keys id and password. Both are sent with
     * each upload, and the id also selects the user in the model lookup URL.
     */
    String prfusername, prfpassword;
    /**
     * Absolute path that the camera app is asked to write the current capture to.
     */
    String pictureImagePath;
    /**
     * Last file returned by FileUtilsTwo.from in prepareFilePart; its name becomes part of that
     * part's file name.
     */
    File file;

    /**
     * JPEG body of the part most recently built by prepareFilePart.
     */
    RequestBody requestFile;
    /**
     * Stream of the image being decoded; prepareFilePart closes it after BitmapFactory has read
     * it.
     */
    InputStream imageStream = null;
    /**
     * Placeholder image part used only when no photos were taken.
     */
    MultipartBody.Part fileToUpload = null;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets up the drawer and frameLayout, which must exist before this layout is
        // inflated into it.
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_other_vendor_feature, frameLayout);
        // Keeps the keyboard hidden on entry, so the price prompt is visible rather than covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//to hide keyboard at start
        setTitle("Other vendor(Feature Phone)");

        context = OtherVendorFeatureActivity.this;

        // The views must be looked up before any listener below refers to them; every later method
        // uses these fields without null checks.
        initialize();

        // Read once here; a change to the stored credentials while this screen is open is not
        // picked up.
        prfusername = SharedPreference.getStringValue(context, "id");
        prfpassword = SharedPreference.getStringValue(context, "password");

        // Nothing else on the form is wired until the price check passes, so the hidden controls
        // stay inert until then.
        tvopenform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty or non-numeric text, or a value beyond int range, lands in the catch.
                    // The catch shows the same error as a too-high price and leaves the form
                    // closed.
                    convertedVal = Integer.parseInt(edtPrice.getText().toString());
                } catch (NumberFormatException e) {
                    tvopenform.requestFocus();
                    tvopenform.setError("মুল্য ২৫০০ এর কম নির্ধারন করুণ !");
                    return;
                }

                // Example: 1999 opens the form and locks the price, while 2500 or 3000 only show
                // the error on the prompt and nothing else changes.
                if (convertedVal < 2500) {

                    linform.setVisibility(View.VISIBLE);
                    tvopenform.setVisibility(View.INVISIBLE);
                    // Locks the price so the value just checked is the one later read and sent.
                    edtPrice.setEnabled(false);

                    // Both lookups are asynchronous, and their callbacks fill the spinners later,
                    // so the form can appear before its lists do. One try wraps all five calls, so
                    // an exception in one of them skips the calls after it.
                    try {
                        requestPermission();
                        getBrandFeature();
                        camera();
                        getModelFeature();
                        checkselection();
                    } catch (Exception e) {
                        Log.e("error", "File select error", e);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The send listener is installed either way; with no active network the user
                    // also sees a toast. The send handler checks connectivity again on each press.
                    if (isNetworkAvailable()) {
                        sendButton();
                    } else {
                        sendButton();
                        Toast.makeText(getApplicationContext(), "Please use mobile data only!", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // Reached when the price parsed but is 2500 or more; the form stays hidden and
                    // the price stays editable.
                    tvopenform.requestFocus();
                    tvopenform.setError("মুল্য ২৫০০ এর কম নির্ধারন করুণ !");
                }

            }
        });

    }



    /**
     * Binds every view the form uses. Each id must exist in activity_other_vendor_feature, since a
     * missing one leaves its field null and later calls would fail.
     */
    public void initialize() {
        tvopenform = (TextView) findViewById(R.id.tv_oprnform);
        linform = (LinearLayout) findViewById(R.id.lin_form);
        spinBrand = (Spinner) findViewById(R.id.spinner_brand);
        spinResol = (Spinner) findViewById(R.id.spinner_resolution);
        spinNetwork = (Spinner) findViewById(R.id.spinner_network);
        multiautoRelevModel = (MultiAutoCompleteTextView) findViewById(R.id.mulauto_relevant_model);
        autoModel = (AutoCompleteTextView) findViewById(R.id.auto_model_name);
        edtDisplaySize1 = (EditText) findViewById(R.id.et_display_size1);
        edtDisplaySize2 = (EditText) findViewById(R.id.et_display_size2);
        edtCam = (EditText) findViewById(R.id.et_camera);
        edtMemory = (EditText) findViewById(R.id.et_memory);
        edtPhnBook = (EditText) findViewById(R.id.et_phnbook);
        edtBattery = (EditText) findViewById(R.id.et_battery_size);
        edtColor = (EditText) findViewById(R.id.et_color);
        edtPrice = (EditText) findViewById(R.id.et_price);
        edtRP = (EditText) findViewById(R.id.et_RP);
        edtDP = (EditText) findViewById(R.id.et_DP);
        edtBlackMargin = (EditText) findViewById(R.id.et_black_margin);
        edtOthers = (EditText) findViewById(R.id.et_others);
        tvPoint = (TextView) findViewById(R.id.tv_point);


        chktorchYes = (CheckBox) findViewById(R.id.chktorchYES);
        chktorchNo = (CheckBox) findViewById(R.id.chktorchNO);
        chkradioWireless = (CheckBox) findViewById(R.id.chkradioWireless);
        chkradioOthers = (CheckBox) findViewById(R.id.chkradioOther);
        chkOSJava = (CheckBox) findViewById(R.id.chkosJAVA);
        chkOSOthers = (CheckBox) findViewById(R.id.chkosOther);
        chkfbYes = (CheckBox) findViewById(R.id.chkfaceYES);
        chkfbNo = (CheckBox) findViewById(R.id.chkfaceNO);
        chksoundLoud = (CheckBox) findViewById(R.id.chkLoud);
        chksoundMedium = (CheckBox) findViewById(R.id.chkMedium);
        chksoundNormal = (CheckBox) findViewById(R.id.chkNormal);
        chkmemYes = (CheckBox) findViewById(R.id.chkexpandMemoryYES);
        chkmemNo = (CheckBox) findViewById(R.id.chkexpandMemoryNO);
        chkmultimediaNo = (CheckBox) findViewById(R.id.chkMultimediaNO);
        chkmultimediaYes = (CheckBox) findViewById(R.id.chkMultimediaYES);

        camera = (ImageView) findViewById(R.id.vendorcamera);
        btnsend = (Button) findViewById(R.id.btnSend);

    }



    /**
     * Requests camera and storage permission at runtime through Dexter. Both listener callbacks
     * are empty, so the result isn't acted on here and the camera and upload steps run whatever
     * the user chose.
     */
    private void requestPermission(){
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {}
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
        }).check();
    }

    /**
     * Maps the yes/no pair to YES, NO or an empty string. If both boxes are checked, no branch
     * matches and the previous chktorch is returned; the listeners from checkselection stop taps
     * from producing that state.
     */
    public String checkboxTorch() {
        if (chktorchYes.isChecked() && !chktorchNo.isChecked()) {
            chktorch = "YES";
        } else if (!chktorchYes.isChecked() && chktorchNo.isChecked()) {
            chktorch = "NO";
        } else if (!chktorchYes.isChecked() && !chktorchNo.isChecked()) {
            chktorch = "";
        }
        return chktorch;
    }

    /**
     * Same mapping for the radio pair: Wireless, Others, or empty when neither is checked.
     */
    public String checkboxRadio() {
        if (chkradioWireless.isChecked() && !chkradioOthers.isChecked()) {
            chkradio = "Wireless";
        } else if (!chkradioWireless.isChecked() && chkradioOthers.isChecked()) {
            chkradio = "Others";
        } else if (!chkradioWireless.isChecked() && !chkradioOthers.isChecked()) {
            chkradio = "";
        }
        return chkradio;
    }

    /**
     * Same mapping for the OS pair: JAVA, Others, or empty when neither is checked.
     */
    public String checkboxOS() {
        if (chkOSJava.isChecked() && !chkOSOthers.isChecked()) {
            chkos = "JAVA";
        } else if (!chkOSJava.isChecked() && chkOSOthers.isChecked()) {
            chkos = "Others";
        } else if (!chkOSJava.isChecked() && !chkOSOthers.isChecked()) {
            chkos = "";
        }
        return chkos;
    }

    /**
     * Same mapping for the yes/no pair that shows the checkbox ids chkfaceYES and chkfaceNO.
     */
    public String checkboxFB() {
        if (chkfbYes.isChecked() && !chkfbNo.isChecked()) {
            chkfb = "YES";
        } else if (!chkfbYes.isChecked() && chkfbNo.isChecked()) {
            chkfb = "NO";
        } else if (!chkfbYes.isChecked() && !chkfbNo.isChecked()) {
            chkfb = "";
        }
        return chkfb;
    }

    /**
     * Same mapping for the expandable-memory pair: YES, NO, or empty.
     */
    public String checkboxMem() {
        if (chkmemYes.isChecked() && !chkmemNo.isChecked()) {
            chkmem = "YES";
        } else if (!chkmemYes.isChecked() && chkmemNo.isChecked()) {
            chkmem = "NO";
        } else if (!chkmemYes.isChecked() && !chkmemNo.isChecked()) {
            chkmem = "";
        }
        return chkmem;
    }


    /**
     * Same mapping for the multimedia pair, but it stores its result in chkmem, the field
     * checkboxMem also writes. The send handler saves checkboxMem's result into getchkmem before
     * calling this, so the value sent for memory is unaffected.
     */
    public String checkboxMultimedia() {
        if (chkmultimediaYes.isChecked() && !chkmultimediaNo.isChecked()) {
            chkmem = "YES";
        } else if (!chkmultimediaYes.isChecked() && chkmultimediaNo.isChecked()) {
            chkmem = "NO";
        } else if (!chkmultimediaYes.isChecked() && !chkmultimediaNo.isChecked()) {
            chkmem = "";
        }
        return chkmem;
    }

    /**
     * Three-way version for sound: returns Normal, Medium or Loud when exactly one is checked, and
     * empty when none is. Any two checked together match no branch and keep the previous value.
     */
    public String checkboxSound() {
        if (chksoundNormal.isChecked() && !chksoundMedium.isChecked() && !chksoundLoud.isChecked()) {
            chksound = "Normal";
        } else if (!chksoundNormal.isChecked() && chksoundMedium.isChecked() && !chksoundLoud.isChecked()) {
            chksound = "Medium";
        } else if (!chksoundNormal.isChecked() && !chksoundMedium.isChecked() && chksoundLoud.isChecked()) {
            chksound = "Loud";
        } else if (!chksoundNormal.isChecked() && !chksoundMedium.isChecked() && !chksoundLoud.isChecked()) {
            chksound = "";
        }
        return chksound;
    }

    /**
     * Makes each checkbox group act like radio buttons that can also all be unchecked. Checking a
     * box unchecks its partners, while unchecking a box changes nothing. A partner's
     * setChecked(false) fires its own listener with false, which returns at once, so the listeners
     * don't loop.
     */
    public void checkselection() {
        chksoundLoud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Example: with Normal checked, tapping Loud clears Normal and Medium, so
                // checkboxSound then returns Loud.
                if (b == true) {
                    chksoundNormal.setChecked(false);
                    chksoundMedium.setChecked(false);
                }

            }
        });

        chksoundNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chksoundLoud.setChecked(false);
                    chksoundMedium.setChecked(false);
                }
            }
        });

        chksoundMedium.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chksoundLoud.setChecked(false);
                    chksoundNormal.setChecked(false);
                }

            }
        });

        chkmemYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkmemNo.setChecked(false);
                }
            }
        });

        chkmemNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkmemYes.setChecked(false);
                }
            }
        });

        chkfbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkfbNo.setChecked(false);
                }
            }
        });

        chkfbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkfbYes.setChecked(false);
                }
            }
        });

        chkmultimediaYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkmultimediaNo.setChecked(false);
                }
            }
        });
        chkmultimediaNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkmultimediaYes.setChecked(false);
                }
            }
        });
        chktorchYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chktorchNo.setChecked(false);
                }
            }
        });
        chktorchNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chktorchYes.setChecked(false);
                }
            }
        });
        chkradioWireless.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkradioOthers.setChecked(false);
                }
            }
        });
        chkradioOthers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkradioWireless.setChecked(false);
                }
            }
        });
        chkOSJava.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkOSOthers.setChecked(false);
                }
            }
        });
        chkOSOthers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    chkOSJava.setChecked(false);
                }
            }
        });
    }

    /**
     * Fetches the spinner lists for feature phones and binds them on the main thread, where
     * Retrofit delivers callbacks on Android. It fills the relevant-model field and the brand,
     * resolution and network spinners.
     */
    public void getBrandFeature() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http:/mapi.vendor.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api allService = retrofit.create(api.class);

        // The relative path carries its own query string and is resolved against the builder's
        // base URL.
        Call<FeatureAllSpinner> call1 = allService.getallspindatafeature("SpinnerValue?modeltype=feature");

        call1.enqueue(new Callback<FeatureAllSpinner>() {
            @Override
            public void onResponse(Call<FeatureAllSpinner> call, Response<FeatureAllSpinner> response) {
                FeatureAllSpinner spinnerdata = response.body();
                // An error status or empty body leaves all four controls without adapters. The
                // send handler then sees an empty brand spinner and stops with a toast.
                if (spinnerdata == null) return;

                //RELEVANT MODEL//////
                relmodel = new String[spinnerdata.getRelevantWaltonModel().size()];
                // Copies the list into the array the adapter takes; the getter is called again on
                // every pass.
                for (int i = 0; i < spinnerdata.getRelevantWaltonModel().size(); i++) {
                    relmodel[i] = spinnerdata.getRelevantWaltonModel().get(i);
                }
                // Uses the application context, so the dropdown rows take the app's default
                // styling rather than this activity's theme.
                relAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, relmodel);
                multiautoRelevModel.setPadding(15, 15, 15, 15);
                multiautoRelevModel.setAdapter(relAdapter);
                // The comma tokenizer lets several relevant models be entered, each completed on
                // its own, e.g. typing after "A1, " suggests again for the second name.
                multiautoRelevModel.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());

                //BRAND//////////////
                brandAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item,spinnerdata.getBrand() );
                // Brand, resolution and network come from the same reply, so a missing brand list
                // means the other two are missing as well.
                spinBrand.setAdapter(brandAdapter);
                // The dropdown layout can be set after setAdapter because the adapter only applies
                // it when the list opens.
                brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                //RESOLUTION//////////
                resolutionAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerdata.getResolution());
                spinResol.setAdapter(resolutionAdapter);
                resolutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                //NETWORK//////////
                networkAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerdata.getNetworks());
                spinNetwork.setAdapter(networkAdapter);
                networkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }

            @Override
            public void onFailure(Call<FeatureAllSpinner> call, Throwable t) {
                // A network or parse failure only shows its message; there is no retry, so
                // reopening the screen is the only way to load again.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the model names already linked to the stored user id and offers them as suggestions in
     * the model field.
     */
    public void getModelFeature() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http:/mapi.vendor.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api allService = retrofit.create(api.class);

        // Example: a stored id u7 gives the path SpecByUser?modelType=feature&name=u7.
        String url = "SpecByUser?modelType=feature" + "&name=" + prfusername;
        Log.e("urlllllll", "http:/mapi.vendor.example/getspec/api/" + url);
        Call<ArrayList<String>> call = allService.getphonelist(url);
        call.enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {


                phone_list = new ArrayList<>();
                phone_list = response.body();
                // An error status or empty body leaves the model field without suggestions; free
                // text can still be typed and sent.
                if (phone_list == null) return;

                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.select_dialog_item, phone_list);

                // A threshold of 1 shows suggestions after the first typed character.
                autoModel.setThreshold(1);
                autoModel.setAdapter(adapter);

            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Installs the capture handler. Each tap names a new JPEG in the public Pictures directory and
     * asks the camera app to write the full-size image there via EXTRA_OUTPUT.
     */
    public void camera() {
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click", "click");

                // The yyyyMMddHHmmss pattern gives a 14-digit name that changes once per second,
                // so two captures started in the same second share one path.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                pictureImagePath = storageDir.getAbsolutePath() + "/" + timeStamp + ".jpg";
                File file = new File(pictureImagePath);
                // A plain file URI; it can go into the intent only because of the StrictMode
                // change made in onCreate.
                photoURI = Uri.fromFile(file);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The result comes back in onActivityResult under CAMERA_REQUEST; the photo itself
                // is read later, from the file path, when sending.
                startActivityForResult(intent, CAMERA_REQUEST);
                Log.e("photoURI ", String.valueOf(photoURI));

            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("dont click", "click");

        // Only a confirmed capture records photoURI; a cancelled one leaves the list unchanged.
        // The URI is stored without checking that the file was written, and the file is only read
        // at send time.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {

                cameraarrayList.add(photoURI);
                Log.e("click", String.valueOf(photoURI));
                Log.e("CAMERA_REQUEST", String.valueOf(cameraarrayList.size()));

            } catch (Exception e) {
                Log.e("error", "File select error", e);
            }

        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Multi-selection results carry clip data with one item per image; a result with only
            // a single data URI and no clip data adds nothing here.
            if (data != null) {
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    int currentItem = 0;
                    while (currentItem < count) {
                        Uri imageUri = data.getClipData().getItemAt(currentItem).getUri();
                        currentItem = currentItem + 1;
                        try {
                            galaryarrayList.add(imageUri);

                        } catch (Exception e) {
                            Log.e("error", "File select error", e);
                        }
                    }
                }
            }
        }
    }


    /**
     * Turns one image URI into a multipart part. The image is decoded and re-encoded as JPEG at
     * quality 90, and FileUtilsTwo supplies a file whose name completes the part's file name.
     * Returns null if either step fails.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        byte[] inputData = null;
        try {
            try {
                // If opening fails the error is only printed. The null stream then makes decoding
                // or close throw into the outer catch, which leaves inputData null.
                imageStream = getContentResolver().openInputStream(fileUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Bitmap bm = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The sent bytes are the re-encoded bitmap, not the original file, so the server
            // receives a quality-90 JPEG whatever format was captured.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            inputData = stream.toByteArray();
        } catch (Exception e) {
            Log.e("err size", String.valueOf(e));
        }
        try {
            // The file from FileUtilsTwo.from supplies only the name used for the part; the
            // uploaded content is inputData.
            file = FileUtilsTwo.from(this, fileUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // a picture that can't be read is left out of the upload
        if (inputData == null || file == null) return null;

        try {
            // The content type is the wildcard image type, not a specific JPEG type.
            requestFile = RequestBody.create(MediaType.parse("image/*"), inputData);
        } catch (ActivityNotFoundException e) {
            Log.e("error", String.valueOf(e));
        }
        // Example: with partName image0 and a file named photo.jpg, the part is form field image0
        // with file name image0photo.jpg.
        return MultipartBody.Part.createFormData(partName, partName + file.getName(), requestFile);
    }

    /**
     * Wraps every field as a text/plain part and builds a client with 60-second connect, read and
     * write timeouts. It shows a progress dialog and posts the form and image parts in one
     * multipart call. The progress dialog is closed by whichever callback runs.
     */
    private void uploadImageFile(final String getedtprice,
                                 final String getedtRP,
                                 final String getedtDP,
                                 final String getedtBlackmargin,
                                 final String getedtRelevModel,
                                 final String getedtModel,
                                 final String getspinBrand,
                                 final String getedtDisplaySize,
                                 final String getedtCam,
                                 final String getedtMemory,
                                 final String getspinResol,
                                 final String getspinNetwork,
                                 final String getedtPhnBook,
                                 final String getedtBattery,
                                 final String getedtColor,
                                 final String getedtothers,
                                 final String getchktorch,
                                 final String getchkradio,
                                 final String getchkos,
                                 final String getchkfb,
                                 final String getchkmem,
                                 final String getchksound,
                                 final String getchkmul,
                                 final String prfusername, final String prfpassword, List<MultipartBody.Part> list) {
        try {
            // A null value in any of these would throw; all of them come from the send handler's
            // snapshot, where each is taken from a view or a checkbox method.
            RequestBody edtRelevModel = RequestBody.create(MediaType.parse("text/plain"), getedtRelevModel);
            RequestBody edtModel = RequestBody.create(MediaType.parse("text/plain"), getedtModel);
            RequestBody edtDisplaySize = RequestBody.create(MediaType.parse("text/plain"), getedtDisplaySize);
            RequestBody edtCam = RequestBody.create(MediaType.parse("text/plain"), getedtCam);
            RequestBody edtMemory = RequestBody.create(MediaType.parse("text/plain"), getedtMemory);
            RequestBody spinResol = RequestBody.create(MediaType.parse("text/plain"), getspinResol);
            RequestBody spinNetwork = RequestBody.create(MediaType.parse("text/plain"), getspinNetwork);
            RequestBody edtPhnBook = RequestBody.create(MediaType.parse("text/plain"), getedtPhnBook);
            RequestBody edtBattery = RequestBody.create(MediaType.parse("text/plain"), getedtBattery);
            RequestBody edtColor = RequestBody.create(MediaType.parse("text/plain"), getedtColor);
            RequestBody edtothers = RequestBody.create(MediaType.parse("text/plain"), getedtothers);
            RequestBody getprice = RequestBody.create(MediaType.parse("text/plain"), getedtprice);
            RequestBody getrp = RequestBody.create(MediaType.parse("text/plain"), getedtRP);
            RequestBody getdp = RequestBody.create(MediaType.parse("text/plain"), getedtDP);
            RequestBody getedtBlackMargin = RequestBody.create(MediaType.parse("text/plain"), getedtBlackmargin);
            RequestBody chktorch = RequestBody.create(MediaType.parse("text/plain"), getchktorch);
            RequestBody chkradio = RequestBody.create(MediaType.parse("text/plain"), getchkradio);
            RequestBody chkos = RequestBody.create(MediaType.parse("text/plain"), getchkos);
            RequestBody chkfb = RequestBody.create(MediaType.parse("text/plain"), getchkfb);
            RequestBody chkmem = RequestBody.create(MediaType.parse("text/plain"), getchkmem);
            RequestBody chksound = RequestBody.create(MediaType.parse("text/plain"), getchksound);
            RequestBody chkmul = RequestBody.create(MediaType.parse("text/plain"), getchkmul);
            RequestBody spinBrand = RequestBody.create(MediaType.parse("text/plain"), getspinBrand);
            RequestBody uname = RequestBody.create(MediaType.parse("text/plain"), prfusername);
            RequestBody pass = RequestBody.create(MediaType.parse("text/plain"), prfpassword);

            // Lenient parsing lets a reply that isn't strict JSON, such as bare text, be read into
            // the String result.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // The long timeouts leave room for several re-encoded photos to upload on a slow
            // mobile connection.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://mapi.vendor.example/getspec/api/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            // Indeterminate because no upload progress is tracked; it blocks nothing on its own,
            // so the send button stays tappable behind it.
            final ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("Uploading...");
            mProgressDialog.show();

            // The arguments follow the api interface's parameter order, which differs from this
            // method's own list. Adding or moving a field means matching the two by field name,
            // not by position.
            api getResponse = retrofit.create(api.class);
            Call<String> call = getResponse.uploadOtherVendorFeaturesave(edtRelevModel, edtModel, edtDisplaySize, edtCam, edtMemory,edtPhnBook,edtBattery,
                    edtColor,getprice,getrp,getdp,getedtBlackMargin,chktorch, chkradio, chkos, chkfb, chkmem, chksound,spinBrand,edtothers,spinResol,spinNetwork,
                    chkmul, uname, pass, list);
            call.enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                    // The server reports a duplicate with the exact text this model already
                    // exists; any other successful reply counts as uploaded and opens the success
                    // dialog. A failed status with a different body only closes the progress
                    // dialog.
                    if (response.isSuccessful() && !response.body().equals("this model already exists")) {
                        showAlert();

                    } else if ("this model already exists".equals(response.body())) {
                        Toast.makeText(context, response.body(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    Log.e("errorfail", String.valueOf(t.getMessage()));
                    // Any transport failure, including a timeout from the 60-second limits above,
                    // shows the same message.
                    Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (Exception e){
            // Any exception while building the parts, client or call lands here and is only
            // logged, so the user sees no message.
            Log.e("errorcatch", "File select error", e);
        }

    }

    /**
     * Confirms a successful upload with a dialog that can't be dismissed by back or outside taps;
     * its only button goes to the dashboard.
     */
    public void showAlert() {
        // A custom centred white title view replaces the default dialog title.
        final TextView title = new TextView(this);
        title.setText("Alert");
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCustomTitle(title);

        // set dialog message
        alertDialogBuilder
                .setMessage("Successfully uploaded!!!")
                .setCancelable(false)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Starts the dashboard without finishing this activity, so it stays in the
                        // back stack beneath it.
                        dialog.cancel();
                        Intent intent = new Intent(OtherVendorFeatureActivity.this, DeshboardActivity.class);
                        startActivity(intent);
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    /**
     * Reads the mobile-data switch through a reflective call to ConnectivityManager's hidden
     * getMobileDataEnabled method. It returns null rather than false when the lookup or call
     * fails, so a caller unboxing the result must handle null.
     */
    public Boolean isMobileDataEnabled() {

        Boolean mobileDataEnabled = null;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Looks the method up on the runtime class of the manager instance rather than on
            // ConnectivityManager.class itself.
            Class cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            mobileDataEnabled = (Boolean) method.invoke(cm);
        } catch (Exception e) {
            // Some problem accessible private API
            e.printStackTrace();
        }
        return mobileDataEnabled;
    }

    /**
     * True only when there is an active network and it reports being connected; Wi-Fi counts just
     * as mobile data does.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which the check below treats as unavailable.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the dashboard and finishes this form, discarding typed values and
        // the captured photo list.
        Intent i = new Intent(getApplicationContext(), DeshboardActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Installs the send handler. On each press it checks connectivity, turns the captured photos
     * into parts and snapshots the fields. It then validates four required fields and calls
     * uploadImageFile only if all four are filled.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void sendButton() {
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    // the spinners are empty until their values have loaded
                    if (spinBrand.getSelectedItem() == null) {
                        // Brand is the check because all three spinners are filled by the same
                        // reply; an empty brand spinner means that lookup failed or hasn't
                        // returned yet.
                        Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Rebuilt on each press, so photos taken since the last press are included
                    // along with earlier ones.
                    allimagefile = new ArrayList<>();

                    // Copies every captured URI in capture order; the image part indexes follow
                    // that order.
                    if (cameraarrayList.size() != 0 && cameraarrayList.size() > 0) {
                        for (int i = 0; i < cameraarrayList.size(); i++) {
                            Uri imageuri = cameraarrayList.get(i);
                            allimagefile.add(imageuri);
                        }
                    }

                    List<MultipartBody.Part> list = new ArrayList<>();

                    if (allimagefile.size() > 0) {
                        // More than ten photos stops the whole send with a toast and uploads
                        // nothing; exactly ten is accepted.
                        if (allimagefile.size() <= 10) {
                            for (int k = 0; k < allimagefile.size(); k++) {
                                Log.e("imageee", String.valueOf(allimagefile.get(k)));
                                // Parts are named image0, image1 and so on, in the order the
                                // photos were taken.
                                list.add(prepareFilePart("image" + k, allimagefile.get(k)));
                            }
                        } else if (allimagefile.size() > 10) {
                            Toast.makeText(getApplicationContext(), "You can send max 10 images at-a-time!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else
                        {
                        // With no photos, one empty text part named image is sent, so the request
                        // always contains at least one image field.
                        RequestBody attachementEmpty = RequestBody.create(MediaType.parse("text/plain"), "");
                        fileToUpload = MultipartBody.Part.createFormData("image", "", attachementEmpty);
                        list.add(fileToUpload);
                    }

                    // The fields are read after the image parts are prepared; every value is sent
                    // as text, including prices, which aren't checked as numbers.
                    getedtPrice = edtPrice.getText().toString();
                    getedtRP = edtRP.getText().toString();
                    getedtDP = edtDP.getText().toString();
                    getedtBlackmargin = edtBlackMargin.getText().toString();
                    getedtRelevModel = multiautoRelevModel.getText().toString();
                    // getSelectedItem is non-null here because of the brand check above.
                    // Resolution and network are read the same way and rely on that same reply
                    // having filled them.
                    getspinBrand = spinBrand.getSelectedItem().toString();
                    getedtModel = autoModel.getText().toString();
                    // The whole and fractional parts are typed into separate boxes and joined,
                    // e.g. 2 and 4 give 2.4; two empty boxes give a lone dot.
                    getedtDisplaySize = edtDisplaySize1.getText().toString()+"."+edtDisplaySize2.getText().toString();
                    getedtBattery =edtBattery.getText().toString();
                    getedtCam = edtCam.getText().toString();
                    getspinResol = spinResol.getSelectedItem().toString();
                    getspinNetwork = spinNetwork.getSelectedItem().toString();
                    getedtMemory = edtMemory.getText().toString();
                    getedtPhnBook = edtPhnBook.getText().toString();
                    getedtColor = edtColor.getText().toString();
                    getedtothers = edtOthers.getText().toString();
                    // The checkbox strings are computed at press time, so later taps don't change
                    // what this upload sends.
                    getchktorch = checkboxTorch();
                    getchkradio = checkboxRadio();
                    getchkos = checkboxOS();
                    getchkfb = checkboxFB();
                    getchkmem = checkboxMem();
                    getchksound = checkboxSound();
                    getchkmul = checkboxMultimedia();


                    //Input validation
                    if (getedtRelevModel.isEmpty()) {
                        // Each empty required field is flagged on its own, without stopping the
                        // other checks, so one press marks every missing field; the last
                        // requestFocus call decides where focus lands.
                        multiautoRelevModel.setError("Write one model name !");
                        multiautoRelevModel.requestFocus();
                    }
                    if (getspinBrand.isEmpty()) {
                        // Marks the spinner's visible item red and attaches the error to it, since
                        // a Spinner itself has no setError.
                        final TextView sp_name = (TextView) spinBrand.getSelectedView();
                        sp_name.setError(" Please Select one item");
                        sp_name.setTextColor(Color.RED);
                        spinBrand.requestFocus();
                    }
                    if (getedtModel.isEmpty()) {
                        autoModel.setError("Write one model name !");
                    }
                    if (getedtRP.isEmpty()) {
                        edtRP.setError("Write RP price !");
                        edtRP.requestFocus();
                    }

                    // The upload runs only when relevant model, brand, model and RP price are all
                    // non-empty; otherwise the errors set above stay visible and nothing is sent.
                    if (!getedtRelevModel.isEmpty() &&
                            !getspinBrand.isEmpty() &&
                            !getedtModel.isEmpty()
                            && !getedtRP.isEmpty()
                    ) {
                        // The credentials loaded in onCreate go with every upload; the parts list
                        // is passed as built above, in photo order.
                        uploadImageFile(getedtPrice,getedtRP,getedtDP,getedtBlackmargin,getedtRelevModel,getedtModel,getspinBrand,
                                getedtDisplaySize,getedtCam,getedtMemory,getspinResol,getspinNetwork,getedtPhnBook,getedtBattery,
                                getedtColor,getedtothers,getchktorch,getchkradio
                                ,getchkos,getchkfb,getchkmem,getchksound,getchkmul,prfusername, prfpassword,list);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }




}
