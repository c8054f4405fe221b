package com.Sellaza.brandoutlet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Base of every screen: it gives each one the frame it inflates its own layout into.
 */
public class NavigationDrawerActivity extends Activity {

    protected FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameLayout = new FrameLayout(this);
        setContentView(frameLayout);
    }
}
