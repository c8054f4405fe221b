/*
 * Supplies grid tiles from an ArrayList of HomeItem objects, each tile showing the item's name and
 * drawable image. The same list backs the ArrayAdapter superclass, so the count it reports matches
 * the elements getView reads.
 */
package com.Sellaza.brandoutlet.adaptar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Sellaza.brandoutlet.R;
import com.Sellaza.brandoutlet.model.HomeItem;

import java.util.ArrayList;

public class DeshboardAdapter extends ArrayAdapter {
    ArrayList homeList = new ArrayList<>();
    Context context;

    public DeshboardAdapter(Context context, int resource, ArrayList objects) {
        super(context, resource, objects);
        // Keeps the same list instance that was passed to super, so getCount and homeList.get
        // agree on size and order.
        this.homeList = objects;
        this.context = context;
    }

    @Override
    public int getCount () {
        return super.getCount();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new tile is inflated on every call, and convertView is not reused. With a null root,
        // the layout's own root layout params are not applied.
        View view = layoutInflater.inflate(R.layout.grid_view_items,null);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        ImageView imageView = (ImageView)  view.findViewById(R.id.imageView);


        // The list is raw, so every element must be a HomeItem or this cast throws
        // ClassCastException.
        HomeItem homeItem = (HomeItem) homeList.get(position);


        textView.setText(homeItem.getitemName());
        imageView.setImageResource(homeItem.getitemImage());


        return view;


    }
}
