/*
 * Drives the download screen against the local data server. The tests cover a full download, a
 * download that goes on while the screen is stopped, failures from no network or a changed key,
 * the choice of outdated tables, and a download where one table fails. Each test resets the
 * database and sample data, then builds the screen with createIntent's flag set to false. It reads
 * the stored table versions through the screen's own database.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dictionary.DictionaryDatabase;
import app.dictionary.model.DatabaseTable;
import app.dictionary.model.SystemProperty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadDataActivityTest {
    /**
     * The controller is kept so that tearDown and the background test can drive the lifecycle; db
     * is the screen's own database.
     */
    ActivityController<DownloadDataActivity> controller;
    DownloadDataActivity activity;
    DictionaryDatabase db;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        controller = Robolectric.buildActivity(DownloadDataActivity.class,
                DownloadDataActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        activity = controller.get();
        db = activity.database;
    }

    @After
    public void tearDown() {
        // Leaves EventBus with no subscriber of this test.
        controller.pause().stop().destroy();
    }

    Button view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Reads the version stored for one table; in these tests, a table not yet downloaded reads 0.
     */
    int value(String property) {
        return db.getSystemProperty(property).getValue();
    }

    @Test
    public void downloadSavesTheOutdatedTablesThenFinishOpensTheMainScreen() throws Exception {
        view(R.id.btn_download_data).performClick();
        // The download runs in the background, and waitFor idles the main looper until the finish
        // button shows.
        TestSupport.waitFor(() -> view(R.id.btn_finish).getVisibility() == View.VISIBLE);

        assertEquals("The dictionary data is up to date.",
                ((TextView) activity.findViewById(R.id.tv_percentage)).getText().toString());
        assertEquals(20, value("DICTIONARY"));
        assertEquals(3, value("SOURCE"));
        // The SYSTEM_PROPERTIES version reaches 20 once both tables are in; the failed-table test
        // shows it stays 0 when one table fails.
        assertEquals(20, value("SYSTEM_PROPERTIES"));
        assertEquals("Fever", db.getEntryByWord("fever").word);

        view(R.id.btn_finish).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Finish starts the main screen and closes this one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadGoesOnWhileTheScreenIsInTheBackground() throws Exception {
        view(R.id.btn_download_data).performClick();
        // While the screen is stopped, the wait reads the stored version, not a view; restarting
        // then shows the finished state.
        controller.pause().stop();
        TestSupport.waitFor(() -> db.getSystemProperty("SYSTEM_PROPERTIES").getValue() == 20);
        controller.restart().resume();
        assertEquals(View.VISIBLE, view(R.id.btn_finish).getVisibility());
    }

    @Test
    public void noNetworkOrAFailedRequestShowsTheErrorAndDownloadCanBePressedAgain() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, the click is refused at once with a toast and no progress bar,
        // so no wait is needed.
        shadowOf(manager).setActiveNetworkInfo(null);
        view(R.id.btn_download_data).performClick();
        assertEquals("An Internet connection is needed. Check it and try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        shadowOf(manager).setActiveNetworkInfo(network);
        // With the served key changed, the request fails. The button stays disabled while the
        // request runs and is enabled again after the failure, with the message shown and nothing
        // stored.
        TestSupport.editData(json -> json.addProperty("key", "another key"));
        view(R.id.btn_download_data).performClick();
        assertFalse(view(R.id.btn_download_data).isEnabled());
        TestSupport.waitFor(() -> view(R.id.btn_download_data).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_download_message).getVisibility());
        assertEquals(0, value("DICTIONARY"));

        // Restoring the sample's key lets the next press download everything.
        TestSupport.editData(json -> json.addProperty("key", "cmkk"));
        view(R.id.btn_download_data).performClick();
        TestSupport.waitFor(() -> view(R.id.btn_finish).getVisibility() == View.VISIBLE);
        assertEquals(20, value("DICTIONARY"));
    }

    @Test
    public void onlyStoredTablesWithANewerVersionAreQueued() {
        // SOURCE is stored at version 3, so the server's 3 is not newer.
        db.saveSystemProperty(new SystemProperty("SOURCE", 3, "2026/11/01", false));
        // SYSTEM_PROPERTIES, VERSION and UNKNOWN are not queued even at 9. SOURCE equals the
        // stored 3, and only DICTIONARY, at 20 against a stored 0, is queued.
        List<SystemProperty> server = List.of(
                new SystemProperty("SYSTEM_PROPERTIES", 9, "", false),
                new SystemProperty("DICTIONARY", 20, "", false),
                new SystemProperty("SOURCE", 3, "", false),
                new SystemProperty("VERSION", 9, "", false),
                new SystemProperty("UNKNOWN", 9, "", false));
        // pendingCount is reset so that the check counts only this call's queued tables: one.
        activity.pendingCount = 0;
        assertEquals(List.of(DatabaseTable.DICTIONARY), activity.filterOutdatedProperties(server));
        assertEquals(1, activity.pendingCount);
    }

    @Test
    public void aFailedTableLeavesTheDataVersionUnchangedForTheNextTry() throws Exception {
        // Removing the dictionary section makes that table's request fail while the sources still
        // succeed.
        TestSupport.editData(json -> json.remove("dictionary"));
        view(R.id.btn_download_data).performClick();
        // The sources still arrive, in whichever order the two answers come.
        TestSupport.waitFor(() -> view(R.id.btn_download_data).isEnabled() && value("SOURCE") == 3);

        // The failed dictionary leaves its own version and the data version at 0, and no words are
        // stored.
        assertEquals(0, value("DICTIONARY"));
        assertEquals(0, value("SYSTEM_PROPERTIES"));
        assertNull(db.getEntryByWord("fever"));

        // Without the dictionary, leaving the screen closes the app.
        activity.onBackPressed();
        // Back closes the screen without starting the main one.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
