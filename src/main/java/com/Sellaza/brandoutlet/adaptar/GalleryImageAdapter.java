/*
 * Shows a list of image Uris as small ImageViews in an AbsListView such as a grid. getView creates
 * an ImageView only when no recycled view is offered, and otherwise reuses the one passed in.
 * Either way it loads the Uri for the position.
 */
package com.Sellaza.brandoutlet.adaptar;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Sellaza.brandoutlet.callback.ItemClickListener;

import java.util.ArrayList;

public class GalleryImageAdapter extends BaseAdapter {
    Context context;
    ArrayList<Uri> arrayList;
    int position = 0;
    ItemClickListener mItemClickListener;

    public GalleryImageAdapter(Context context, ArrayList<Uri> arrayList
    ) {
        this.context = context;
        this.arrayList = arrayList;


    }

    private void addListener(final ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, so the widget never asks getView for a position in
        // that case.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers that need the Uri for a position must read arrayList
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {

            imageView = new ImageView(context);
            // AbsListView.LayoutParams takes sizes in pixels, so each tile is 40 by 40 pixels
            // whatever the screen density.
            imageView.setLayoutParams(new AbsListView.LayoutParams(40, 40));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
            // This call comes after CENTER_CROP, so FIT_XY is the scale type that applies, and
            // images are stretched to fill the tile.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);


        } else {
            // A reused view keeps the size, padding and scale type set when it was first created,
            // so only the image changes.
            imageView = (ImageView) convertView;

        }
        Log.e("adapter", String.valueOf(arrayList.get(position)));
        // The Uri is turned into a string and parsed back before the image is loaded from it.
        imageView.setImageURI(Uri.parse(String.valueOf(arrayList.get(position))));

        return imageView;
    }
}
