/*
 * Builds a store-visit form: the user picks a retailer from a searchable list, chooses a category
 * and subcategories loaded from a web API, adds a description, attaches pictures from the camera
 * or gallery, and sends it all as one multipart upload. The first form row comes from the main
 * layout, and each press of the issue button inflates another row; every widget in a row gets a
 * view id equal to its row index, and that id doubles as its position in the per-type widget
 * lists. Camera and gallery clicks save that index in shared preferences, and onActivityResult
 * reads it back to file the pictures under that row. Retrofit callbacks fill shared fields such as
 * categoryIds, subcategory_id and retailerList, which the send and issue click handlers read
 * later.
 */
package com.Sellaza.brandoutlet;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.Sellaza.brandoutlet.adaptar.GalleryImageAdapter2;
import com.Sellaza.brandoutlet.adaptar.MyListAdapter;
import com.Sellaza.brandoutlet.api.api;
import com.Sellaza.brandoutlet.model.AutoCompletemodelclass;
import com.Sellaza.brandoutlet.model.Category;
import com.Sellaza.brandoutlet.model.MyResponse;
import com.Sellaza.brandoutlet.model.Subcategory;
import com.Sellaza.brandoutlet.utils.AlertDialogueBox;
import com.Sellaza.brandoutlet.utils.FileUtils;
import com.Sellaza.brandoutlet.utils.FileUtilsTwo;
import com.Sellaza.brandoutlet.utils.ImageHandeler;
import com.Sellaza.brandoutlet.utils.MultiSelectionSpinner;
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
import java.util.HashMap;
import java.util.List;
import java.util.Set;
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

public class MainActivity extends NavigationDrawerActivity {
    /**
     * Request code for the camera intent; onActivityResult compares against it to tell a photo
     * result apart from a gallery result.
     */
    private static final int CAMERA_REQUEST = 1888;

    Spinner categoryspin;
    TextView tvaddress,tvdescription,shopname;
    EditText  etaddressname,etdescription,acTextview;
    Button btnsend,btnissue;
    Uri photoURI;
    private ProgressBar spinner;

    RecyclerView recycleSearch;
    AlertDialogueBox alertDialogueBox;

    File file,photoFile = null;
    Context context;

    String s;
    /**
     * Row counters: d numbers descriptions, ca numbers both spinners of a row, ga gallery icons,
     * came camera icons and pager view pagers; each is advanced after a row is built, so the next
     * row gets the next index.
     */
    int i=0,d=0,ca=0,sub=0,ga=0,came=0,pager=0;
    Uri tempUri;
    String[] allEdtString;
    int id;

    /**
     * Each of these lists holds one widget per row, added in row order, so a widget's position in
     * its list equals the id it was given. A clicked view's id can therefore be used directly as a
     * list index.
     */
    List<EditText> allEds = new ArrayList<>() ;
    List<Spinner> allSpi = new ArrayList<>() ;
    List<MultiSelectionSpinner> allSubSpi = new ArrayList<>() ;

    List<ViewPager>allViewPager = new ArrayList<>() ;
    List<ImageView>allGalaryIV = new ArrayList<>() ;
    List<ImageView>allCameraIV = new ArrayList<>() ;

    /**
     * Id of the category spinner whose selection last fired, which equals its row index; the
     * subcategory response is routed to the subcategory spinner that has the same id.
     */
    int catviewid;

    /**
     * Pictures picked per row, keyed by the row index as a string. Each new pick replaces that
     * row's whole list, so a row holds only its latest gallery selection and latest photo.
     */
    HashMap<String, ArrayList<Uri> > galleryHashMap = new HashMap<String, ArrayList<Uri> >();
    HashMap<String, ArrayList<Uri> > camerahash = new HashMap<String, ArrayList<Uri> >();
    /**
     * Request code for the gallery chooser, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 6384;

    String prfusername,prfpassword;
    String retailerid,retailerphone,distributorname;
    MultipartBody.Part fileToUpload = null;
    RequestBody requestFile;

    String pictureImagePath;
    String newid;

    /**
     * Rebuilt on every send click: desc holds one description per row, mStrings one category id
     * per row, and mStringsubcat every selected subcategory id across all rows.
     */
    List<String> desc,mStrings,mStringsubcat;
    List<String> items = new ArrayList<>();
    String item;

    ArrayAdapter<String> adapter;

    /**
     * retailerList is the full list from the API; filterList is the subset whose name starts with
     * the typed text, and the suggestion adapter displays it.
     */
    List<AutoCompletemodelclass> retailerList = new ArrayList<>();
    ArrayList<AutoCompletemodelclass> filterList = new ArrayList<>();

    MyListAdapter myListAdapter;
    String address;

    String pattern = null;
    /**
     * Lower-cased name of the retailer currently being tested in the search loop.
     */
    String Name = null;

    boolean mobileDataEnabled = false;

    MultiSelectionSpinner subcategoryspin;

    String[] Address;
    /**
     * categoryIds runs parallel to categoryNames, so a category spinner position indexes the
     * matching id. subcategory_id likewise runs parallel to subcategoryname.
     */
    String[] Retailers,subcategoryname,subcategory_id,categoryIds;

    LinearLayoutManager layoutManager;
    ImageView camera,gallery,cameraview;
    ViewPager viewPager;
    int galleryid;
    ImageHandeler imageHandeler;

