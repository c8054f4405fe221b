/*
 * Records other vendors' phones through two dashboard forms, smartphone (item 1) and feature phone
 * (item 2), then reviews and edits them through report screens (items 3 and 4). Each form sits
 * behind a price gate. openForm types the MRP and taps "open form", and openLoadedForm also waits
 * until the brand spinner and the model suggestions are filled from the backend. The fill helpers
 * enter a full record, and the tests check the stored record field by field, including how
 * checkbox groups and the two-part display size come out. Failure cases cover an unloaded form,
 * too many photos, a changed password and a dropped network.
 */
package com.Sellaza.brandoutlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

/** Recording another vendor's smartphone and feature phone, then reviewing and editing them. */
public class OtherVendorTest extends AppTestBase {

    /** Opens the screen from the dashboard, types the price and taps "open form". */
    private static Activity openForm(int dashboardItem, String price) throws Exception {
        // The dashboard item decides which form opens: 1 for smartphones, 2 for feature phones.
        Activity activity = open(tapDashboardItem(dashboardItem));
        type(activity, R.id.et_price, price);
        click(activity, R.id.tv_oprnform);
        return activity;
    }

    private static Activity openLoadedForm(int dashboardItem, String price) throws Exception {
        final Activity activity = openForm(dashboardItem, price);
        // Once the gate is passed the form shows and the price is locked, so the checked price is
        // the one that gets sent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_form).getVisibility());
        assertFalse(activity.findViewById(R.id.et_price).isEnabled());
        // Both adapters are filled by backend answers. Sending before they exist is the case
        // sendUnloadedForm covers.
        waitFor(() -> ((Spinner) activity.findViewById(R.id.spinner_brand)).getAdapter() != null
                && ((AutoCompleteTextView) activity.findViewById(R.id.auto_model_name)).getAdapter() != null);
        return activity;
    }

