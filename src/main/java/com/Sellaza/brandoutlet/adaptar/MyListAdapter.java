/*
 * Shows a list of AutoCompletemodelclass entries as single-text rows. When a row is tapped, it is
 * recoloured and the ClickCallback given at construction is told the tapped position. Each bind
 * sets a new click listener that captures the holder and position of that bind.
 */
package com.Sellaza.brandoutlet.adaptar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Sellaza.brandoutlet.R;
import com.Sellaza.brandoutlet.model.AutoCompletemodelclass;

import java.util.List;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.MyViewHolder> {
    private Context context;
    private ClickCallback callback;
    private List<AutoCompletemodelclass> pList;
    private int value;

    /**
     * The callback is called on every tap without a null check, so it must be non-null.
     */
    public MyListAdapter(Context context, List<AutoCompletemodelclass> pList, ClickCallback callback) {
        this.context = context;
        this.pList = pList;
        this.callback = callback;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylist_item_layout, parent, false);
        return new MyListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        holder.tvName.setText(pList.get(position).getRetailerdetail());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {

                // Highlight the tapped row, then report its position
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // Both colours are resolved through ContextCompat.getColor from the context stored
                // at construction.
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.issueWhite));


                // Sends the position captured at bind time; the receiver uses it to look up the
                // tapped entry.
                callback.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return pList.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;


        MyViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tvName);

        }
    }


    /**
     * Implemented by the screen hosting the list. It receives the adapter position of the row that
     * was just tapped and highlighted.
     */
    public interface ClickCallback {
        void onItemClick(int position);
    }


}
