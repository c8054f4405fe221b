/*
 * Builds the six-tile home grid and sends each tap to a screen. onCreate inflates the dashboard
 * layout into the base frame, fills homeList in a fixed order and hands it to DeshboardAdapter.
 * The click listener switches on the tapped position, so the list order and the switch cases have
 * to agree. The two report tiles first fetch the user's sent models through chooseModel, and open
 * their screen only after a model is picked in a dialog. The stored "id" and "password" are read
 * at tap time, not at creation.
 */
package com.Sellaza.brandoutlet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.Sellaza.brandoutlet.adaptar.DeshboardAdapter;
import com.Sellaza.brandoutlet.api.api;
import com.Sellaza.brandoutlet.model.HomeItem;
import com.Sellaza.brandoutlet.utils.SharedPreference;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DeshboardActivity extends NavigationDrawerActivity {

    /**
     * Each tile's index is the position the switch reads, e.g. index 3 is the smartphone report.
     */
    ArrayList<HomeItem> homeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_deshboard, frameLayout);
        setTitle("Dashboard");

        homeList.add(new HomeItem("Brand Outlet Issue", R.drawable.ic_brand_outlet));
        homeList.add(new HomeItem("Other Vendor Smart Phone", R.drawable.ic_smart_phone));
        homeList.add(new HomeItem("Other Vendor Feature Phone", R.drawable.ic_feature_phone));
        homeList.add(new HomeItem("Smart Phone Report", R.drawable.ic_smart_report));
        homeList.add(new HomeItem("Feature Phone Report", R.drawable.ic_feature_report));
        // This last tile, position 5, is reached through the default branch rather than a case of
        // its own.
        homeList.add(new HomeItem("Brand Outlet Report", R.drawable.ic_issue_report));

        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(new DeshboardAdapter(this, R.layout.grid_view_items, homeList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The brand-outlet form gets the stored id under "username" and the stored
                        // password under "password".
                        startActivity(new Intent(DeshboardActivity.this, MainActivity.class)
                                .putExtra("username", SharedPreference.getStringValue(DeshboardActivity.this, "id"))
                                .putExtra("password", SharedPreference.getStringValue(DeshboardActivity.this, "password")));
                        break;
                    case 1:
                        startActivity(new Intent(DeshboardActivity.this, OtherVendorSmartPhnActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(DeshboardActivity.this, OtherVendorFeatureActivity.class));
                        break;
                    case 3:
                        // Both report tiles share chooseModel and differ only in model type,
                        // target screen and extra key. The two keys differ by one letter, so copy
                        // them exactly as they stand.
                        chooseModel("smart", ReportSmartphoneActivity.class, "reportmodel");
                        break;
                    case 4:
                        chooseModel("feature", ReportFeaturePhnActivity.class, "reportmodell");
                        break;
                    default:
                        startActivity(new Intent(DeshboardActivity.this, BrandReportActivity.class));
                }
            }
        });
    }

    /**
     * Lists the models of this type that the user sent; the one picked opens in its report screen.
     */
    private void chooseModel(String modelType, final Class<?> screen, final String extra) {
        // Asks SpecByUser for models of this type sent under the stored id. The dialog appears
        // only once the answer arrives.
        new Retrofit.Builder()
                .baseUrl(api.UURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(api.class)
                .getphonelist("SpecByUser?modelType=" + modelType + "&name=" + SharedPreference.getStringValue(this, "id"))
                .enqueue(new Callback<ArrayList<String>>() {
                    @Override
                    public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                        // models is final so the item listener can read it. The dialog lists the
                        // array in the same order, so which indexes straight into models, e.g.
                        // which 2 opens the third model.
                        final ArrayList<String> models = response.body();
                        new AlertDialog.Builder(DeshboardActivity.this)
                                .setTitle("Choose a model")
                                .setItems(models.toArray(new String[0]), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // screen and extra come from the chooseModel arguments, so
                                        // this one listener serves both report tiles.
                                        startActivity(new Intent(DeshboardActivity.this, screen).putExtra(extra, models.get(which)));
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
