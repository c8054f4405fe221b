/*
 * Shows, in a list, the brand-outlet issues reported under the signed-in user's id. onCreate puts
 * a RecyclerView into the base screen's frame, then asks BrandIssue for the stored "id". When the
 * answer arrives, BrandreportAdapter gets the returned list. A failed call only shows a toast with
 * its message.
 */
package com.Sellaza.brandoutlet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.Sellaza.brandoutlet.adaptar.BrandreportAdapter;
import com.Sellaza.brandoutlet.api.api;
import com.Sellaza.brandoutlet.model.ReportBrandoutlet;
import com.Sellaza.brandoutlet.utils.SharedPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the brand-outlet issues the signed-in user sent.
 */
public class BrandReportActivity extends NavigationDrawerActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Brand Outlet Report");

        // The list is built in code and added to the frame before the request starts, so the
        // callback only has to set its adapter.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        frameLayout.addView(recyclerView);

        // enqueue makes the call asynchronous, so onCreate returns at once and the list stays
        // empty until a callback runs on the main thread.
        new Retrofit.Builder()
                .baseUrl("http://api.outlet.example/bm/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(api.class)
                .getallissue("BrandIssue?id=" + SharedPreference.getStringValue(this, "id"))
                .enqueue(new Callback<List<ReportBrandoutlet>>() {
                    @Override
                    public void onResponse(Call<List<ReportBrandoutlet>> call, Response<List<ReportBrandoutlet>> response) {
                        recyclerView.setAdapter(new BrandreportAdapter(response.body(), BrandReportActivity.this));
                    }

                    @Override
                    public void onFailure(Call<List<ReportBrandoutlet>> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
