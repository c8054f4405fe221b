package com.Sellaza.brandoutlet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Sellaza.brandoutlet.utils.SharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import stubs.Backend;

/**
 * Runs the app's screens under Robolectric against the backend stand-in, which the JVM reaches as
 * its HTTP proxy (http.proxyHost/http.proxyPort, set by the pom).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    static Backend backend;
    static final String BACKEND_PORT = System.getProperty("http.proxyPort");
    static final String NETWORK_PROBLEM = "Internet Problem...Please try again !";

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(Integer.getInteger("http.proxyPort"));
        }
        backend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Lets the answers to what the test's screens asked for arrive within the test, not in the next one. */
    @After
    public void drainCallbacks() throws Exception {
        networkUp();
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    /** Sends the app's requests to a port where nothing listens, as when the network is down. */
    static void networkDown() {
        System.setProperty("http.proxyPort", "1");
    }

    static void networkUp() {
        System.setProperty("http.proxyPort", BACKEND_PORT);
    }

    /** What a sign-in leaves behind for every screen. */
    static void signIn() {
        SharedPreference.setStringValue(RuntimeEnvironment.getApplication(), "id", "101");
        SharedPreference.setStringValue(RuntimeEnvironment.getApplication(), "password", "pass123");
    }

    /** Runs the main looper until the app's network callbacks have made the condition true. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Builds the screen that an activity or the app asked to start, with that intent. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Signs in, opens the dashboard and taps one of its items; answers what the dashboard started. */
    static Intent tapDashboardItem(int position) {
        return shadowOf(dashboardTapped(position)).getNextStartedActivity();
    }

    static DeshboardActivity dashboardTapped(int position) {
        signIn();
        DeshboardActivity dashboard = Robolectric.buildActivity(DeshboardActivity.class).setup().get();
        GridView grid = dashboard.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
        return dashboard;
    }

    /** Waits for the screen's success dialog. */
    static void waitForSuccess() throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Successfully uploaded!!!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Selects the spinner's item with this value. */
    @SuppressWarnings("unchecked")
    static void choose(Activity activity, int id, String value) {
        Spinner spinner = activity.findViewById(id);
        int position = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(value);
        assertTrue(value, position >= 0);
        spinner.setSelection(position);
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the camera view, then plays the camera app: writes a real JPEG where asked and answers OK. */
    static File takePhoto(Activity activity, View camera) throws Exception {
        camera.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = writeJpeg(new File(output.getPath()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        return photo;
    }

    /** Taps the camera view, then plays a camera app that answers OK without saving the picture. */
    static void takeNoPhoto(Activity activity, View camera) {
        camera.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        idle();
    }

    static File writeJpeg(File file) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xFF8800);
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
