/*
 * Shows a form for reporting one feature-phone specification, fills it from the server, and sends
 * it back with camera photos as one multipart upload. onCreate binds the views, wires the camera
 * and, only when a network is up, starts getBrandFeature. When that call answers, its spinner and
 * suggestion lists are installed and reportShowing loads the stored record named by the launching
 * intent, filling text fields, spinners and checkboxes and keeping its id in set_id. Paired
 * checkboxes behave as single-choice groups through the listeners set in checkselection, and each
 * capture adds its file URI to cameraarrayList. The send button gathers every field, checks three
 * required ones, turns up to ten photos into parts and hands it all to uploadImageFile, whose
 * success dialog leads back to DeshboardActivity.
 */
package com.Sellaza.brandoutlet;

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
import android.widget.MultiAutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.Sellaza.brandoutlet.api.api;
import com.Sellaza.brandoutlet.model.FeatureAllSpinner;
import com.Sellaza.brandoutlet.model.ReportFeaturePhone;
import com.Sellaza.brandoutlet.utils.FileUtilsTwo;
import com.Sellaza.brandoutlet.utils.SharedPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
 * Builds its screen inside the drawer layout of NavigationDrawerActivity: the form layout is
 * inflated into the inherited frameLayout rather than set as the content view.
 */
public class ReportFeaturePhnActivity extends NavigationDrawerActivity  {
    AutoCompleteTextView autoModel;
    /**
     * Results of the checkbox readers below, kept between calls; a reader whose boxes match none
     * of its branches returns the value left from its previous call, which is null before the
     * first.
     */
    String  selected_brand_name,chktorch,chkfb,chkmem,chkos,chkradio,chksound;
    ArrayAdapter<String> brandAdapter ,resolutionAdapter, networkAdapter,relAdapter ;
    EditText edtCam,edtMemory,edtPhnBook,edtColor,edtPrice,edtRP,edtDP,edtOthers,edtBlackMargin,edtBattery,edtDisplaySize1,edtDisplaySize2;
    TextView tvPoint;
    Spinner  spinBrand,spinResol,spinNetwork;
    CheckBox chktorchYes,chktorchNo,chkradioWireless,chkradioOthers,chkOSJava,chkOSOthers,chkfbYes,chkfbNo,chksoundLoud,chksoundMedium,chksoundNormal,chkmemYes,chkmemNo,
            chkmultimediaNo,chkmultimediaYes;
    /**
     * Snapshot of the form taken on each send click; part1 and part2 hold the two halves of the
     * stored display size, and set_id the id of the loaded record, sent back with the upload.
     */
    String  getedtModel,geteditBrand,getedtDisplaySize,getedtCam,getedtMemory,geteditresol,geteditnetwork,part1,part2,getchkmem,set_id,getchksound,getchkmultimedia,getchktorch;
    String  getedtPhnBook,getedtBattery,getedtColor,getedtPrice,getedtrpprice,getedtdpprice,getedtOthers,getedtRelevModel,getchkradio,getchkos,getchkfb,getedtblackmargin,prfusername,prfpassword;
    /**
     * Suggestions for the relevant-model box, copied from the spinner response in getBrandFeature.
     */
    String relmodel[];

    /**
     * Request code for the camera intent; onActivityResult only keeps a photo when the result
     * carries this code.
     */
    private static final int CAMERA_REQUEST = 1888;
    ImageView galleryview,camera;
    ArrayList<Uri> allimagefile;
    /**
     * Full path of the file the camera was last asked to write.
     */
    String pictureImagePath ;
    Context context;
    Button btnsend;
    Intent intent;
    /**
     * URIs of every successful capture, in capture order; sendButton copies them on each click.
     */
    private  ArrayList<Uri> cameraarrayList=new ArrayList<Uri>();
    MultiAutoCompleteTextView multiautoRelevModel;
    /**
     * Shared by every prepareFilePart call; each call opens and closes its own stream in it.
     */
    InputStream imageStream = null;
    RequestBody requestFile;
    File file;
    MultipartBody.Part fileToUpload = null;
    /**
     * Target URI of the latest camera launch, read back in onActivityResult, since the camera
     * writes to this file and the result intent is not used.
     */
    Uri photoURI;