    /**
     * Key sets of the two picture maps, refreshed after each pick; the send handler iterates them
     * to collect every row's URIs.
     */
    Set<String> keys,camkeys;

    private ArrayList<Uri> arrayList;

    private ArrayList<Uri> cameraarrayList;
    /**
     * Gathers the URI of each single-image gallery pick across picks; it is not cleared between
     * picks.
     */
    private ArrayList<Uri> mfile=new ArrayList<>();
    ArrayList<Uri> allmfile;

     InputStream imageStream=null;
     String username,password;
     String title;
    ArrayList<Uri> galleryimage;
    String[] categoryNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The form layout is inflated into the container provided by the drawer base class, so
        // this screen keeps the navigation drawer.
        getLayoutInflater().inflate(R.layout.activity_main, frameLayout);


        setTitle("Brand Outlet Monitoring");

        context = this;
        // The permission request is asynchronous and its listener takes no action, so the rest of
        // onCreate runs whatever the user answers.
        requestPermission();


        recycleSearch = (RecyclerView) findViewById(R.id.recyleSearch);
        recycleSearch.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recycleSearch.setLayoutManager(layoutManager);
        recycleSearch.setItemAnimator(new DefaultItemAnimator());
        recycleSearch.setHasFixedSize(true);

        // The suggestion list stays hidden until the text watcher added in getRetailers sees typed
        // text.
        recycleSearch.setVisibility(View.INVISIBLE);

        spinner = (ProgressBar)findViewById(R.id.progressBar1);

        // The progress bar stays visible until the retailer response arrives and getRetailers
        // hides it.
        spinner.setVisibility(View.VISIBLE);
        shopname = (TextView)findViewById(R.id.tv_shopname);
        tvaddress = (TextView)findViewById(R.id.tv_address);
        tvdescription = (TextView)findViewById(R.id.tv_description);
        acTextview = (EditText) findViewById(R.id.acTextView);

        etaddressname = (EditText) findViewById(R.id.et_addressname);
        etdescription = (EditText)findViewById(R.id.et_description);

        // The first description box gets id 0 and d becomes 1, ready for the first row added by
        // createview.
        etdescription.setId(d++);
        allEds.add(etdescription);

        btnsend = (Button) findViewById(R.id.btn_send);
        btnissue = (Button) findViewById(R.id.btn_issue);

        // View ids are used as indexes into the lists below
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        viewPager.setId(pager);
        allViewPager.add(viewPager);

        gallery = (ImageView)findViewById(R.id.gallery);
        gallery.setId(ga);
        allGalaryIV.add(gallery);

        camera = (ImageView)findViewById(R.id.camera);
        camera.setId(came);
        allCameraIV.add(camera);

        categoryspin = (Spinner)findViewById(R.id.spinner1);
        // Both spinners of a row share the same id (ca). This lets the category listener find its
        // own row's subcategory spinner by matching ids. ca then moves to 1.
        categoryspin.setId(ca);
        allSpi.add(categoryspin);

        subcategoryspin = (MultiSelectionSpinner) findViewById(R.id.spinner2);
        subcategoryspin.setId(ca);
        allSubSpi.add(subcategoryspin);
        ca++;


        imageHandeler = new ImageHandeler();
        alertDialogueBox = new AlertDialogueBox();

        Intent intent = getIntent();
        // Credentials arrive from the launching intent; showAlert passes them on again when it
        // restarts this screen.
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");

        Log.e("shar",username);

        // Starts the asynchronous retailer load. onResume calls getRetailers as well, so on first
        // launch the request is made twice.
        getRetailers();

        // Allow passing file:// URIs to the camera app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        camera.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the clicked row index; onActivityResult reads the copy saved in
                        // shared preferences, not this field.
                        id = v.getId();

                        // The file name is the current time to the second plus ".jpg", so two
                        // photos taken within the same second get the same path.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                        String currentDateandTime = sdf.format(new Date());
                        String fileName = currentDateandTime  + ".jpg";

                        File dirfile =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        // store image locally
                        pictureImagePath = dirfile.getAbsolutePath() + "/" + fileName;
                        File file = new File(pictureImagePath);
                         // photoURI is a field because the camera app writes the picture to this
                         // location and onActivityResult reads it back from here.
                         photoURI = Uri.fromFile(file);
                        Log.e("outuri", String.valueOf(file));
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST);


                        // Saves the row index so onActivityResult knows which row's camera icon
                        // and map entry to update. This line runs before the result arrives,
                        // because results are delivered later on the main thread.
                        SharedPreference.setStringValue(context, "imageview_id", String.valueOf(v.getId()));


                    }
                });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chooser, then saves this gallery icon's id (the row index) so the
                // result can be shown in that row's view pager; the gallery and pager counters
                // move together, so the ids match.
                showChooser();
                SharedPreference.setStringValue(context, "galleryview_id", String.valueOf(v.getId()));

                SharedPreference.setStringValue(context, "galleryview_id", String.valueOf(v.getId()));
            }
        });
        // Loads categories into the first row's spinner; the selection listener then loads that
        // row's subcategories.
        getCategory();


        // The send and issue listeners are only attached if a network is up at creation time;
        // otherwise a toast is shown and the two buttons get no listeners.
        if (isNetworkAvailable()) {
            btnclick();
        } else {
            Toast.makeText(getApplicationContext(), "Internet Problem...Please try again !",Toast.LENGTH_SHORT).show();
        }

          // Advances the camera, gallery and pager counters to 1 so the first row from createview
          // is numbered 1; ca and d were advanced earlier.
          came++;ga++;pager++;
    }

    @Override
    public void onBackPressed() {
        // Opens DeshboardActivity without calling super and without finishing this activity, so
        // this screen stays on the back stack.
        Intent intent=new Intent(this,DeshboardActivity.class);
        startActivity(intent);
    }

    private void requestPermission() {
        // Dexter asks for camera and storage permissions in one request; neither callback below
        // acts on the result.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
                }).check();
    }
