/*
 * Drives the sign-in screen through Robolectric against the backend. signIn builds a fresh
 * activity, fills both fields and taps login. Each test then waits for the asynchronous answer
 * before checking which activity was started and what went into shared preferences.
 */
package com.Sellaza.brandoutlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.Sellaza.brandoutlet.utils.SharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTestBase {

    /**
     * Returns right after the tap. The backend's reply lands later, so callers must wait on a
     * visible change before they assert anything.
     */
    private LoginActivity signIn(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity, R.id.btn_login);
        return activity;
    }

    @Test
    public void signInStoresTheUserAndOpensTheDashboard() throws Exception {
        final LoginActivity activity = signIn("rahim", "pass123");
        // The test takes the screen finishing itself as the sign of success. Only after that are
        // the started activity and the stored id and password checked.
        waitFor(() -> activity.isFinishing());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeshboardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("101", SharedPreference.getStringValue(activity, "id"));
        assertEquals("pass123", SharedPreference.getStringValue(activity, "password"));
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessageAndStays() throws Exception {
        final LoginActivity activity = signIn("rahim", "wrong");
        final EditText password = activity.findViewById(R.id.et_password);
        // A refused sign-in shows up only as an error on the password field, so the test waits for
        // that error.
        waitFor(() -> password.getError() != null);

        assertEquals("Wrong user name or password", password.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With a wrong password nothing may be stored, so reading the id back gives null.
        assertNull(SharedPreference.getStringValue(activity, "id"));
    }
}