    /**
     * Sets up the form; initialize must run first because camera, checkselection and sendButton
     * all use the views it looks up.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the form into the container provided by NavigationDrawerActivity, so the drawer
        // stays around it.
        getLayoutInflater().inflate(R.layout.activity_report_feature_phn, frameLayout);
        setTitle("Other vendor(Feature Phone)");
        // Keeps the keyboard closed when the screen opens, even though the form is made of edit
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        context = this;
        intent = getIntent();

        initialize();
        // Wired before the network check, so photos can be taken even when offline.
        camera();
        // When offline, none of the loading, checkbox pairing or send handling is set up, so the
        // send button does nothing until the screen is opened again.
        if (isNetworkAvailable()) {
            try {

                // Asynchronous; it returns at once, and the fields are filled later by its
                // callback and then by reportShowing.
                getBrandFeature();
                checkselection();
                sendButton();
            } catch (Exception e) {
                // Any exception from the three setup calls is logged and the screen stays open
                // without the rest of the setup.
                Log.e("error", e.getMessage(), e);
            }
        } else {

            Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up every view the other methods use; must run before any of them.
     */
    public void initialize() {


        spinBrand= (Spinner) findViewById(R.id.spinner_brand);
        spinResol= (Spinner) findViewById(R.id.spinner_resolution);
        spinNetwork= (Spinner) findViewById(R.id.spinner_network);
        multiautoRelevModel = (MultiAutoCompleteTextView) findViewById(R.id.mulauto_relevant_model);
        autoModel = (AutoCompleteTextView) findViewById(R.id.auto_model_name);
        // The model name is not editable; it only receives the name from the stored record in
        // reportShowing.
        autoModel.setEnabled(false);
        edtDisplaySize1 = (EditText) findViewById(R.id.et_display_size1);
        edtDisplaySize2 = (EditText) findViewById(R.id.et_display_size2);
        edtCam = (EditText) findViewById(R.id.et_camera);
        edtMemory=(EditText) findViewById(R.id.et_memory);
        edtPhnBook=(EditText) findViewById(R.id.et_phnbook);
        edtBattery=(EditText) findViewById(R.id.et_battery_size);
        edtColor=(EditText) findViewById(R.id.et_color);
        edtPrice=(EditText) findViewById(R.id.et_price);
        edtRP=(EditText) findViewById(R.id.et_RP);
        edtDP=(EditText) findViewById(R.id.et_DP);
        edtBlackMargin=(EditText) findViewById(R.id.et_black_margin);
        edtOthers=(EditText) findViewById(R.id.et_others);
        tvPoint=(TextView) findViewById(R.id.tv_point);

        chktorchYes=(CheckBox) findViewById(R.id.chktorchYES);
        chktorchNo=(CheckBox) findViewById(R.id.chktorchNO);
        chkradioWireless=(CheckBox) findViewById(R.id.chkradioWireless);
        chkradioOthers=(CheckBox) findViewById(R.id.chkradioOther);
        chkOSJava=(CheckBox) findViewById(R.id.chkosJAVA);
        chkOSOthers=(CheckBox) findViewById(R.id.chkosOther);
        chkfbYes=(CheckBox) findViewById(R.id.chkfaceYES);
        chkfbNo=(CheckBox) findViewById(R.id.chkfaceNO);
        chksoundLoud=(CheckBox) findViewById(R.id.chkLoud);
        chksoundMedium=(CheckBox) findViewById(R.id.chkMedium);
        chksoundNormal=(CheckBox) findViewById(R.id.chkNormal);
        chkmemYes=(CheckBox) findViewById(R.id.chkexpandMemoryYES);
        chkmemNo=(CheckBox) findViewById(R.id.chkexpandMemoryNO);
        chkmultimediaNo=(CheckBox) findViewById(R.id.chkMultimediaNO);
        chkmultimediaYes=(CheckBox) findViewById(R.id.chkMultimediaYES);
        camera= (ImageView) findViewById(R.id.vendorcamera);
        btnsend= (Button) findViewById(R.id.btnSend);

    }


    /**
     * Turns the torch pair into "YES", "NO" or "" when neither is ticked. With both ticked no
     * branch runs and the last value is returned, but the listeners in checkselection untick the
     * other box, so clicks alone cannot reach that state.
     */
    public String checkboxTorch(){
        if(chktorchYes.isChecked() & chktorchNo.isChecked()==false) {
            chktorch="YES";
        }else if(chktorchYes.isChecked()==false & chktorchNo.isChecked()) {
            chktorch ="NO";
        }else if (chktorchYes.isChecked()==false & chktorchNo.isChecked()==false) {
            chktorch="";
        }return chktorch;
    }

    /**
     * Same pattern for the radio pair, giving "Wireless", "Others" or "".
     */
    public String checkboxRadio(){
        if(chkradioWireless.isChecked() & chkradioOthers.isChecked()==false) {
            chkradio="Wireless";
        }else if(chkradioWireless.isChecked()==false & chkradioOthers.isChecked()) {
            chkradio ="Others";
        }else if (chkradioWireless.isChecked()==false & chkradioOthers.isChecked()==false) {
            chkradio="";
        }return chkradio;
    }