    /**
     * Clicks in the given order. A later box in the same group unticks an earlier one, so only the
     * last box of each group counts.
     */
    private static void check(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /**
     * The model name is a parameter because a name already stored, ignoring case, is refused.
     */
    private static Activity fillSmartPhone(String modelName) throws Exception {
        Activity activity = openLoadedForm(1, "20000");
        type(activity, R.id.mulauto_relevant_model, "Alpha X1");
        choose(activity, R.id.spinner_brand, "Xiaomi");
        type(activity, R.id.auto_model_name, modelName);
        choose(activity, R.id.spinner_ram, "4GB");
        choose(activity, R.id.spinner_rom, "64GB");
        choose(activity, R.id.spinner_os, "Android 11");
        type(activity, R.id.et_RP, "15000");
        // The display size is split across two fields: "6" and "5" are stored together as "6.5".
        type(activity, R.id.et_display_size1, "6");
        type(activity, R.id.et_display_size2, "5");
        type(activity, R.id.et_battery, "5000");
        // One click turns the OTG switch on, which is stored as "Yes".
        activity.findViewById(R.id.switch_otg).performClick();
        return activity;
    }

    @Test
    public void recordsASmartPhone() throws Exception {
        Activity activity = fillSmartPhone("Redmi 9");
        check(activity, R.id.chkmetal, R.id.chkplastic, R.id.chkTFT, R.id.chktriple, R.id.chkdual);
        // Plastic was clicked after metal and unticked it, so Body is "Plastic". Likewise dual
        // after triple gives CameraLens "Dual".
        assertFalse(checked(activity, R.id.chkmetal));
        File photo = takePhoto(activity, activity.findViewById(R.id.vendorcamera));

        click(activity, R.id.btnSend);
        waitForSuccess();

        List<Map<String, Object>> records = backend.smartSpecs();
        assertEquals(1, records.size());
        Map<String, Object> record = records.get(0);
        assertEquals("Redmi 9", record.get("ModelName"));
        assertEquals("Alpha X1", record.get("RelevantWaltonModelName"));
        assertEquals("Xiaomi", record.get("Brand"));
        assertEquals("4GB", record.get("Ram"));
        assertEquals("64GB", record.get("Rom"));
        assertEquals("Android 11", record.get("OperatingSystem"));
        assertEquals("20000", record.get("MrpPrice"));
        assertEquals("15000", record.get("RpPrice"));
        assertEquals("6.5", record.get("DisplaySize"));
        assertEquals("Yes", record.get("Otg"));
        assertEquals("Plastic", record.get("Body"));
        assertEquals("TFT", record.get("DisplayType"));
        assertEquals("Dual", record.get("CameraLens"));
        // The signed-in user's id "101" is stored under Name for smartphones and under AddedBy for
        // feature phones.
        assertEquals("101", record.get("Name"));
        // A single camera photo is sent under its file name with the prefix "image0".
        assertEquals(List.of("image0" + photo.getName()), record.get("Files"));
    }

    private static Activity fillFeaturePhone() throws Exception {
        Activity activity = openLoadedForm(2, "2000");
        type(activity, R.id.mulauto_relevant_model, "Basic F1");
        choose(activity, R.id.spinner_brand, "Nokia");
        type(activity, R.id.auto_model_name, "Nokia 105");
        choose(activity, R.id.spinner_network, "2G");
        // "1" and "8" are stored together as the display size "1.8".
        type(activity, R.id.et_display_size1, "1");
        type(activity, R.id.et_display_size2, "8");
        type(activity, R.id.et_RP, "1800");
        type(activity, R.id.et_color, "Blue");
        // chkLoud is followed by chkNormal in the same group, so Sound comes out as "Normal".
        // Every other group gets one click and keeps that choice.
        check(activity, R.id.chktorchYES, R.id.chkradioWireless, R.id.chkosJAVA, R.id.chkfaceNO,
                R.id.chkLoud, R.id.chkNormal, R.id.chkexpandMemoryYES, R.id.chkMultimediaNO);
        return activity;
    }

    @Test
    public void recordsAFeaturePhone() throws Exception {
        Activity activity = fillFeaturePhone();
        File photo = takePhoto(activity, activity.findViewById(R.id.vendorcamera));

        click(activity, R.id.btnSend);
        waitForSuccess();

        List<Map<String, Object>> records = backend.featureSpecs();
        assertEquals(1, records.size());
        Map<String, Object> record = records.get(0);
        assertEquals("Nokia 105", record.get("ModelName"));
        assertEquals("Basic F1", record.get("RelevantWaltonModel"));
        assertEquals("Nokia", record.get("Brand"));
        assertEquals("2G", record.get("Network"));
        assertEquals("1.8", record.get("DisplaySize"));
        assertEquals("2000", record.get("MrpPrice"));
        assertEquals("1800", record.get("RpPrice"));
        assertEquals("Blue", record.get("Color"));
        assertEquals("YES", record.get("TorchLight"));
        assertEquals("Wireless", record.get("FmRadio"));
        assertEquals("JAVA", record.get("OperatingSyatem"));
        assertEquals("NO", record.get("BuiltInFacebook"));
        assertEquals("Normal", record.get("Sound"));
        assertEquals("YES", record.get("ExpandableMemory"));
        assertEquals("NO", record.get("Multimedia"));
        assertEquals("101", record.get("AddedBy"));
        assertEquals(List.of("image0" + photo.getName()), record.get("Files"));
    }

    @Test
    public void priceGateRefusesAPriceAtOrAboveTheLimit() throws Exception {
        // 25000 is refused for a smartphone while 20000 passes, and 2500 is refused for a feature
        // phone while 2000 passes. Text that is not a number and an empty price are refused as
        // well.
        for (Object[] refused : new Object[][]{{1, "25000"}, {1, "twenty"}, {2, "2500"}, {2, ""}}) {
            Activity activity = openForm((Integer) refused[0], (String) refused[1]);
            // A refusal shows as an error on the "open form" view. The form stays hidden and the
            // price stays editable for another try.
            assertNotNull(((TextView) activity.findViewById(R.id.tv_oprnform)).getError());
            assertEquals(View.GONE, activity.findViewById(R.id.lin_form).getVisibility());
            assertTrue(activity.findViewById(R.id.et_price).isEnabled());
        }
    }

    @Test
    public void aModelAlreadyRecordedIsRefused() throws Exception {
        Activity first = fillSmartPhone("Redmi 9");
        click(first, R.id.btnSend);
        waitForSuccess();

        // The name differs only in case and is still refused as a duplicate, so exactly one record
        // remains.
        Activity again = fillSmartPhone("REDMI 9");
        click(again, R.id.btnSend);
        waitFor(() -> "this model already exists".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.smartSpecs().size());
    }

    /** Opens the form while the network is down, then taps send: the spinners never got their values. */
    private static void sendUnloadedForm(int dashboardItem, String price) throws Exception {
        networkDown();
        Activity unloaded = openForm(dashboardItem, price);
        // The failed spinner load raises a toast, which confirms the loads are over before send is
        // tapped.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        click(unloaded, R.id.btnSend);
        // Without spinner values the send is refused with the same network message.
        assertEquals(NETWORK_PROBLEM, ShadowToast.getTextOfLatestToast());
        // The network is brought back up so that later steps of the calling test can reach the
        // backend.
        networkUp();
    }

    /** Attaches eleven photos and taps send: the screen refuses and sends nothing. */
    private static void sendElevenPhotos(Activity activity) throws Exception {
        for (int i = 0; i < 11; i++) {
            takePhoto(activity, activity.findViewById(R.id.vendorcamera));
        }
        click(activity, R.id.btnSend);
        assertEquals("You can send max 10 images at-a-time!", ShadowToast.getTextOfLatestToast());
        // The pause and idle give any upload that did start time to arrive. Callers then check the
        // backend to show nothing was stored.
        Thread.sleep(300);
        idle();
    }

    /** Taps send while the network is down: the upload's progress dialog closes and the user is told. */
    private static void sendOffline(Activity activity) throws Exception {
        networkDown();
        click(activity, R.id.btnSend);
        waitFor(() -> NETWORK_PROBLEM.equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the upload's progress dialog, and it must be closed once the
        // failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        networkUp();
    }

    @Test
    public void smartPhoneSendsThatCannotGoAreRefusedOrReported() throws Exception {
        sendUnloadedForm(1, "20000");

        Activity blank = fillSmartPhone("Redmi 8");
        // The camera returns without a picture. The record is still sent, with an empty Files
        // list.
        takeNoPhoto(blank, blank.findViewById(R.id.vendorcamera));
        click(blank, R.id.btnSend);
        waitForSuccess();
        assertEquals(List.of(), backend.smartSpecs().get(0).get("Files"));

        Activity crowded = fillSmartPhone("Redmi 9");
        sendElevenPhotos(crowded);

        // Every attempt after the blank one uses "Redmi 9", which is never stored. That keeps the
        // duplicate rule out of the way, so each refusal has its own cause.
        OtherVendorSmartPhnActivity stale = (OtherVendorSmartPhnActivity) fillSmartPhone("Redmi 9");
        // The send carries prfpassword as the user's password. A value that no longer matches is
        // rejected by the backend, and the test waits for the progress dialog to close.
        stale.prfpassword = "changed since sign-in";
        click(stale, R.id.btnSend);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        Activity offline = fillSmartPhone("Redmi 9");
        sendOffline(offline);
        // Only the blank "Redmi 8" record was stored. The unloaded, crowded, stale and offline
        // sends all failed to add one.
        assertEquals(1, backend.smartSpecs().size());
    }

    @Test
    public void featurePhoneSendsThatCannotGoAreRefused() throws Exception {
        sendUnloadedForm(2, "2000");

        Activity blank = fillFeaturePhone();
        takeNoPhoto(blank, blank.findViewById(R.id.vendorcamera));
        click(blank, R.id.btnSend);
        waitForSuccess();
        assertEquals(List.of(), backend.featureSpecs().get(0).get("Files"));

        Activity crowded = fillFeaturePhone();
        // A new model name stops "Nokia 105", already stored by the blank send, from being refused
        // as a duplicate. The refusal can then come only from the photo count.
        type(crowded, R.id.auto_model_name, "Nokia 106");
        sendElevenPhotos(crowded);
        assertEquals(1, backend.featureSpecs().size());
    }

    /** Taps a report item of the dashboard, picks the one model listed and opens its report screen. */
    private static Activity openReport(int dashboardItem, String model) throws Exception {
        DeshboardActivity dashboard = dashboardTapped(dashboardItem);
        // Tapping the report item opens a dialog listing the models this user has recorded, once
        // they arrive.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        ListView models = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(1, models.getAdapter().getCount());
        assertEquals(model, models.getAdapter().getItem(0));
        models.performItemClick(models.getAdapter().getView(0, null, models), 0, 0);
        // Picking the model makes the dashboard start the report screen, which open then brings
        // up.
        final Activity report = open(shadowOf(dashboard).getNextStartedActivity());
        // The model name appears once the stored record has loaded into the screen.
        waitFor(() -> model.equals(((TextView) report.findViewById(R.id.auto_model_name)).getText().toString()));
        return report;
    }

    private static String shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Spinners give their selected item and every other view gives its text. This also covers
        // the OTG switch, which reads "Yes".
        return view instanceof Spinner ? ((Spinner) view).getSelectedItem().toString() : ((TextView) view).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void reviewsAndEditsASentSmartPhone() throws Exception {
        Activity sent = fillSmartPhone("Redmi 9");
        check(sent, R.id.chkplastic, R.id.chkdual, R.id.chkTFT);
        click(sent, R.id.btnSend);
        waitForSuccess();

        Activity report = openReport(3, "Redmi 9");
        assertEquals(ReportSmartphoneActivity.class, report.getClass());
        assertEquals("Alpha X1", shown(report, R.id.mulauto_relevant_model));
        assertEquals("Xiaomi", shown(report, R.id.spinner_brand));
        assertEquals("4GB", shown(report, R.id.spinner_ram));
        assertEquals("64GB", shown(report, R.id.spinner_rom));
        assertEquals("Android 11", shown(report, R.id.spinner_os));
        assertEquals("20000", shown(report, R.id.et_price));
        assertEquals("15000", shown(report, R.id.et_RP));
        // The stored "6.5" is shown split back into its two fields.
        assertEquals("6", shown(report, R.id.et_display_size1));
        assertEquals("5", shown(report, R.id.et_display_size2));
        assertEquals("Yes", shown(report, R.id.switch_otg));
        assertTrue(checked(report, R.id.chkplastic) && checked(report, R.id.chkdual) && checked(report, R.id.chkTFT));

        // Only the RP price changes before sending from the report screen.
        type(report, R.id.et_RP, "14500");
        click(report, R.id.btnSend);
        waitForSuccess();

        List<Map<String, Object>> records = backend.smartSpecs();
        // A send from the report screen updates the stored record instead of adding a second one.
        // Fields that were not edited keep their values.
        assertEquals(1, records.size());
        assertEquals("14500", records.get(0).get("RpPrice"));
        assertEquals("Xiaomi", records.get(0).get("Brand"));
        assertEquals("Plastic", records.get(0).get("Body"));
    }

    @Test
    public void reviewsAndEditsASentFeaturePhone() throws Exception {
        Activity sent = fillFeaturePhone();
        click(sent, R.id.btnSend);
        waitForSuccess();

        Activity report = openReport(4, "Nokia 105");
        assertEquals(ReportFeaturePhnActivity.class, report.getClass());
        assertEquals("Basic F1", shown(report, R.id.mulauto_relevant_model));
        assertEquals("Nokia", shown(report, R.id.spinner_brand));
        assertEquals("2G", shown(report, R.id.spinner_network));
        assertEquals("2000", shown(report, R.id.et_price));
        assertEquals("1", shown(report, R.id.et_display_size1));
        assertEquals("8", shown(report, R.id.et_display_size2));
        assertEquals("Blue", shown(report, R.id.et_color));
        assertTrue(checked(report, R.id.chktorchYES) && checked(report, R.id.chkradioWireless) && checked(report, R.id.chkosJAVA)
                && checked(report, R.id.chkfaceNO) && checked(report, R.id.chkNormal) && checked(report, R.id.chkexpandMemoryYES)
                && checked(report, R.id.chkMultimediaNO));

        type(report, R.id.et_color, "Red");
        click(report, R.id.btnSend);
        waitForSuccess();

        List<Map<String, Object>> records = backend.featureSpecs();
        assertEquals(1, records.size());
        assertEquals("Red", records.get(0).get("Color"));
        assertEquals("Nokia", records.get(0).get("Brand"));
        assertEquals("Normal", records.get(0).get("Sound"));
    }

    @Test
    public void smartPhoneReportOfAWholeDisplaySizeOpensAndRefusesOrReportsWhatCannotGo() throws Exception {
        Activity sent = fillSmartPhone("Redmi 9");
        // With the second part empty, the display size is stored as a whole number.
        type(sent, R.id.et_display_size2, "");
        click(sent, R.id.btnSend);
        waitForSuccess();

        Activity report = openReport(3, "Redmi 9");
        assertEquals("6", shown(report, R.id.et_display_size1));
        type(report, R.id.et_RP, "14500");
        // The edited RP price cannot go while offline.
        sendOffline(report);

        sendElevenPhotos(report);
        // Both the offline send and the photo-limited send failed, so the stored RP price is still
        // the original 15000.
        assertEquals("15000", backend.smartSpecs().get(0).get("RpPrice"));

        // No record is stored under "Redmi 10". The screen still loads its spinners, but the model
        // name stays empty.
        final Activity gone = open(new Intent(report, ReportSmartphoneActivity.class).putExtra("reportmodel", "Redmi 10"));
        waitFor(() -> ((Spinner) gone.findViewById(R.id.spinner_brand)).getAdapter() != null);
        // Pending answers are drained so the model field is read only after any late load has had
        // its chance.
        drainCallbacks();
        assertEquals("", shown(gone, R.id.auto_model_name));
    }

    @Test
    public void featurePhoneReportOfAWholeDisplaySizeOpensAndReportsAFailedSend() throws Exception {
        Activity sent = fillFeaturePhone();
        // Clearing the second part stores the feature phone's display size as the whole number
        // "1".
        type(sent, R.id.et_display_size2, "");
        click(sent, R.id.btnSend);
        waitForSuccess();

        Activity report = openReport(4, "Nokia 105");
        assertEquals("1", shown(report, R.id.et_display_size1));
        // Only the report for a whole display size opening and the failed send being reported are
        // checked here. The feature-phone report screen has no photo-limit check.
        sendOffline(report);
    }
}
