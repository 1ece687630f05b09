/*
 * Hosts the app's preference screen in a SettingsFragment placed in the content area, with an up
 * button that acts like back. Day/night mode is applied from SettingsStore when the base context
 * attaches. The stored text scale is applied before super.onCreate when the intent carries
 * fontChanged as true. When a list preference changes, the fragment restarts this activity with a
 * theme or font flag, sets result 1000 for the caller and finishes, so the new look takes effect
 * on the new instance.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.fenlatec.medicaldictionary.R;

import app.dictionary.DictionaryDatabase;
import app.dictionary.model.SystemProperty;
import app.settings.SettingsStore;

import utils.ResourceUtils;
import utils.TextScaleUtils;
import utils.ThemeUtils;

public class SettingsPrefActivity extends AppCompatActivity {
    /**
     * Extra keys put on the restart intent; onCreate reads only fontChangedKey.
     */
    public static String themeChangedKey = "themeChanged";
    public static String fontChangedKey = "fontChanged";

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs for each new instance, so a restart after a day/night change picks up the stored
        // mode.
        SettingsStore settings = new SettingsStore(this);
        ThemeUtils.applyDayNightMode(settings.getDayNightMode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        onConfigChanged();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The text scale must be set before super.onCreate so views are inflated at the new scale.
        // It is applied only when the intent sets fontChanged to true, as the restart after a text
        // size change does.
        if (getIntent().getExtras() != null) {
            boolean fontChanged = getIntent().getExtras().getBoolean(fontChangedKey);
            SettingsStore settings = new SettingsStore(this);
            if (fontChanged) {
                TextScaleUtils.applyTextScale(this, settings.getTextScale());
            }
        }
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing one, so no second copy is stacked.
        if (savedInstanceState == null) {
            SettingsFragment fragment = new SettingsFragment();
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(1.0f);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // After onBackPressed the item still goes to the superclass, so it is not marked as
        // handled here.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onConfigChanged() {

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Each findPreference result below is used without a null check, so every one of these
            // keys must exist in pref_main.
            addPreferencesFromResource(R.xml.pref_main);
            Preference dayNightPreference = findPreference(getString(R.string.key_day_night));
            dayNightPreference.setOnPreferenceClickListener(this);
            dayNightPreference.setOnPreferenceChangeListener(this);

            Preference textSizePreference = findPreference(getString(R.string.key_text_size));
            textSizePreference.setOnPreferenceClickListener(this);
            textSizePreference.setOnPreferenceChangeListener(this);


            Preference collaborationPreference = findPreference(getString(R.string.key_summary_collaboration));
            // The summary is rendered from HTML through ResourceUtils.
            collaborationPreference.setSummary(ResourceUtils.fromHtml(getString(R.string.summary_collaboration)));

            Preference legalPreference = findPreference(getString(R.string.key_app_legal_and_privacy));
            legalPreference.setOnPreferenceClickListener(this);

            Preference appVersionPreference = findPreference(getString(R.string.key_app_version));
            appVersionPreference.setSummary("1.0.7");

            // data version
            Preference dataVersion = findPreference(getString(R.string.key_data_version));
            dataVersion.setSummary(getDataVersionText(getActivity()));

        }

        /**
         * Reads the "DICTIONARY" system property and formats it as the value followed by the
         * update date in parentheses. For example, value 12 and date D give "12 (D)".
         */
        public final String getDataVersionText(Context context) {
            SystemProperty systemProperty = DictionaryDatabase.getInstance(context).getSystemProperty("DICTIONARY");
            return systemProperty.getValue() + " (" + systemProperty.getUpdateDate() + ")";
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // For a list preference, day/night and language changes restart with themeChangedKey,
            // and text size changes restart with fontChangedKey. Both set result 1000 and finish
            // this instance, and any other list key throws UnsupportedOperationException. Other
            // preference types just show the new value as their summary. Returning true lets the
            // value be stored.
            final String value = newValue.toString();
            if (preference instanceof ListPreference) {
                switch (preference.getKey()) {
                    case "key_day_night":
                    case "key_language":
                        // get current intent and restart activity
                        Intent themeIntent = new Intent(getActivity(), getActivity().getClass());
                        themeIntent.putExtra(themeChangedKey, true);
                        startActivity(themeIntent);
                        getActivity().setResult(1000);
                        getActivity().finish();
                        break;
                    case "key_text_size":
                        Intent fontIntent = new Intent(getActivity(), getActivity().getClass());
                        fontIntent.putExtra(fontChangedKey, true);
                        startActivity(fontIntent);
                        getActivity().setResult(1000);
                        getActivity().finish();
                        break;
                    default:
                        throw new UnsupportedOperationException(preference.getKey() + " not define.");
                }
            } else {
                preference.setSummary(value);
            }
            return true;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            final String key = preference.getKey();
            // Only the legal and privacy entry acts on a click, opening its URL in
            // WebViewActivity. Returning false leaves the default click handling in place.
            if (getString(R.string.key_app_legal_and_privacy).equals(key)) {
                // Open in WebView
                startActivity(WebViewActivity.createIntent(getContext(), getString(R.string.url_legal_and_privacy), getString(R.string.title_legal_and_privacy)));
            }
            return false;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }
    }
}
