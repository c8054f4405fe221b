/*
 * Opens the sign-in screen under Robolectric at a fixed 411x891 dp size and dumps it both as text
 * and as a PNG. launch starts the local backend on the proxy port and builds LoginActivity through
 * setup. It then drains the main looper, prints the title and every visible text view, and draws
 * the window into target/login-screen.png. It asserts nothing; JUnit only hosts it.
 */
package com.Sellaza.brandoutlet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.Backend;

/**
 * The start command's host (see README): starts the backend stand-in and opens the launcher screen under
 * Robolectric, prints what it shows and saves a picture of it to target/login-screen.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Backend.start(Integer.getInteger("http.proxyPort"));
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs anything posted to the main looper during setup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getTitle());
        print(root);

        // The bitmap takes the decor view's laid-out size, so the view must already have a
        // non-zero width and height here.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/login-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/login-screen.png");
    }

    private static void print(View view) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in parentheses, so a field hinted X shows as (X).
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
