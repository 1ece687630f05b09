/*
 * Gives typed access to settings and app state kept in SharedPreferences, across two files: prefs,
 * the default preferences file, backs getInt, getString, the settings getters and the saved
 * version, while the remaining saves and reads go through PrefsUtils's own file. Text scale, voice
 * rate, pitch and locale are derived from stored values on each call.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.fenlatec.medicaldictionary.R;
import com.google.gson.Gson;

import app.util.DateFormatter;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import app.dictionary.model.AppVersion;

public class SettingsStore {
    public SharedPreferences prefs;
    public Context context;

    public SettingsStore(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public String getDayNightMode() {
        String key = context.getString(R.string.key_day_night);
        return getString(key, "default");
    }

    public int getMaxSuggestions() {
        String rawValue = getString("key_max_suggestion", "15");
        // Stored as a string; a value that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(rawValue);
    }

    public final String getTextSizeKey() {
        return getString("key_text_size", "Default");
    }

    public float getTextScale() {
        return getScaleForSize(getTextSizeKey());
    }

    public float getScaleForSize(String key) {
        // Multiplies the system font scale, 1.0 when unset, by a factor for key: a system scale of
        // 1.2 with "Large" gives 1.2 × 1.15 = 1.38, and any key other than "Large" or "Largest"
        // uses 1.0.
        float baseScale = Settings.System.getFloat(
                context.getContentResolver(),
                Settings.System.FONT_SCALE,
                1.0f
        );
        float scale;
        switch (key) {
            case "Large":
                scale = 1.15f;
                break;
            case "Largest":
                scale = 1.3f;
                break;
            default:
                scale = 1.0f;
                break;
        }
        return baseScale * scale;
    }

    public String getVoiceServices() {
        return getString("key_voice_services", "Default");
    }

    public float getVoiceRate() {
        int value = getInt("key_voice_rate", 100);
        // Stored as a percentage: 150 gives 1.5; zero or negative values give 0.01, so the result
        // stays positive.
        if (value > 0) {
            return (float) value / 100;
        }
        return 0.01f;
    }

    public float getVoicePitch() {
        int value = getInt("key_voice_pitch", 100);
        // Same mapping as getVoiceRate: 80 gives 0.8, and values at or below zero give 0.01.
        if (value > 0) {
            return (float) value / 100;
        }
        return 0.01f;
    }

    public Locale getVoiceLocale() {
        Locale locale;
        String voiceService = getVoiceServices();
        switch (voiceService) {
            case "en-US":
                locale = Locale.US;
                break;
            case "en-GB":
                locale = Locale.UK;
                break;
            default:
                // Any other value, including the "Default" fallback, yields null.
                locale = null;
                break;
        }
        return locale;
    }

    public boolean isWordClickable() {
        return PrefsUtils.getBoolean(context, "PREFS_USED_WORD_CLICKABLE", true);
    }

    public void saveVersion(AppVersion appVersion) {
        // Records the check date first, then stores the version as JSON, or null when appVersion
        // is null; apply saves asynchronously and returns nothing.
        saveUpdateCheckDate();
        Gson gson = new Gson();
        String json = (appVersion == null) ? null : gson.toJson(appVersion);
        prefs.edit().putString("version", json).apply();
    }

    public boolean saveDetailId(long detailId) {
        return PrefsUtils.putLong(context, "DETAIL_ID_KEY", detailId);
    }

    public boolean saveFirebaseToken(String token) {
        return PrefsUtils.putString(context, "FIRE_BASE_TOKEN", token);
    }

    public boolean saveUpdateCheckDate() {
        String now = DateFormatter.format("MM/dd/yyyy", new Date());
        return PrefsUtils.putString(context, "LAST_CHECK_APP_UPDATE_DATE", now);
    }

    public boolean saveSearchText(String text) {
        return PrefsUtils.putString(context, "SEARCH_TEXT_KEY", text);
    }

    public String getLastUpdateCheckDate() {
        // Used when no check has been recorded, so the day count below is measured from this fixed
        // date.
        String defaultValue = "07/21/2019";
        return PrefsUtils.getString(context, "LAST_CHECK_APP_UPDATE_DATE", defaultValue);
    }

    public long getDaysSinceUpdateCheck() {
        try {
            // Both dates use the same pattern so DateFormatter.daysBetween can parse them; a
            // ParseException, for example from a malformed stored date, gives 0.
            String now = DateFormatter.format("MM/dd/yyyy", new Date());
            String prev = getLastUpdateCheckDate();
            return DateFormatter.daysBetween("MM/dd/yyyy", prev, now);
        } catch (ParseException e) {
            return 0;
        }
    }

    public String getSearchText() {
        return PrefsUtils.getString(context, "SEARCH_TEXT_KEY", null);
    }

    public String getTopic() {
        return PrefsUtils.getString(context, "TOPIC_KEY", "all");
    }

    public long getDetailId() {
        // Returns -1 when no detail id has been saved.
        return PrefsUtils.getLong(context, "DETAIL_ID_KEY", -1);
    }
}
