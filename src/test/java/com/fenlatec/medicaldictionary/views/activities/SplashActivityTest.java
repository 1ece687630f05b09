/*
 * Tests where the splash screen leads. route starts the splash screen, waits until it is
 * finishing, and returns the next activity the application started. Without seeded data, the
 * download screen opens with no back activity. With data and an update check more than 30 days
 * old, the update_available flag in the edited data chooses between the update screen and the main
 * screen. The check is then saved, so the next start skips it.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Intent;

import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dictionary.model.AppVersion;
import app.settings.PrefsUtils;
import app.settings.SettingsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    /**
     * Starts the splash screen and waits for the screen it opens (the update check runs in the
     * background).
     */
    static Intent route() throws Exception {
        SplashActivity splash = TestSupport.start(SplashActivity.class, null);
        TestSupport.waitFor(splash::isFinishing);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void withoutDataTheDownloadScreenOpens() throws Exception {
        Intent next = route();
        assertEquals(DownloadDataActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so this fails unless the extra is present and false.
        assertFalse(next.getBooleanExtra("has_back_activity", true));
    }

    @Test
    public void withDataADueUpdateCheckDecidesBetweenTheUpdateAndTheMainScreen() throws Exception {
        TestSupport.seedDictionary(RuntimeEnvironment.getApplication());
        SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
        // Precondition: on fresh preferences the update check is already due.
        assertTrue(settings.getDaysSinceUpdateCheck() > 30);

        TestSupport.editData(json -> json.getAsJsonObject("app-version").addProperty("update_available", true));
        Intent next = route();
        assertEquals(UpdateApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((AppVersion) next.getParcelableExtra("version")).isUpdateAvailable());
        // The check is saved, so the next start doesn't ask again for 30 days.
        assertEquals(0, settings.getDaysSinceUpdateCheck());
        // A second start goes straight to main because the check was saved zero days ago.
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());

        // With no update the check leads to the main screen.
        PrefsUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        TestSupport.editData(json -> json.getAsJsonObject("app-version").addProperty("update_available", false));
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());
    }
}