    /**
     * Same pattern for the operating-system pair, giving "JAVA", "Others" or "".
     */
    public String checkboxOS(){
        if(chkOSJava.isChecked() & chkOSOthers.isChecked()==false) {
            chkos="JAVA";
        }else if(chkOSJava.isChecked()==false& chkOSOthers.isChecked()) {
            chkos ="Others";
        }else if (chkOSJava.isChecked()==false& chkOSOthers.isChecked()==false) {
            chkos="";
        }return chkos;
    }

    /**
     * Same pattern for the built-in Facebook pair, giving "YES", "NO" or "".
     */
    public String checkboxFB(){
        if(chkfbYes.isChecked() & chkfbNo.isChecked()==false) {
            chkfb="YES";
        }else if(chkfbYes.isChecked()==false & chkfbNo.isChecked()) {
            chkfb ="NO";
        }else if (chkfbYes.isChecked()==false & chkfbNo.isChecked()==false) {
            chkfb="";
        }return chkfb;
    }

    /**
     * Same pattern for the expandable-memory pair, giving "YES", "NO" or "".
     */
    public String checkboxMem(){
        if(chkmemYes.isChecked() & chkmemNo.isChecked()==false) {
            chkmem="YES";
        }else if(chkmemYes.isChecked()==false & chkmemNo.isChecked()) {
            chkmem ="NO";
        }else if (chkmemYes.isChecked()==false & chkmemNo.isChecked()==false) {
            chkmem="";
        }return chkmem;
    }

    /**
     * Reads the multimedia pair the same way, giving "YES", "NO" or ""; the value goes out as the
     * multimedia field of the upload.
     */
    public String checkboxMultimedia(){
        if(chkmultimediaYes.isChecked() & chkmultimediaNo.isChecked()==false) {
            chkmem="YES";
        }else if(chkmultimediaYes.isChecked()==false & chkmultimediaNo.isChecked()) {
            chkmem ="NO";
        }else if (chkmultimediaYes.isChecked()==false & chkmultimediaNo.isChecked()==false) {
            chkmem="";
        }return chkmem;
    }

    /**
     * Three-way version: exactly one ticked box gives "Normal", "Medium" or "Loud", none gives "".
     * For example, Medium alone ticked matches only the second branch and returns "Medium".
     */
    public String checkboxSound(){
        if(chksoundNormal.isChecked() & chksoundMedium.isChecked()==false&chksoundLoud.isChecked()==false) {
            chksound="Normal";
        }else if(chksoundNormal.isChecked()==false & chksoundMedium.isChecked() & chksoundLoud.isChecked()==false) {
            chksound ="Medium";
        }else if (chksoundNormal.isChecked()==false & chksoundMedium.isChecked()==false & chksoundLoud.isChecked()) {
            chksound="Loud";
        }else if (chksoundNormal.isChecked()==false & chksoundMedium.isChecked()==false & chksoundLoud.isChecked()==false) {
            chksound="";
        }return chksound;
    }

