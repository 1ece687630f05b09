/*
 * Tests the update prompt. open builds an AppVersion with an available update and a given force
 * flag, and starts the screen through its own createIntent. Without force, the screen shows the
 * title and message, the update button opens the store page for the app's own package, and Not now
 * saves the check, opens main and finishes. With force, Not now is hidden, and back finishes the
 * screen without starting anything or saving the check.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dictionary.model.AppVersion;
import app.settings.SettingsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateApplicationActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    static UpdateApplicationActivity open(boolean force) {
        AppVersion version = new AppVersion();
        version.title = "New version";
        version.message = "Faster search";
        version.updateAvailable = true;
        // This flag alone decides whether Not now is offered.
        version.forceUpdate = force;
        Intent intent = UpdateApplicationActivity.createIntent(RuntimeEnvironment.getApplication(), version);
        return TestSupport.start(UpdateApplicationActivity.class, intent);
    }

    @Test
    public void showsTheUpdateOpensTheStoreOrSkipsToMain() {
        UpdateApplicationActivity activity = open(false);
        assertEquals("New version", ((TextView) activity.findViewById(R.id.tv_app_update_title)).getText().toString());
        assertEquals("Faster search", ((TextView) activity.findViewById(R.id.tv_app_update_body)).getText().toString());

        activity.findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is built from the app's own package name, which is not a field of the
        // AppVersion.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        SettingsStore settings = new SettingsStore(activity);
        // The check is due before the click, so reading zero afterwards shows that Not now saved
        // it.
        assertTrue(settings.getDaysSinceUpdateCheck() > 30);
        activity.findViewById(R.id.btn_not_now).performClick();
        assertEquals(0, settings.getDaysSinceUpdateCheck());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBeSkippedAndBackLeavesTheApp() {
        UpdateApplicationActivity activity = open(true);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_not_now).getVisibility());
        // Both key down and key up are sent, as a real back press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Still more than 30 days, so leaving by back saved no check.
        assertTrue(new SettingsStore(activity).getDaysSinceUpdateCheck() > 30);
    }
}
