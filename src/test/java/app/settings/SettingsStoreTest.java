/*
 * Checks two settings values under Robolectric: the days since the last update check, and the text
 * scale, which is the chosen size times the system font scale.
 */
package app.settings;

import android.app.Application;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SettingsStore settings = new SettingsStore(app);

    @Test
    public void updateCheckIsDueUntilADateIsSaved() {
        // With no saved date the count is above 30, so a check is due; saving one brings it to 0.
        assertTrue(settings.getDaysSinceUpdateCheck() > 30);
        settings.saveUpdateCheckDate();
        assertEquals(0, settings.getDaysSinceUpdateCheck());
    }

    @Test
    public void textScaleIsTheSizeChoiceTimesTheSystemFontScale() {
        assertEquals(1.0f, settings.getTextScale(), 0.001f);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_text_size", "Largest").commit();
        assertEquals(1.3f, settings.getTextScale(), 0.001f);

        // Once the system font scale is 1.1, each size multiplies it: Large by 1.15, Largest by
        // 1.3, Default by 1.
        Settings.System.putFloat(app.getContentResolver(), Settings.System.FONT_SCALE, 1.1f);
        assertEquals(1.1f * 1.15f, settings.getScaleForSize("Large"), 0.001f);
        assertEquals(1.1f * 1.3f, settings.getScaleForSize("Largest"), 0.001f);
        assertEquals(1.1f, settings.getScaleForSize("Default"), 0.001f);
    }
}
