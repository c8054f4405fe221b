/*
 * Binds a list of ReportBrandoutlet records to RecyclerView rows. Each row shows a retailer
 * address, status, added date and retailer name, plus a horizontal nested list of that report's
 * issue categories. MyViewHolder looks up a row's views once, when onCreateViewHolder inflates it.
 * onBindViewHolder then fills those views for one position and hands that report's IssueCategory
 * list to a new CategoryreportAdapter. Item count and row data both come from the list given to
 * the constructor.
 */
package com.Sellaza.brandoutlet.adaptar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Sellaza.brandoutlet.R;
import com.Sellaza.brandoutlet.model.IssueCategory;
import com.Sellaza.brandoutlet.model.ReportBrandoutlet;

import java.util.List;

public class BrandreportAdapter extends RecyclerView.Adapter<BrandreportAdapter.MyViewHolder> {
    Context context;
    RecyclerView.RecycledViewPool viewPool;
    private List<ReportBrandoutlet> all_issue_List;
    private IssueCategory catadapter;


    /**
     * Keeps the given list by reference, so later changes to it show up once the RecyclerView is
     * notified. getItemCount and onBindViewHolder call it directly, so it must not be null.
     */
    public BrandreportAdapter(List<ReportBrandoutlet> all_issue_List, Context context) {
        this.all_issue_List = all_issue_List;
        this.context = context;

    }

    @Override
    public BrandreportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false resolves the row's layout params against the
        // RecyclerView but leaves attaching the view to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_layout, parent, false);

        return new BrandreportAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandreportAdapter.MyViewHolder holder, int position) {
        // The position runs from 0 to getItemCount() - 1, so it always indexes the list.
        ReportBrandoutlet bdoutletdataitem = all_issue_List.get(position);
        Log.e("data", bdoutletdataitem.getRetailerAddress());
        holder.address_text.setText(bdoutletdataitem.getRetailerAddress());
        // The casts require getStatus and getAddedDate to return values that are CharSequence at
        // runtime; any other type throws ClassCastException during bind.
        holder.status_text.setText((CharSequence) bdoutletdataitem.getStatus());
        holder.date_text.setText((CharSequence) bdoutletdataitem.getAddedDate());
        holder.retailername_text.setText(bdoutletdataitem.getRetailerName());
        List<IssueCategory> catlist = bdoutletdataitem.getIssueCategory();
        // Calling size() requires getIssueCategory to return a non-null list for every report.
        Log.e("catlist", String.valueOf(catlist.size()));
        // Each report shows its categories in a nested horizontal list
        CategoryreportAdapter categoryreportAdapter = new CategoryreportAdapter(context, catlist);
        // Each bind gives the nested list its own new horizontal layout manager, because a layout
        // manager can belong to only one RecyclerView.
        holder.catrecyview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        holder.catrecyview.setAdapter(categoryreportAdapter);

        // Every nested list receives the same viewPool, so RecyclerView can share recycled inner
        // rows across all outer rows.
        holder.catrecyview.setRecycledViewPool(viewPool);
    }

    @Override
    public int getItemCount() {
        return all_issue_List.size();
    }

    /**
     * Holds references found once per inflated row, so binding a recycled row does not search the
     * view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView category_text, subcategory_text, status_text, date_text, retailername_text, address_text;
        public TextView status, date, category, retailername, subcategory, address, issue, issue_text;
        RecyclerView catrecyview;

        public MyViewHolder(View view) {
            super(view);
            status = view.findViewById(R.id.status);
            date = view.findViewById(R.id.date);
            retailername = view.findViewById(R.id.RetailerName);

            address = view.findViewById(R.id.address);

            status_text = (TextView) view.findViewById(R.id.status_text);
            date_text = (TextView) view.findViewById(R.id.date_text);
            retailername_text = (TextView) view.findViewById(R.id.retailer_text);

            address_text = (TextView) view.findViewById(R.id.address_text);


            catrecyview = view.findViewById(R.id.catrecyview);
        }
    }
}
