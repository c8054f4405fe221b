/*
 * Binds a list of IssueCategory records to rows of the nested horizontal list. Each row shows a
 * category's brand category name, its description, and the names of all its sub categories stacked
 * one per line. The constructor keeps the list by reference, and every bind and count reads it
 * directly.
 */
package com.Sellaza.brandoutlet.adaptar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Sellaza.brandoutlet.R;
import com.Sellaza.brandoutlet.model.IssueCategory;
import com.Sellaza.brandoutlet.model.IssueSubCategory;

import java.util.List;

public class CategoryreportAdapter extends RecyclerView.Adapter<CategoryreportAdapter.ViewHolder> {
    List<IssueCategory> listdata;
    /**
     * Scratch holder for the sub category name of the current loop pass; it keeps the last name
     * bound after onBindViewHolder returns.
     */
    String subCategoryName;
    Context context;

    public CategoryreportAdapter(Context context, List<IssueCategory> listdata) {
        this.listdata = listdata;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Log.e("position", String.valueOf(position));
        // The list must hold a non-null IssueCategory at every position from 0 to size - 1.
        IssueCategory subCategory = listdata.get(position);
        Log.e("catefory size", String.valueOf(listdata));
        holder.category_text.setText(subCategory.getBrandCategory());
        holder.description_text.setText(subCategory.getDescription());


        // getIssueSubCategory must return a non-null list, because size() is called on it
        // directly.
        List<IssueSubCategory> subSubCategories = subCategory.getIssueSubCategory();
        Log.e("sub cat size", String.valueOf(subSubCategories.size()));
        // Join all sub category names, one per line
        String totalsubcat = "";
        for (int ss = 0; ss < subSubCategories.size(); ss++) {
            subCategoryName = subSubCategories.get(ss).getBrandSubCategory();
            Log.e("s", subCategoryName);
            // Each name is followed by a newline, so the result keeps a trailing newline. For
            // example, names "A" and "B" give "A\nB\n", and an empty list gives "".
            totalsubcat = totalsubcat + subCategoryName + "\n";
            Log.e("total inside cat", totalsubcat);
        }
        // The text is set even when it is empty so a recycled holder never shows the previous
        // category's sub categories.
        holder.subcat_text.setText(totalsubcat);
        Log.e("total sub cat", totalsubcat);


    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    /**
     * Declared static, so holders keep no reference to the adapter and only cache the row's views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView category, subcat, description;
        TextView category_text, description_text, subcat_text;

        public ViewHolder(View itemView) {
            super(itemView);

            category = (TextView) itemView.findViewById(R.id.category);
            subcat = (TextView) itemView.findViewById(R.id.subcat);
            description = (TextView) itemView.findViewById(R.id.description);

            category_text = (TextView) itemView.findViewById(R.id.category_text);
            subcat_text = (TextView) itemView.findViewById(R.id.subcat_text);
            description_text = (TextView) itemView.findViewById(R.id.description_text);

        }
    }
}