    /**
     * Makes each checkbox group single-choice: ticking a box unticks the others in its group. The
     * listeners act only on becoming checked, so unticking a box leaves the whole group empty,
     * which the readers report as "". setChecked calls made in code fire them too, which
     * reportShowing relies on.
     */
    public void checkselection() {
        chksoundLoud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unticking Loud changes nothing else; only a new tick clears the other two sound
                // boxes.
                if (b == true) {
                    chksoundNormal.setChecked(false);
                    chksoundMedium.setChecked(false);
                }
            }
        });
        chksoundNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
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
        // The remaining pairs follow the same rule with one partner each: memory, Facebook,
        // multimedia, torch, radio and operating system.
        chkmemYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkmemNo.setChecked(false);
                }
            }
        });
        chkmemNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkmemYes.setChecked(false);
                }
            }
        });
        chkfbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkfbNo.setChecked(false);
                }
            }
        });
        chkfbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkfbYes.setChecked(false);
                }
            }
        });
        chkmultimediaYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkmultimediaNo.setChecked(false);
                }
            }
        });
        chkmultimediaNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkmultimediaYes.setChecked(false);
                }
            }
        });
        chktorchYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chktorchNo.setChecked(false);
                }
            }
        });
        chktorchNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chktorchYes.setChecked(false);
                }
            }
        });
        chkradioWireless.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkradioOthers.setChecked(false);
                }
            }
        });
        chkradioOthers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkradioWireless.setChecked(false);
                }
            }
        });
        chkOSJava.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkOSOthers.setChecked(false);
                }
            }
        });
        chkOSOthers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    chkOSJava.setChecked(false);
                }
            }
        });

    }

    /**
     * Each tap of the camera image starts the system camera and asks it to save the photo to a new
     * file in the public Pictures directory; the URI is only kept once the camera reports success.
     */
    public void camera(){
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Implicit intent for launching the camera
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                // The 14-digit timestamp to the second names the file, so two captures within the
                // same second would share a path.
                String imageFileName = timeStamp + ".jpg";
                File storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

                pictureImagePath = storageDirectory.getAbsolutePath() + "/" + imageFileName;

                File file1 = new File(pictureImagePath);
                photoURI = Uri.fromFile(file1);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT set, the camera writes the full image to this path instead of
                // returning a thumbnail in the result intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI );
                Log.e("image", String.valueOf(photoURI));
                // Relax the VM policy so the file:// URI can be handed to the camera app
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The result arrives in onActivityResult with CAMERA_REQUEST as its request code.
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
    }

    /**
     * Records a finished capture; a cancelled capture or any other request code leaves the list
     * unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Match the request 'pic id with requestCode
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

            try {
                // Adds the URI chosen at launch time, so captures pile up in order across taps for
                // as long as this activity lives.
                cameraarrayList.add(photoURI);
            } catch (Exception e) {
                Log.e("error", "File select error", e);
            }
        }


    }


    /**
     * Reads an image URI, decodes it to a bitmap and re-encodes it as JPEG at quality 90, then
     * wraps the bytes as a form-data part named partName. Returns null when the bytes or the file
     * could not be produced.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        byte[] getByteArray = null;
        try {
            try {
                // A missing file only prints a stack trace here; the decode below then fails and
                // is caught by the outer handler.
                imageStream = getContentResolver().openInputStream(fileUri);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Decoding then re-encoding means the uploaded bytes are a fresh JPEG, not the
            // captured file as it was written.
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            imageStream.close();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 90 of 100; a photo whose compression throws leaves the byte array null and
            // the part is skipped through the null return.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            getByteArray = stream.toByteArray();

        } catch (Exception err) {

            Log.e("err size", String.valueOf(err));

        }

        try {
            // The file is only used for its name in the upload; the body comes from the re-encoded
            // bytes.
            file = FileUtilsTwo.from(ReportFeaturePhnActivity.this, fileUri);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // a picture that can't be read is left out of the upload
        if (getByteArray == null || file == null) return null;

        try {
            requestFile = RequestBody.create(MediaType.parse("image/*"), getByteArray);
        } catch (ActivityNotFoundException e) {
            Log.e("error", String.valueOf(e));
        }
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, partName + file.getName(), requestFile);
    }


    /**
     * Wraps each form value as a text/plain part, builds a Retrofit client and posts everything
     * with the image parts in one call. Shows a progress dialog until the server answers, and a
     * success alert only for a successful HTTP status.
     */
    private void uploadImageFile(String edtPrice, String edtRp, String edtDP, String edtBlackMargin,
                                 String recelmodel, String gedtModel, String gspbrand,String gedtdis, String gedtcam,String gedtMem,
                                 String gspres, String gspnetwork, String gedtPhone, String gedtBtry,
                                 String gedtColr, String gedtOthr,String gchktor,String gchkrad, String gchkos,String gchkfb, String gchkmem,
                                 String gchksound, String gchkmultimedia, String uname, String upass,
                                 List<MultipartBody.Part> alltheimageuri, String gsetId) {

        Log.e("allData", "+"+gedtcam+"+"+gedtdis+"+"+uname+"+"+gsetId);
        Log.e("relevantmodel", String.valueOf(recelmodel));
        // Each string becomes the raw body of its own form field.
        RequestBody requestleval_model = RequestBody.create(MediaType.parse("text/plain"), recelmodel);
        RequestBody requestmodel = RequestBody.create(MediaType.parse("text/plain"), gedtModel);
        RequestBody requestdisplaysize = RequestBody.create(MediaType.parse("text/plain"), gedtdis);
        RequestBody requestcam = RequestBody.create(MediaType.parse("text/plain"), gedtcam);
        RequestBody requestmemory = RequestBody.create(MediaType.parse("text/plain"), gedtMem);
        RequestBody requestphnbook = RequestBody.create(MediaType.parse("text/plain"), gedtPhone);
        RequestBody requestbattery = RequestBody.create(MediaType.parse("text/plain"), gedtBtry);
        RequestBody requestcolor = RequestBody.create(MediaType.parse("text/plain"), gedtColr);
        RequestBody requestprice = RequestBody.create(MediaType.parse("text/plain"), edtPrice);
        RequestBody requestRP = RequestBody.create(MediaType.parse("text/plain"), edtRp);
        RequestBody requestDP = RequestBody.create(MediaType.parse("text/plain"), edtDP);
        RequestBody requestBM = RequestBody.create(MediaType.parse("text/plain"), edtBlackMargin);
        RequestBody requestchkTorch = RequestBody.create(MediaType.parse("text/plain"), gchktor);
        RequestBody requestchkradio = RequestBody.create(MediaType.parse("text/plain"), gchkrad);
        RequestBody requestchkos = RequestBody.create(MediaType.parse("text/plain"), gchkos);
        RequestBody requestchkfb = RequestBody.create(MediaType.parse("text/plain"), gchkfb);
        RequestBody requestchkmem = RequestBody.create(MediaType.parse("text/plain"), gchkmem);
        RequestBody requestres = RequestBody.create(MediaType.parse("text/plain"), gspres);
        RequestBody requestnetwork = RequestBody.create(MediaType.parse("text/plain"), gspnetwork);
        RequestBody requestothers = RequestBody.create(MediaType.parse("text/plain"), gedtOthr);
        RequestBody requestmultimedia = RequestBody.create(MediaType.parse("text/plain"), gchkmultimedia);
        RequestBody requestchksound = RequestBody.create(MediaType.parse("text/plain"), gchksound);
        RequestBody requestbrand = RequestBody.create(MediaType.parse("text/plain"), gspbrand);
        RequestBody request_username =
                RequestBody.create(
                        MediaType.parse("text/plain"), uname);
        RequestBody request_password =
                RequestBody.create(
                        MediaType.parse("text/plain"), upass);
        RequestBody request_setid = RequestBody.create(MediaType.parse("text/plain"), gsetId);

        // Lenient parsing lets Gson accept a reply that is not strict JSON, since the call reads
        // the reply as a String.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Photos can make the request large, so connect, read and write are each allowed 60
        // seconds.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        // A new client and Retrofit instance are built on every send; the other two calls build
        // their own without these timeouts.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http:/mapi.vendor.example/getspec/api/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final api service = retrofit.create(api.class);
        // Indeterminate because the upload reports no progress; both callbacks close it.
        final ProgressDialog mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage("Uploading...");
        mProgressDialog.show();

        // Arguments are positional, so this order must match the parameter order of
        // uploadOtherVendorFeature in api; brand, others, resolution, network and multimedia come
        // after sound here, not in the order the method received them.
        Call<String> call = service.uploadOtherVendorFeature(
                requestleval_model, requestmodel, requestdisplaysize, requestcam, requestmemory,
                requestphnbook, requestbattery, requestcolor, requestprice, requestRP,
                requestDP, requestBM, requestchkTorch, requestchkradio, requestchkos, requestchkfb,
                requestchkmem, requestchksound, requestbrand, requestothers ,requestres,requestnetwork,requestmultimedia,
                request_username, request_password, alltheimageuri, request_setid
        );
        // Runs off the main thread; Retrofit on Android delivers both callbacks on the main
        // thread, so they can touch the dialog and views.
        call.enqueue(new Callback<String>() {


            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                if (mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                // An error status closes the dialog without any message to the user.
                if (response.isSuccessful()) {

                    showAlert();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                Log.e("errorfail", String.valueOf(t.getMessage()));
                // Any transport failure is shown with the same text as a missing connection.
                Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();


            }
        });
    }
    /**
     * Confirms a successful upload with a white, centred custom title; OK opens DeshboardActivity.
     */
    public void showAlert() {
        TextView tvTitle = new TextView(this);
        tvTitle.setText("Alert");
        tvTitle.setPadding(10, 10, 10, 10);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(20);

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCustomTitle(tvTitle);
        adb.setMessage("Successfully uploaded!!!");
        // Not cancelable, so Back cannot close it and OK is the only way out.
        adb.setCancelable(false);
        adb.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // This activity is not finished here, so it stays below the dashboard on the back
                // stack.
                Intent submitintent = new Intent(ReportFeaturePhnActivity.this, DeshboardActivity.class);
                startActivity(submitintent);
            }
        });
        adb.create().show();
    }

    /**
     * Asks the ConnectivityManager through reflection whether mobile data is switched on. Returns
     * a Boolean object so that any failure can be reported as null instead of true or false.
     */
    public Boolean isMobileDataEnabled() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        try {
            Class<?> c = Class.forName(cm.getClass().getName());
            // getDeclaredMethod only sees methods declared by this exact runtime class, not
            // inherited ones; a missing method throws and ends in the null return.
            Method m = c.getDeclaredMethod("getMobileDataEnabled");
            m.setAccessible(true);
            return (Boolean) m.invoke(cm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when there is an active network and it reports itself connected; no active network
     * gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Always goes to DeshboardActivity and closes this screen; super is not called, so Back never
     * simply returns to the previous activity.
     */
    @Override
    public void onBackPressed() {
        Intent goback = new Intent(getApplicationContext(), DeshboardActivity.class);
        startActivity(goback);
        finish();
    }



    /**
     * Handles a send tap: collects photos and every field, marks empty required fields, and
     * uploads only when relevant model, brand and RP price are all filled. The connection is
     * checked again on each tap, since it may have dropped after onCreate.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void sendButton() {
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                try {
                    if (isNetworkAvailable()) {
                        // A fresh list on each tap, so parts built by an earlier tap are never
                        // reused.
                        allimagefile = new ArrayList<Uri>();


                        if (cameraarrayList.size() != 0 && cameraarrayList.size() > 0) {
                            for (int i = 0; i < cameraarrayList.size(); i++) {
                                Uri uri1 = cameraarrayList.get(i);
                                allimagefile.add(uri1);
                            }
                        }



                        List<MultipartBody.Part> alltheimageuri = new ArrayList<>();
                        if (allimagefile.size() > 0) {
                            // More than ten photos stops the whole send, with a message and
                            // nothing uploaded.
                            if (allimagefile.size() > 10) {
                                Toast.makeText(getApplicationContext(), "You can send max 10 images at-a-time!", Toast.LENGTH_LONG).show();
                                return;
                            } else if (allimagefile.size() <= 10) {
                                for (int j = 0; j < allimagefile.size(); j++) {
                                    // Parts are named by position: three captures become image0,
                                    // image1 and image2.
                                    alltheimageuri.add(prepareFilePart("image" + j, allimagefile.get(j)));

                                }
                            }


                        } else {
                            // With no photos, one empty part named "image" with an empty file name
                            // is sent in their place, so the image list is never empty.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "");
                            fileToUpload = MultipartBody.Part.createFormData("image", "", requestBody);
                            alltheimageuri.add(fileToUpload);
                        }

                        getedtRelevModel = multiautoRelevModel.getText().toString();
                        Log.e("jjjj", getedtRelevModel);

                        getedtModel = autoModel.getText().toString();
                        // The two display halves are joined with a dot: "2" and "4" give "2.4",
                        // and two empty halves give ".".
                        getedtDisplaySize = edtDisplaySize1.getText().toString()+"."+edtDisplaySize2.getText().toString();

                        getedtCam = edtCam.getText().toString();
                        getedtMemory = edtMemory.getText().toString();
                        getedtPhnBook = edtPhnBook.getText().toString();
                        getedtBattery = edtBattery.getText().toString();
                        getedtColor = edtColor.getText().toString();
                        getedtOthers= edtOthers.getText().toString();
                        getedtPrice = edtPrice.getText().toString();
                        getedtrpprice=edtRP.getText().toString();
                        getedtdpprice=edtDP.getText().toString();
                        getedtblackmargin=edtBlackMargin.getText().toString();
                        getchktorch=checkboxTorch();
                        getchkfb= checkboxFB();
                        getchkmem = checkboxMem();
                        getchkos = checkboxOS();
                        getchkradio = checkboxRadio();
                        getchksound = checkboxSound();
                        getchkmultimedia = checkboxMultimedia();
                        // Before getBrandFeature has installed its adapters, getSelectedItem is
                        // null and this throws; the outer catch logs it and nothing is sent.
                        geteditBrand = spinBrand.getSelectedItem().toString();
                        geteditresol= spinResol.getSelectedItem().toString();
                        geteditnetwork = spinNetwork.getSelectedItem().toString();



                        // The stored id and password are read from SharedPreference on every tap
                        // and sent as form fields.
                        prfusername = SharedPreference.getStringValue(context, "id");
                        prfpassword = SharedPreference.getStringValue(context, "password");




                        // Every empty required field is marked before the combined check below, so
                        // the user sees all three errors at once; focus ends on the last one
                        // marked.
                        if (getedtRelevModel.isEmpty()) {
                            multiautoRelevModel.setError("Write one model name !");
                            multiautoRelevModel.requestFocus();
                        }
                        if (geteditBrand.isEmpty()) {
                            // The selected view of the brand spinner is a TextView from the
                            // simple_spinner_item layout, so the error can be shown on it.
                            TextView errorText = (TextView) spinBrand.getSelectedView();
                            errorText.setError(" Please Select one item");
                            errorText.setTextColor(Color.RED);
                            spinBrand.requestFocus();
                        }
                        if (getedtrpprice.isEmpty()) {
                            edtRP.setError("Write RP price !");
                            edtRP.requestFocus();
                        }

                        // The non-short-circuit & still evaluates all three tests, which is
                        // harmless since each is a plain isEmpty check.
                        if (!getedtRelevModel.isEmpty() & !geteditBrand.isEmpty()& !getedtrpprice.isEmpty()) {
                            uploadImageFile(getedtPrice,getedtrpprice,getedtdpprice,getedtblackmargin,getedtRelevModel,getedtModel,geteditBrand,getedtDisplaySize,getedtCam,getedtMemory,geteditresol,
                                    geteditnetwork,getedtPhnBook,getedtBattery,getedtColor,getedtOthers,getchktorch,getchkradio,getchkos,
                                    getchkfb,getchkmem,getchksound,getchkmultimedia,
                                   prfusername,prfpassword,alltheimageuri ,set_id);

                        }


                    } else {

                        Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("errorcatch", "File select error", e);
                }
            }
        });

    }


    /**
     * Fetches the lists for the brand, resolution and network spinners and the relevant-model
     * suggestions, installs them, then loads the stored record.
     */
    public void getBrandFeature() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("http:/mapi.vendor.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        api getbrand = retrofit.create(api.class);
        // The query is passed as a relative path appended to the base URL.
        Call<FeatureAllSpinner> call = getbrand.getallspindatafeature("SpinnerValue?modeltype=feature");
        call.enqueue(new Callback<FeatureAllSpinner>() {
            @Override
            public void onResponse(Call<FeatureAllSpinner> call, Response<FeatureAllSpinner> response) {
                FeatureAllSpinner mAllspindfeature = response.body();
                // A reply without a body, such as an error status, leaves the form empty and never
                // loads the record.
                if (mAllspindfeature == null) return;

                    // Copies the suggestion list into an array of the same size for the adapter.
                    relmodel= new String[mAllspindfeature.getRelevantWaltonModel().size()];
                    for (int i = 0; i < mAllspindfeature.getRelevantWaltonModel().size(); i++){
                        relmodel[i] =  mAllspindfeature.getRelevantWaltonModel().get(i);
                    }
                    relAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, relmodel);
                multiautoRelevModel.setPadding(15, 15, 15, 15);
                multiautoRelevModel.setAdapter(relAdapter);
                // The comma tokenizer lets several model names be entered in one box, each
                // completed separately between commas.
                multiautoRelevModel.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                    brandAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, mAllspindfeature.getBrand());
                    spinBrand.setAdapter(brandAdapter);
                    brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);



                resolutionAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, mAllspindfeature.getResolution());
                spinResol.setAdapter(resolutionAdapter);
                resolutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                networkAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, mAllspindfeature.getNetworks());
                spinNetwork.setAdapter(networkAdapter);
                networkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // the stored record selects from these spinners' values, so it is read once they are in
                reportShowing();
            }

                @Override
                public void onFailure(Call<FeatureAllSpinner> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
    }
    /**
     * Loads the record named by the launching intent and copies each of its values into the form,
     * so the user edits an existing report. Also keeps the record id in set_id for the upload.
     */
    private void reportShowing(){

        // Null when the intent carries no such extra; the name is then appended to the query as
        // "null".
        String modelname = intent.getStringExtra("reportmodell");

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("http:/mapi.vendor.example/getspec/api/")
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        api getreport = retrofit.create(api.class);
        Call<ReportFeaturePhone> call = getreport.getFeaturephnDetails("SpecByUser?modelName=" + modelname);
        Log.e("urll", "http:/mapi.vendor.example/getspec/api/SpecByUser?modelName=" + modelname);
        call.enqueue(new Callback<ReportFeaturePhone>() {
            @Override
            public void onResponse(Call<ReportFeaturePhone> call, Response<ReportFeaturePhone> response) {
                ReportFeaturePhone reportfeaturephn = response.body();
                // A reply without a body leaves the form as getBrandFeature left it and set_id
                // unset.
                if (reportfeaturephn == null) return;

                String set_eval_models = reportfeaturephn.getRelevantWaltonModel();
                String set_brand = reportfeaturephn.getBrand();
                String set_model = reportfeaturephn.getModelName();
                String set_display = reportfeaturephn.getDisplaySize();
                String set_camera = reportfeaturephn.getCamera();
                String set_torchlight = reportfeaturephn.getTorchLight();
                String set_fmradio = reportfeaturephn.getFmRadio();
                String set_os = reportfeaturephn.getOperatingSyatem();
                String set_fb = reportfeaturephn.getBuiltInFacebook();
                String set_fixedmem = reportfeaturephn.getFixedMemory();
                String set_sound = reportfeaturephn.getSound();
                String set_phnbook = reportfeaturephn.getPhonebook();
                String set_expmem = reportfeaturephn.getExpandableMemory();
                String set_btry = reportfeaturephn.getBattery();
                String set_color = reportfeaturephn.getColor();
                String set_mrp = reportfeaturephn.getMrpPrice();
                String set_dp = reportfeaturephn.getDpPrice();
                String set_rp = reportfeaturephn.getRpPrice();
                String set_blkmar = reportfeaturephn.getBackMargin();
                String set_multimedia = reportfeaturephn.getMultimedia();
                String set_others = reportfeaturephn.getOthers();
                String set_network = reportfeaturephn.getNetwork();
                String set_resolution = reportfeaturephn.getResolution();

                // Only a display value longer than one character is split: "2.4" gives "2" and
                // "4", "12" gives "12" and "". A one-character value such as "2" skips the split,
                // so the halves keep whatever they held before.
                if (set_display.length() > 1) {
                    String[] parts = set_display.split("\\.");
                    Log.e("parts", String.valueOf(parts));
                    part1 = parts[0];
                    part2 = parts.length > 1 ? parts[1] : "";
                }

                // Kept even when the field values below are not applied, because the check for
                // relevant models comes after it.
                set_id = String.valueOf(reportfeaturephn.getId());
                Log.e("set_releventmodel", String.valueOf(set_eval_models));

                // The form is filled only when the record has relevant models; otherwise only
                // set_id changes.
                if (set_eval_models != null) {
                    try {
                        multiautoRelevModel.setText(set_eval_models);
                        autoModel.setText(set_model);
                        edtDisplaySize1.setText(part1);
                        edtDisplaySize2.setText(part2);
                        edtCam.setText(set_camera);
                        edtMemory.setText(set_fixedmem);
                        edtBattery.setText(set_btry);
                        edtPhnBook.setText(set_phnbook);
                        edtColor.setText(set_color);
                        edtPrice.setText(set_mrp);
                        edtRP.setText(set_rp);
                        edtDP.setText(set_dp);
                        edtBlackMargin.setText(set_blkmar);
                        edtOthers.setText(set_others);

                        // getPosition finds the record's value in the list installed by
                        // getBrandFeature, which is why this call waits for that one.
                        int brandSpinnerPosition = brandAdapter.getPosition(set_brand);
                        spinBrand.setSelection(brandSpinnerPosition);
                        int networkSpinnerPosition = networkAdapter.getPosition(set_network);
                        spinNetwork.setSelection(networkSpinnerPosition);
                        int resolutionSpinnerPosition = resolutionAdapter.getPosition(set_resolution);
                        spinResol.setSelection(resolutionSpinnerPosition);
                        multiautoRelevModel.setText(set_eval_models);



                        // Matches are exact and case-sensitive: "NO" ticks the No box, whose
                        // listener unticks Yes, while "yes" ticks neither. A null value throws
                        // here, and the catch below leaves the remaining checkboxes unset while
                        // keeping the text fields already filled above.
                        if (set_torchlight.equals("YES")) {
                            chktorchYes.setChecked(true);
                        }
                        if (set_torchlight.equals("NO")) {
                            chktorchNo.setChecked(true);
                        }

                        if (set_fmradio.equals("Wireless")) {
                            chkradioWireless.setChecked(true);
                        }
                        if (set_fmradio.equals("Others")) {
                            chkradioOthers.setChecked(true);
                        }

                        if (set_os.equals("JAVA")) {
                            chkOSJava.setChecked(true);
                        }
                        if (set_os.equals("Others")) {
                            chkOSOthers.setChecked(true);
                        }

                        if (set_fb.equals("YES")) {
                            chkfbYes.setChecked(true);
                        }
                        if (set_fb.equals("NO")) {
                            chkfbNo.setChecked(true);
                        }

                        if (set_sound.equals("Loud")) {
                            chksoundLoud.setChecked(true);
                        }
                        if (set_sound.equals("Normal")) {
                            chksoundNormal.setChecked(true);
                        }
                        if (set_sound.equals("Medium")) {
                            chksoundMedium.setChecked(true);
                        }

                        if (set_expmem.equals("YES")) {
                            chkmemYes.setChecked(true);
                        }
                        if (set_expmem.equals("NO")) {
                            chkmemNo.setChecked(true);
                        }

                        if (set_multimedia.equals("YES")) {
                            chkmultimediaYes.setChecked(true);
                        }
                        if (set_multimedia.equals("NO")) {
                            chkmultimediaNo.setChecked(true);
                        }

                    } catch (Exception e) {
                        Log.e("error", "Report showing  error", e);
                    }

                }

            }

            @Override
            public void onFailure(Call<ReportFeaturePhone> call, Throwable t) {
                // A failed load only shows the error text; the form stays as getBrandFeature
                // filled it.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
