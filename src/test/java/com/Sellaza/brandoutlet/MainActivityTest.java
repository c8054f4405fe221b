/*
 * Exercises the issue-reporting screen end to end. Each test opens it from the dashboard, picks a
 * retailer from the search list and ticks subcategories in a block's multi-select dialog. It then
 * sends and checks what the backend stored. settle and tick keep in step with the screen's
 * asynchronous subcategory loads by comparing the log counts under two tags, so ticks are only
 * made once every requested list has arrived. The last test reads the stored issues back through
 * the report screen.
 */
package com.Sellaza.brandoutlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Sellaza.brandoutlet.utils.MultiSelectionSpinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class MainActivityTest extends AppTestBase {

    /** Opens the screen from the dashboard and picks the first retailer whose name starts with "rahman". */
    private MainActivity openWithRetailerPicked() throws Exception {
        // Dashboard item 0 leads to this screen; the cast fails if it starts anything else.
        final MainActivity activity = (MainActivity) open(tapDashboardItem(0));
        // Typing waits until the progress bar hides, so the search does not run before the screen
        // has finished loading.
        waitFor(() -> activity.findViewById(R.id.progressBar1).getVisibility() == View.INVISIBLE);
        type(activity, R.id.acTextView, "rahman");
        // Lets the filtered results reach the RecyclerView before its item count is read.
        idle();
        RecyclerView matches = activity.findViewById(R.id.recyleSearch);
        // Exactly one match is required, so position 0 is the wanted retailer.
        assertEquals(1, matches.getAdapter().getItemCount());
        matches.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the match fills the address field, and that text is later sent as the issue's
        // retailer address.
        assertEquals("Shop 12, Mirpur 10, Dhaka", ((EditText) activity.findViewById(R.id.et_addressname)).getText().toString());
        return activity;
    }

    /**
     * Waits until every subcategory list the screen asked for has arrived: it logs each request as "item" and
     * each answer as "ll", and each answer resets the spinner of the block whose category was chosen last.
     */
    private static void settle() throws Exception {
        // Equal counts mean every request logged under "item" has a matching answer logged under
        // "ll".
        Callable<Boolean> answered = () -> ShadowLog.getLogsForTag("item").size() == ShadowLog.getLogsForTag("ll").size();
        waitFor(answered);
        // Advancing the main looper 200 ms runs delayed work queued by the answers. The second
        // wait then covers any request that this work started, which a single check could miss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(answered);
    }

    /** Ticks these positions in the block's subcategory dialog, once its subcategories are in. */
    private static void tick(MainActivity activity, int block, String firstSubcategory, int... positions) throws Exception {
        // Settling first matters because a late answer resets the spinner and would wipe ticks
        // made before it.
        settle();
        // subcategoryname holds the list loaded last, so its first entry shows which category's
        // list is on screen.
        assertEquals(firstSubcategory, activity.subcategoryname[0]);
        MultiSelectionSpinner spinner = activity.allSubSpi.get(block);
        spinner.performClick();
        // The spinner's click opens a multi-choice AlertDialog, which is the latest one shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        for (int position : positions) {
            // Clicking a freshly built row toggles that item the way a tap would. The position
            // also serves as the item id.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
        // Only the positive button commits the ticked items back to the spinner.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void sendsAnIssueWithTwoCategoryBlocksAndPhotos() throws Exception {
        final MainActivity activity = openWithRetailerPicked();
        // In the Display list, positions 0 and 2 come back as "Poster missing" and "Price tags
        // missing" in the stored issue.
        tick(activity, 0, "Poster missing", 0, 2);
        activity.allEds.get(0).setText("Poster torn");
        File photo = takePhoto(activity, activity.allCameraIV.get(0));

        activity.allGalaryIV.get(0).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The picked file lies beside the cache directory, not inside it. It is returned as a
        // single Uri in the intent's data, not as ClipData as pick does.
        File picked = writeJpeg(new File(activity.getCacheDir(), "../picked/shelf.jpg"));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        assertEquals(1, activity.allViewPager.get(0).getAdapter().getCount());

        // The issue button adds a second category block. Its spinner only gets an adapter once the
        // categories have loaded, hence the wait before settling.
        click(activity, R.id.btn_issue);
        assertEquals(2, activity.allSpi.size());
        waitFor(() -> activity.allSpi.get(1).getAdapter() != null);
        settle();
        // Selecting position 1 chooses the Signboard category, which starts the subcategory load
        // that tick then waits out.
        activity.allSpi.get(1).setSelection(1);
        // The list starts with "Signboard damaged", and position 1 is "Light box not working",
        // which appears in the expected payload.
        tick(activity, 1, "Signboard damaged", 1);
        activity.allEds.get(1).setText("Light is off");

        click(activity, R.id.btn_send);
        waitForSuccess();

        List<Map<String, Object>> issues = backend.issues();
        assertEquals(1, issues.size());
        Map<String, Object> issue = issues.get(0);
        assertEquals("101", issue.get("addedBy"));
        assertEquals("Rahman Telecom", issue.get("retailerName"));
        assertEquals("Shop 12, Mirpur 10, Dhaka", issue.get("retailerAddress"));
        assertEquals(List.of(
                Map.of("brandCategory", "Display", "description", "Poster torn", "issueSubCategory",
                        List.of(Map.of("brandSubCategory", "Poster missing"), Map.of("brandSubCategory", "Price tags missing"))),
                Map.of("brandCategory", "Signboard", "description", "Light is off", "issueSubCategory",
                        List.of(Map.of("brandSubCategory", "Light box not working")))),
                issue.get("issueCategory"));
        // The prefix counts attached files in order, not blocks. The camera photo is image0, and
        // the gallery pick is image1 even though it was also made in block 0.
        assertEquals(List.of("image0" + photo.getName(), "image1shelf.jpg"), issue.get("files"));

        // The negative button of the success dialog restarts this screen for the same user,
        // passing the user id as the "username" extra.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("101", again.getStringExtra("username"));
    }

    /** Taps the first block's gallery view and picks these files. */
    private static void pick(MainActivity activity, File... files) {
        activity.allGalaryIV.get(0).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The first Uri creates the ClipData, with an empty label, and the rest are added as
        // items. At least one file is required, since files[0] is read unguarded.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            picked.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, answer);
        idle();
    }

    @Test
    public void moreThanTenPhotosAreRefusedAndAFileThatIsNoPictureIsLeftOut() throws Exception {
        MainActivity activity = openWithRetailerPicked();
        tick(activity, 0, "Poster missing", 0);
        activity.allEds.get(0).setText("Poster torn");
        File[] eleven = new File[11];
        for (int i = 0; i < eleven.length; i++) {
            eleven[i] = writeJpeg(new File(activity.getCacheDir(), "../picked/shelf" + i + ".jpg"));
        }
        // Eleven pictures is one over the limit the screen enforces when sending.
        pick(activity, eleven);
        click(activity, R.id.btn_send);
        assertEquals("You can send max 10 images at-a-time!", ShadowToast.getTextOfLatestToast());
        // The pause and idle give any upload that did start time to reach the backend before the
        // test asserts that none arrived.
        Thread.sleep(300);
        idle();
        assertTrue(backend.issues().isEmpty());

        File notes = new File(activity.getCacheDir(), "../picked/notes.jpg");
        // The file has a .jpg name but text content, so it is not a readable picture.
        Files.writeString(notes.toPath(), "not a picture");
        pick(activity, notes);
        click(activity, R.id.btn_send);
        waitForSuccess();
        // The issue is still sent, but with no files at all: neither the earlier eleven nor the
        // text file went with it.
        assertEquals(List.of(), backend.issues().get(0).get("files"));
    }

    @Test
    public void anIssueWithoutDescriptionIsRefusedAndNotSent() throws Exception {
        final MainActivity activity = openWithRetailerPicked();
        // A subcategory is ticked but the description stays empty, so only the missing description
        // can cause the refusal.
        tick(activity, 0, "Poster missing", 1);

        click(activity, R.id.btn_send);

        assertEquals("Description required", activity.allEds.get(0).getError().toString());
        // A ProgressDialog would mean an upload had begun, so none may have been shown.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("no upload starts", shown instanceof ProgressDialog);
        }
        Thread.sleep(300);
        idle();
        assertTrue(backend.issues().isEmpty());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sentIssuesAreListedWithTheirCategories() throws Exception {
        for (String description : new String[]{"Poster torn", "Tags faded"}) {
            MainActivity activity = openWithRetailerPicked();
            // The Poster issue ticks position 0 and the other ticks position 2, which gives the
            // two subcategory names expected below.
            tick(activity, 0, "Poster missing", description.startsWith("Poster") ? 0 : 2);
            activity.allEds.get(0).setText(description);
            click(activity, R.id.btn_send);
            waitForSuccess();
        }

        // Dashboard item 5 opens the report list of issues sent by this user.
        final RecyclerView rows = ((BrandReportActivity) open(tapDashboardItem(5))).recyclerView;
        // Waiting for a holder at position 1 ensures both rows are laid out before they are read.
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Each subcategory name is followed by a newline, so one subcategory gives one line.
        String[][] expected = {{"Poster torn", "Poster missing\n"}, {"Tags faded", "Price tags missing\n"}};
        for (int i = 0; i < 2; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("Rahman Telecom", text(row, R.id.retailer_text));
            assertEquals("Shop 12, Mirpur 10, Dhaka", text(row, R.id.address_text));
            // A newly stored issue has the status "Pending", and its date is the day it was sent.
            assertEquals("Pending", text(row, R.id.status_text));
            assertEquals(LocalDate.now().toString(), text(row, R.id.date_text));
            View category = ((RecyclerView) row.findViewById(R.id.catrecyview)).findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Display", text(category, R.id.category_text));
            assertEquals(expected[i][0], text(category, R.id.description_text));
            assertEquals(expected[i][1], text(category, R.id.subcat_text));
        }
    }
}
