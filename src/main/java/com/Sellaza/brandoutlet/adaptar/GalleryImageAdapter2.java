/*
 * Feeds a ViewPager one image per Uri in arrayList. instantiateItem creates a fresh ImageView for
 * a position, adds it to the container and returns that same view as the page's key. That is why
 * isViewFromObject compares by identity and destroyItem removes the object it is given.
 */
package com.Sellaza.brandoutlet.adaptar;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pages through the chosen images in a ViewPager, one ImageView a page.
 */
public class GalleryImageAdapter2 extends PagerAdapter {
    Context context;
    ArrayList<Uri> arrayList;

    public GalleryImageAdapter2(Context context, ArrayList<Uri> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Views are not reused: every page gets a new ImageView that loads its image from its Uri.
        imageView.setImageURI(arrayList.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
