/*
 * Tests the settings screen. choose mimics a pick from a list preference: it applies the value
 * only when the change listener accepts it. It then checks that the screen finished with result
 * 1000 and started a relaunch of itself, and returns that relaunch intent. Each relaunch is
 * started again so the new night mode and text scale can be checked on the fresh screen. The main
 * screen is also checked to restart itself when settings return 1000. A second test checks the
 * version summaries and that the legal entry opens the web screen. tearDown restores the static
 * night mode.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.SettingsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsPrefActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.seedDictionary(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
        // The mode is static and outlives the test: leave other tests in the default mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static SettingsPrefActivity open(Intent intent) {
        return TestSupport.start(SettingsPrefActivity.class, intent);
    }

    static Preference pref(SettingsPrefActivity activity, int key) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Keys are string resources, so callers pass R.string ids rather than key text.
        return fragment.findPreference(activity.getString(key));
    }

    /** Picks a list entry as the list dialog does, and returns the relaunch the screen started. */
    static Intent choose(SettingsPrefActivity activity, int key, String value) {
        ListPreference list = (ListPreference) pref(activity, key);
        // The screen's change listener runs first, and setValue follows only when it returns true.
        if (list.callChangeListener(value)) {
            list.setValue(value);
        }
        assertTrue(activity.isFinishing());
        // 1000 is the same result code the main screen later reacts to by restarting.
        assertEquals(1000, shadowOf(activity).getResultCode());
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsPrefActivity.class.getName(), relaunch.getComponent().getClassName());
        return relaunch;
    }

    @Test
    public void dayNightAndTextSizeRelaunchTheScreenAndTakeEffect() {
        SettingsPrefActivity activity = open(null);
        Intent relaunch = choose(activity, R.string.key_day_night, "night");
        // A theme change marks its relaunch with themeChangedKey, and "night" becomes
        // MODE_NIGHT_YES once the relaunched screen starts.
        assertTrue(relaunch.getBooleanExtra(SettingsPrefActivity.themeChangedKey, false));
        activity = open(relaunch);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        relaunch = choose(activity, R.string.key_text_size, "Large");
        assertTrue(relaunch.getBooleanExtra(SettingsPrefActivity.fontChangedKey, false));
        activity = open(relaunch);
        // "Large" is stored as a 1.15 scale, and the relaunched screen's configuration fontScale
        // matches it, so the scale reached the resources.
        float scale = new SettingsStore(activity).getTextScale();
        assertEquals(1.15f, scale, 0.001f);
        assertEquals(scale, activity.getResources().getConfiguration().fontScale, 0.001f);

        // The main screen opens settings from the drawer and restarts itself on their result.
        MainActivity main = TestSupport.start(MainActivity.class, null);
        // Opening settings from the drawer leaves main waiting for the settings result, which
        // receiveResult then delivers as 1000.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_menu_item_setting, 0);
        shadowOf(main).receiveResult(new Intent(main, SettingsPrefActivity.class), 1000, null);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legalOpensTheWebScreenAndTheVersionsShow() throws Exception {
        SettingsPrefActivity activity = open(null);
        String versionName = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), 0).versionName;
        // The app version summary equals the package's versionName.
        assertEquals(versionName, pref(activity, R.string.key_app_version).getSummary().toString());
        assertEquals("20 (2026/12/01)", pref(activity, R.string.key_data_version).getSummary().toString());

        pref(activity, R.string.key_app_legal_and_privacy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The url extra is the legal and privacy string resource.
        assertEquals(activity.getString(R.string.url_legal_and_privacy), web.getStringExtra("url"));
    }
}