/**
 * Builds a Retrofit client, fetches the category list, and sets it on categoryspin. After
 * createview has run, that field points to the newest row's spinner, so each call prepares the
 * newest row. Choosing a category fetches its subcategories and loads them into the subcategory
 * spinner of the same row.
 */
public void getCategory(){
    final api apiInterfaseCatefory = new Retrofit.Builder()
            .baseUrl("http://api.outlet.example/bm/api/")
            .addConverterFactory(GsonConverterFactory.create())//Here we are using the GsonConverterFactory to directly convert json data to object
            .build()
            .create(api.class);
    Call<List<Category>> call = apiInterfaseCatefory.getCategory("BrandCategory");
    call.enqueue(new Callback<List<Category>>() {
        @Override
        public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
            final List<Category> cat_list = response.body();
            // A null body, for example from an error status, ends the callback with nothing
            // changed.
            if (cat_list == null) return;
            Log.e("cat_list.size()", String.valueOf(cat_list.size()));

            // These arrays are replaced on every call. Every row gets the same category list, so
            // the send handler can read any row's selected id from categoryIds by position.
            categoryNames = new String[cat_list.size()];

            categoryIds = new String[cat_list.size()];

            for (int i = 0; i < cat_list.size(); i++) {
                categoryNames[i] = cat_list.get(i).getName();

                categoryIds[i] = cat_list.get(i).getId();

            }

            adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, categoryNames);

            categoryspin.setAdapter(adapter);

            Log.e("spinner1_id", String.valueOf(categoryspin.getId()));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // A Spinner reports its initial selection once laid out, so position 0's subcategories
            // load without a tap.
            categoryspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    // Child 0 is the view showing the current selection; it is recoloured black.
                    TextView tv = (TextView) adapterView.getChildAt(0);
                    if (tv != null) tv.setTextColor(Color.BLACK);


                    // The spinner id is its row index, and it is kept so the subcategory callback
                    // can find the matching subcategory spinner.
                    catviewid = adapterView.getId();
                    Log.e("view", String.valueOf(catviewid));

                    // If the position is out of range, a toast is shown and the request below
                    // reuses the previous value of item.
                    if (i >= 0 && i < cat_list.size()) {
                        item = cat_list.get(i).getId();
                        Log.e("item", item);
                    } else {
                        Toast.makeText(MainActivity.this, "Selected Category Does not Exist!", Toast.LENGTH_SHORT).show();

                    }

                    // The category id is placed in a query string that becomes part of the
                    // endpoint path passed to the API method.
                    apiInterfaseCatefory.getsubCategory("BrandSubCategory?categoryId=" + item).enqueue(new Callback<List<Subcategory>>() {
                                @Override
                                public void onResponse(Call<List<Subcategory>> call, Response<List<Subcategory>> response) {
                                    List<Subcategory> subcat_list = response.body();
                                    if (subcat_list == null) return;
                                    Log.e("ll", String.valueOf(subcat_list.size()));

                                    // These arrays are replaced by each response; the issue button
                                    // later reads subcategory_id, so it always sees the most
                                    // recently loaded set.
                                    subcategoryname = new String[subcat_list.size()];
                                    subcategory_id = new String[subcat_list.size()];

                                    for (int st = 0; st < subcat_list.size(); st++) {
                                        subcategoryname[st] = subcat_list.get(st).getSubcategoryname();
                                        subcategory_id[st] = subcat_list.get(st).getId();

                                    }


                                    // Finds the subcategory spinner in the same row: selecting a
                                    // category in row 1 (id 1) updates allSubSpi entry 1. The tag
                                    // stores the id array parallel to the names, and the send
                                    // handler reads it back to turn selections into ids.
                                    for (int st = 0; st < allSubSpi.size(); st++) {

                                        if (catviewid == allSubSpi.get(st).getId()) {
                                            allSubSpi.get(st).setItems(subcategoryname);
                                            allSubSpi.get(st).setTag(subcategory_id);

                                        }
                                    }

                                    // Passes the newest row's current selection back into
                                    // setSelection after the items have been replaced.
                                    subcategoryspin.setSelection(subcategoryspin.getSelectedStrings());


                                }

                                @Override
                                public void onFailure(Call<List<Subcategory>> call, Throwable t) {
                                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        @Override
                        public void onNothingSelected (AdapterView < ? > parent){

                        }
                    });
                }
                @Override
                public void onFailure (Call < List < Category >> call, Throwable t){
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

    /**
     * Fetches the retailer list and hides the progress bar. It then attaches a text watcher that
     * filters retailers by name prefix into the suggestion list. Tapping a suggestion fills the
     * address box and stores the retailer id, phone and distributor that the send handler uploads.
     */
    public void getRetailers(){

        try {
            api apiInterfaseRetailers;
            apiInterfaseRetailers = new Retrofit.Builder()
                    .baseUrl("http://api.outlet.example/bm/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(api.class);
            Call<List<AutoCompletemodelclass>> call = apiInterfaseRetailers.getretailerdetail("Retailers");
            call.enqueue(new Callback<List<AutoCompletemodelclass>>() {
                @Override
                public void onResponse(Call<List<AutoCompletemodelclass>> call, Response<List<AutoCompletemodelclass>> response) {
                    if (response.body() == null) return;
                    // The list reference is replaced by the response's list, and filterList is
                    // emptied so no old matches remain.
                    retailerList.clear();
                    retailerList = response.body();
                    filterList.clear();
                    if (retailerList != null) {
                        spinner.setVisibility(View.INVISIBLE);
                    }
                    Retailers = new String[retailerList.size()];
                    Address = new String[retailerList.size()];

                    Log.e("autocomplete", String.valueOf(retailerList.size()));

                    // addTextChangedListener adds a watcher each time a response succeeds; it does
                    // not replace earlier ones.
                    acTextview.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                            recycleSearch.setVisibility(View.INVISIBLE);

                        }

                        @Override
                        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                            recycleSearch.setVisibility(View.VISIBLE);

                            // Matches are rebuilt from scratch on every keystroke.
                            filterList.clear();

                            // Empty text hides the list, and the length test below then adds
                            // nothing, so the list stays empty.
                            String getacView = acTextview.getText().toString().toLowerCase();
                            if (TextUtils.isEmpty(getacView)) {
                                recycleSearch.setVisibility(View.INVISIBLE);
                            }

                            // Prefix match, ignoring case: typing "ab" keeps "Abc Store" but not
                            // "Cab Corner".
                            for (AutoCompletemodelclass sub : retailerList) {
                                try {
                                    Name = sub.getRetailerdetail().toLowerCase();

                                } catch (Exception e) {

                                }
                                if (getacView.length() > 0) {
                                    if (Name.startsWith(getacView)) {
                                        filterList.add(sub);
                                    }
                                }
                                // A new adapter is built and set once per retailer in the loop.
                                // Each one wraps the same filterList, so the last one shows every
                                // match.
                                myListAdapter = new MyListAdapter(context, filterList, new MyListAdapter.ClickCallback() {

                                    @Override
                                    @SuppressLint("SetTextI18n")
                                    public void onItemClick(int position) {
                                        try {

                                            // Setting the text fires onTextChanged again, which
                                            // refilters the list. The list is then hidden below.
                                            acTextview.setText(filterList.get(position).getRetailerdetail() + "");

                                            // Looks up the chosen name in the full list, ignoring
                                            // case, and copies its address into the form and its
                                            // id, phone and distributor into fields. If several
                                            // retailers share the name, the last one wins.
                                            for (int i = 0; i < retailerList.size(); i++) {
                                                if (retailerList.get(i).getRetailerdetail().toLowerCase().equals(acTextview.getText().toString().toLowerCase())) {
                                                    String retaileraddress = retailerList.get(i).getRetaileraddress() + "";
                                                    etaddressname.setText(retaileraddress);

                                                    distributorname = retailerList.get(i).getDistributorname();

                                                    Log.e("distributorname",distributorname);
                                                    retailerphone = retailerList.get(i).getRetailerphone();
                                                    retailerid = retailerList.get(i).getId();

                                                }


                                            }

                                            recycleSearch.setVisibility(View.GONE);


                                        } catch (Exception ex) {
                                            // Any failure while filling the retailer details is
                                            // only logged, so the form keeps whatever was set
                                            // before the failure.
                                            Log.e("error", "File select error", ex);
                                        }

                                    }


                                });

                                recycleSearch.setAdapter(myListAdapter);
                                myListAdapter.notifyDataSetChanged();

                            }
                        }
                        @Override
                        public void afterTextChanged(Editable arg0) {

                        }
                    });

                }
                @Override
                public void onFailure(Call<List<AutoCompletemodelclass>> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception ex) {
            Log.e("retail_error", "File select error", ex);
        }


    }

    /**
     * Shows a success dialog that cannot be cancelled. Its OK button opens a new instance of this
     * screen with the same credentials, which gives an empty form. The current instance is not
     * finished.
     */
    public void showAlert() {

        TextView tv = new TextView(this);
        tv.setText("Alert");
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(20);

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCustomTitle(tv);
        b.setMessage("Successfully uploaded!!!");
        b.setCancelable(false);

        b.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.cancel();
                Intent intent = new Intent(MainActivity.this,MainActivity.class);
                intent.putExtra("username", username);
                intent.putExtra("password", password);
                startActivity(intent);
            }
        });

        AlertDialog dialog = b.create();
        dialog.show();
    }

    /**
     * Wraps the text values as text/plain parts and builds a client with 60-second connect, read
     * and write timeouts and a lenient Gson converter. It shows a progress dialog and sends the
     * category, subcategory, image and description parts together with these values in one call. A
     * non-null body with error false counts as success.
     */
    private void uploadImageFile(List<MultipartBody.Part> catfile,List<MultipartBody.Part> subcatfile,List<MultipartBody.Part> images, List<MultipartBody.Part> description,
                                 String address,
                                 String retailerid,
                                 String retailerphone,
                                 String distributorname,
                                 String username,
                                 String password) {

        try{ Log.e("allData",address+"+"+retailerid+"+"+retailerphone+"+"+distributorname+"+"+username);
            // A null argument makes RequestBody.create throw before the dialog appears; the outer
            // catch logs it and no request is sent.
            RequestBody request_address = RequestBody.create(MediaType.parse("text/plain"), address);
            RequestBody request_retailerid = RequestBody.create(MediaType.parse("text/plain"), retailerid);
            RequestBody request_retailerphone = RequestBody.create(MediaType.parse("text/plain"), retailerphone);
            RequestBody request_distributorname = RequestBody.create(MediaType.parse("text/plain"), distributorname);
            RequestBody request_username = RequestBody.create(MediaType.parse("text/plain"),username);
            RequestBody request_password = RequestBody.create(MediaType.parse("text/plain"), password);
        // Create Retrofit
        OkHttpClient client = new OkHttpClient.Builder()

                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)

                .build();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.outlet.example/bm/api/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ProgressDialog mProgressDialog;
        mProgressDialog = new ProgressDialog(this);
        // Indeterminate because the upload reports no progress; both callbacks dismiss the dialog.
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage("Uploading...");
        mProgressDialog.show();

        api apiService = retrofit.create(api.class);
        retrofit2.Call<MyResponse> call = apiService.uploadImagewith(catfile,subcatfile,images, description,request_address, request_retailerid,request_retailerphone,request_distributorname,request_username,request_password);

        call.enqueue(new Callback<MyResponse>() {
            @Override
            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                // This toast appears for every HTTP response, including error statuses.
                Toast.makeText(getApplicationContext(),"Soon Upload !",Toast.LENGTH_LONG).show();

                if (mProgressDialog.isShowing())
                    mProgressDialog.dismiss();

                // error is a flag in the server's reply; success opens showAlert, and anything
                // else is only logged as JSON.
                if (response.body() != null && !response.body().error) {

                    showAlert();

                } else {

                    Log.e("error", new Gson().toJson(response.body()));
                }
            }

            @Override
            public void onFailure(Call<MyResponse> call, Throwable t) {
                if (mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    } catch (Exception ex) {
        Log.e("error", "File select error", ex);
    }



    }

    @Override
    protected void onResume(){
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the retailer list
        // is refreshed when the user comes back to this screen.
        getRetailers();

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera result: the photo was written to photoURI, so it is wrapped in a new one-item
        // list that replaces the row's entry. Taking two photos in row 0 leaves camerahash as
        // {"0": [second photo]}.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

            cameraarrayList=new ArrayList<Uri>();
            try {
                cameraarrayList.add(photoURI);
            }
                catch (Exception ex) {
                Log.e("error", "File select error", ex);
            }
            // The row index comes from shared preferences, saved by the camera click; parseInt
            // throws if nothing was saved.
            int imgid=Integer.parseInt(SharedPreference.getStringValue(context,"imageview_id"));

            allCameraIV.get(Integer.parseInt(SharedPreference.getStringValue(context,"imageview_id"))).setImageURI(photoURI);

            // Both branches store the list the same way, because put replaces any existing entry
            // for the key.
            if (!camerahash.containsKey(String.valueOf(imgid))) {
                camerahash.put(String.valueOf(imgid), cameraarrayList);

            } else {
                camerahash.put(String.valueOf(imgid), cameraarrayList);

            }

         camkeys = camerahash.keySet();
             Log.e("camerahashmap", String.valueOf(camerahash));

        }

        else if (requestCode == REQUEST_CODE && resultCode ==RESULT_OK && data != null) {

            arrayList=new ArrayList<Uri>();

            // With multiple selection the picks arrive as ClipData; a single pick arrives through
            // getData, handled in the else branch.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                int currentItem = 0;
                while (currentItem < count) {
                    Uri imageUri = data.getClipData().getItemAt(currentItem).getUri();
                    Log.e("Uri Selected", imageUri.toString());

                    currentItem = currentItem + 1;

                    try {
                        arrayList.add(imageUri);
                        Log.e("eachgalsize", String.valueOf(arrayList.size()));
                    } catch (Exception ex) {
                        Log.e("error", "File select error", ex);
                    }

                }

                // Shows the picks in the clicked row's view pager. The gallery id saved at click
                // time equals that pager's list index.
                GalleryImageAdapter2 adapter = new GalleryImageAdapter2(MainActivity.this, arrayList);

                allViewPager.get(Integer.parseInt(SharedPreference.getStringValue(context,"galleryview_id"))).setAdapter(adapter);

                int galleryid = Integer.parseInt(SharedPreference.getStringValue(context, "galleryview_id"));
                Log.e("galleryid", String.valueOf(galleryid));

                if (!galleryHashMap.containsKey(String.valueOf(galleryid))) {
                    galleryHashMap.put(String.valueOf(galleryid), arrayList);
                    Log.e("exist","1");
                } else {
                    galleryHashMap.put(String.valueOf(galleryid), arrayList);
                    Log.e("exist","0");
                }
                keys = galleryHashMap.keySet();
                Log.e("hashmap", String.valueOf(galleryHashMap));

            } else if (data.getData() != null) {

                // Single pick: the same one-item list replaces the row's entry in the map, and the
                // URI is also appended to mfile.
                arrayList=new ArrayList<Uri>();
                Uri mImageUri = data.getData();
                try {
                    arrayList.add(mImageUri);
                    if (arrayList.size() > 0) {
                        for (int i = 0; i < arrayList.size(); i++) {

                            Uri uri1 = arrayList.get(i);
                            mfile.add(uri1);

                    }
                }

                } catch (Exception ex) {
                    Log.e("error", "File select error", ex);
                }

                GalleryImageAdapter2 adapter = new GalleryImageAdapter2(MainActivity.this, arrayList);
                allViewPager.get(Integer.parseInt(SharedPreference.getStringValue(context,"galleryview_id"))).setAdapter(adapter);

                int galleryid = Integer.parseInt(SharedPreference.getStringValue(context, "galleryview_id"));
                Log.e("galleryid", String.valueOf(galleryid));

                if (!galleryHashMap.containsKey(String.valueOf(galleryid))) {
                    galleryHashMap.put(String.valueOf(galleryid), arrayList);
                    Log.e("exist","1");
                } else {
                    galleryHashMap.put(String.valueOf(galleryid), arrayList);
                    Log.e("exist","2");
                }
                keys = galleryHashMap.keySet();

                Log.e("hashmap", String.valueOf(galleryHashMap));



            }

        }

    }

    /**
     * Wraps the content intent from FileUtils in a system chooser. If no app can handle it, the
     * ActivityNotFoundException is caught and nothing happens.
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
     * Inflates one more form row, numbers its widgets from the counters and adds each one to its
     * list, then appends the row to the viewgroup container. The categoryspin, subcategoryspin,
     * etdescription, viewPager, gallery and camera fields are reassigned to the new row, so code
     * that reads them afterwards, including the send validation, works on the newest row.
     */
    private void createview(View view) {

        View myView = getLayoutInflater().inflate(R.layout.my_view, null);

        categoryspin = (Spinner)myView.findViewById(R.id.spinner1);
        // For the first added row, both spinners get id 1 and ca becomes 2.
        categoryspin.setId(ca);
        allSpi.add(categoryspin);

        subcategoryspin = (MultiSelectionSpinner) myView.findViewById(R.id.spinner2);
        subcategoryspin.setId(ca);
        allSubSpi.add(subcategoryspin);
        ca++;

        etdescription = (EditText)myView.findViewById(R.id.et_description);
        // Post-increment: the first added row's description gets id 1, then d becomes 2.
        etdescription.setId(d++);
        allEds.add(etdescription);

        viewPager = (ViewPager)myView.findViewById(R.id.view_pager);
        // The pager and gallery counters advance together, so the gallery id saved at click time
        // still indexes the matching pager.
        viewPager.setId(pager++);
        allViewPager.add(viewPager);

        gallery = (ImageView)myView.findViewById(R.id.gallery);
        gallery.setId(ga++);
        allGalaryIV.add(gallery);

        camera = (ImageView)myView.findViewById(R.id.camera);
        // came is advanced only at the end of this method, after the listeners are attached.
        camera.setId(came);

        Log.e("id", String.valueOf(allCameraIV.get(i).getId()));

        allCameraIV.add(camera);

        LinearLayout li1 = (LinearLayout)findViewById(R.id.viewgroup);
        // The inflated row was created without a parent, so adding it here is what makes it appear
        // on screen.
        li1.addView(myView);


        // Must come after categoryspin is reassigned above, because getCategory sets its adapter
        // and listener on whatever that field holds.
        getCategory();


        camera.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("view.id", String.valueOf(view.getId()));

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                        String currentDateandTime = sdf.format(new Date());
                        String fileName = currentDateandTime  + ".jpg";

                        File dirfile =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        // store image locally
                        pictureImagePath = dirfile.getAbsolutePath() + "/" + fileName;
                        File file = new File(pictureImagePath);
                        photoURI = Uri.fromFile(file);
                        Log.e("outuri", String.valueOf(photoURI));
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST);

                        // Saves this row's camera id for onActivityResult, the same as the first
                        // row's camera click does.
                        SharedPreference.setStringValue(context, "imageview_id", String.valueOf(view.getId()));

        }


                });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept as a field, but onActivityResult reads the value from shared preferences.
                galleryid = v.getId();
                Log.e("view.galleryid", String.valueOf(galleryid));
                showChooser();

                SharedPreference.setStringValue(context, "galleryview_id", String.valueOf(v.getId()));
                SharedPreference.setStringValue(context, "galleryview_id", String.valueOf(v.getId()));

            }
        });

        came++;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        byte [] buffer = null;

        ByteArrayOutputStream out = null;//Create a new Output byte stream

        try {
            try{
                // If opening fails, decoding or compressing below throws, the outer catch logs it,
                // and buffer stays null.
                imageStream = getContentResolver().openInputStream(fileUri);
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Bitmap       bmap = BitmapFactory.decodeStream(imageStream);
            imageStream.close();

            out = new ByteArrayOutputStream();
            bmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            buffer = out.toByteArray();
            Log.e("Image Size", String.valueOf(buffer.length));
            // Integer division: 150000 bytes are logged as 146 KB.
            Log.e("image size ",  String.valueOf((buffer.length/1024))+" KB ");

        }catch (Exception ex) {
            Log.e("err size", String.valueOf(ex));
        }

        try {
            file = FileUtilsTwo.from(this, fileUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // a picture that can't be read is left out of the upload
        if (buffer == null || file == null) return null;

        Log.e("fileuri", String.valueOf(fileUri));
        Log.e("file", String.valueOf(file));
        Log.e("filename", file.getName());

        try {
            requestFile = RequestBody.create(MediaType.parse("image/*"), buffer);

        } catch (ActivityNotFoundException ex) {
            Log.e("error",String.valueOf(ex));
        }

      return MultipartBody.Part.createFormData(partName, partName+file.getName(), requestFile);

    }


    /**
     * Calls the getMobileDataEnabled method through reflection, since it is not public API. It
     * returns null if the call fails in any way.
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

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Attaches the two form buttons: send gathers every row and uploads it, and issue checks the
     * newest row and then adds another one.
     */
    public void btnclick() {

        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onClick(View view) {

                        // Connectivity is checked again on each click, not only at creation.
                        if(isNetworkAvailable()) {
                                // etdescription refers to the newest row after createview, so this
                                // check covers that row only; the loop below reads every row.
                                String description = etdescription.getText().toString();


                                desc = new ArrayList<>();
                                mStrings = new ArrayList<>();

                                mStringsubcat = new ArrayList<>();
                                allmfile = new ArrayList<>();

                                allEdtString = new String[allEds.size()];
                                // One description per row, in row order, taken from allEds.
                                for (int i = 0; i < allEds.size(); i++) {

                                    String eStr = allEds.get(i).getText().toString();
                                    Log.e("EdtString", eStr);
                                    desc.add(eStr);
                                }

                                Log.e("allEdtString", String.valueOf(desc));
                                for (int i1 = 0; i1 < allSpi.size(); i1++) {


                                    // Turns each row's spinner position into a category id: a row
                                    // showing position 2 sends categoryIds[2]. This works because
                                    // every row shares the same category list.
                                    String eStr1 = categoryIds[allSpi.get(i1).getSelectedItemPosition()];
                                    Log.e("catitem", eStr1);
                                    mStrings.add(eStr1);
                                }

                                Log.e("allSpiCatString", String.valueOf(mStrings));

                                // Camera URIs are collected before gallery URIs; within each map
                                // the row order follows HashMap iteration, which is unspecified.
                                if (camerahash.size() > 0) {

                                    ArrayList<Uri> value = new ArrayList<>();
                                    for (String camkey : camkeys) {
                                        value = camerahash.get(camkey);
                                        Log.e("cc", String.valueOf(value.size()));
                                        for (int j1 = 0; j1 < value.size(); j1++) {

                                            Uri uri = value.get(j1);
                                            allmfile.add(uri);

                                        }

                                    }

                                }


                                if (galleryHashMap.size() > 0) {

                                    ArrayList<Uri> value = new ArrayList<>();
                                    for (String key : keys) {
                                        value = galleryHashMap.get(key);
                                        Log.e("gg", String.valueOf(value.size()));
                                        for (int j1 = 0; j1 < value.size(); j1++) {

                                            Uri uri = value.get(j1);
                                            allmfile.add(uri);

                                        }

                                    }

                                }


                                Log.e("allmfile", String.valueOf(allmfile));

                                address = etaddressname.getText().toString();

                                // Subcategory selection of the newest row, used only for
                                // validation.
                                items = subcategoryspin.getSelectedStrings();
                                Log.e("mString", String.valueOf(items));

                                // Upload runs only when the address, the description and at least
                                // one subcategory are all present (last branch). The earlier
                                // branches set error marks on the missing fields for particular
                                // combinations.
                                if (address.isEmpty() && !description.isEmpty() && items.size() > 0) {
                                    acTextview.setError("Select one shop");
                                } else if (items.size() == 0 && !description.isEmpty() && !address.isEmpty()) {
                                    // The spinner's selected view is cast to a TextView so an
                                    // error mark and red text can be shown on it.
                                    TextView errorText = (TextView) subcategoryspin.getSelectedView();
                                    errorText.setError(" Please Select one item");
                                    errorText.setTextColor(Color.RED);
                               } else     if (description.isEmpty() && items.size() > 0 && !address.isEmpty()) {
                                    etdescription.setError("Description required");

                                } else  if (items.size() == 0 && description.isEmpty() && address.isEmpty()) {
                                    TextView errorText = (TextView) subcategoryspin.getSelectedView();
                                    errorText.setError(" Please Select one item");
                                    errorText.setTextColor(Color.RED);
                                    etdescription.setError("Description required");
                                    acTextview.setError("Select one shop");
                                    acTextview.requestFocus();

                               } else   if (items.size() == 0 && !description.isEmpty() && address.isEmpty()) {
                                    TextView errorText = (TextView) subcategoryspin.getSelectedView();
                                    errorText.setError(" Please Select one item");
                                    errorText.setTextColor(Color.RED);
                                    acTextview.setError("Select one shop");
                                } else  if (items.size() == 0 && description.isEmpty() && !address.isEmpty()) {
                                    TextView errorText = (TextView) subcategoryspin.getSelectedView();
                                    errorText.setError(" Please Select one item");
                                    errorText.setTextColor(Color.RED);
                                    etdescription.setError("Description required");
                                }

                               else  if (items.size() > 0 && !description.isEmpty() && !address.isEmpty()) {

                                    // Each row's tag holds the subcategory id array set by the
                                    // category callback; getSelected uses it to map the chosen
                                    // names to ids.
                                    for (int i1 = 0; i1 < allSubSpi.size(); i1++) {

                                        List<String> eStr1 = allSubSpi.get(i1).getSelected((String[]) allSubSpi.get(i1).getTag());
                                        Log.e("SpiSubCatString", String.valueOf(eStr1));
                                        for (int j = 0; j < eStr1.size(); j++) {

                                            String str = eStr1.get(j);
                                            mStringsubcat.add(str);

                                        }

                                        Log.e("allSpiSubCatString", String.valueOf(mStringsubcat));
                                    }



                                File f = new File(String.valueOf(photoFile));

                                List<MultipartBody.Part> catfile = new ArrayList<>();

                            if(mStrings!=null) {
                                for (int sr = 0; sr < mStrings.size(); sr++) {

                                    // One "catid" part per row under the same field name, so two
                                    // rows send two catid parts.
                                    catfile.add(MultipartBody.Part.createFormData("catid",mStrings.get(sr)));
                                }
                                Log.e("totalcat", String.valueOf(mStrings.size()));
                            }
                                List<MultipartBody.Part> subcatfile = new ArrayList<>();

                                if(items!=null) {
                                    for (int sr = 0; sr < mStringsubcat.size(); sr++) {

                                        // One "subcatid" part for each selected subcategory across
                                        // all rows.
                                        subcatfile.add(MultipartBody.Part.createFormData("subcatid",mStringsubcat.get(sr)));
                                    }
                                }



                                List<MultipartBody.Part> files = new ArrayList<>();

                                Log.e("allmfilesize", String.valueOf(allmfile.size()));

                                if (allmfile.size() > 0) {
                                    // Up to 10 images are sent, as image0 to image9; with 11 a
                                    // toast is shown and the click returns without uploading.
                                    if(allmfile.size()<=10) {
                                        for (int id = 0; id < allmfile.size(); id++) {
                                            Log.e("file(i)", String.valueOf(allmfile.get(id)));
                                            MultipartBody.Part part = prepareFilePart("image" + id, allmfile.get(id));
                                            files.add(part);
                                        }
                                    }
                                       else if(allmfile.size()>10) {
                                            Toast.makeText(getApplicationContext(),"You can send max 10 images at-a-time!",Toast.LENGTH_LONG).show();
                                            return;
                                    }
                                } else {
                                    // With no pictures, one empty "image" part is sent so the
                                    // image list is never empty.
                                    RequestBody attachmentEmpty = RequestBody.create(MediaType.parse("text/plain"), "");
                                    fileToUpload = MultipartBody.Part.createFormData("image", "", attachmentEmpty);
                                    files.add(fileToUpload);

                                }


                                List<MultipartBody.Part> descr = new ArrayList<>();

                                if(desc!=null ) {
                                for (int idescr = 0; idescr < desc.size(); idescr++) {

                                   String stringdesc = desc.get(idescr);

                                    // One "desc" part per row, in the same order as the catid
                                    // parts.
                                    descr.add(MultipartBody.Part.createFormData("desc",stringdesc));

                                }
                            }

                                // The uploaded credentials come from shared preferences (keys "id"
                                // and "password"), not from the intent extras.
                                prfusername = SharedPreference.getStringValue(context, "id");
                                prfpassword = SharedPreference.getStringValue(context, "password");
                            Log.e("prfffffffffff",prfusername);

                                // The retailer id, phone and distributor are those set by the last
                                // tap in the suggestion list.
                                uploadImageFile(catfile, subcatfile,files, descr,
                                        etaddressname.getText().toString(),
                                        retailerid,
                                        retailerphone,
                                        distributorname,
                                        prfusername,
                                        prfpassword
                               );
                                }

                            }  else  {
                            Toast.makeText(getApplicationContext(),"Internet Problem...Please try again !",Toast.LENGTH_SHORT).show();
                        }

                        }

        });

            // Adds a new row only after the newest row has a description and at least one
            // subcategory; otherwise it marks the missing fields.
            findViewById(R.id.btn_issue).setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClick(View view) {
                    String description = etdescription.getText().toString();

                    // Uses subcategory_id, the most recently loaded id array, to turn the newest
                    // row's selection into ids.
                    items = subcategoryspin.getSelected(subcategory_id);

                    if (items.size() == 0 && !description.isEmpty()) {
                        TextView errorText = (TextView) subcategoryspin.getSelectedView();
                        errorText.setError(" Please Select one item");
                        errorText.setTextColor(Color.RED);
                    } else    if (description.isEmpty() && items.size() > 0) {
                        etdescription.setError("Description required");

                    } else if (items.size() == 0 && description.isEmpty()) {
                        etdescription.setError("Description required");
                        TextView errorText = (TextView) subcategoryspin.getSelectedView();
                        errorText.setError(" Please Select one item");
                        errorText.setTextColor(Color.RED);


                    } else if (items.size() > 0 && !description.isEmpty()) {
                        createview(view);

                    }
                }
            });
        }
}
