/*
 * Picks the first screen after launch. A missing dictionary property, or one whose value is below
 * 15, opens the download screen. Otherwise, if more than 30 days have passed since the last update
 * check and a network is available, CheckUpdateTask fetches the version in the background and
 * passes it to handleUpdate on the UI thread. In every other case the main screen opens. Each path
 * starts exactly one activity and then finishes the splash screen.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import base.BaseActivity;
import app.dictionary.DictionaryDatabase;
import app.dictionary.model.AppVersion;
import app.dictionary.model.SystemProperty;
import app.settings.SettingsStore;
import update.VersionFetcher;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SettingsStore settings = new SettingsStore(this);
        SystemProperty property = DictionaryDatabase.getInstance(this).getSystemProperty("DICTIONARY");
        // For example, a value of 14 goes to the download screen, and 15 or more falls through to
        // the update-check test.
        if (property == null || property.getValue() < 15) {
            openDownloadActivity();
        } else if (settings.getDaysSinceUpdateCheck() > 30 && isNetworkAvailable()) {
            new CheckUpdateTask(this).execute();
        } else {
            openMainActivity();
        }
    }

    @Override
    public void initialize() {

    }

    public final void openDownloadActivity() {
        startActivity(DownloadDataActivity.createIntent(this, false));
        // Finishing here removes the splash screen from the back stack, so pressing back from the
        // next screen does not return to it.
        finish();
    }

    public final void handleUpdate(AppVersion version) {
        // A null version, or one with no update available, goes on to the main screen.
        if (version != null && version.isUpdateAvailable()) {
            startActivity(UpdateApplicationActivity.createIntent(this, version));
            finish();
        } else {
            openMainActivity();
        }
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public static class CheckUpdateTask extends AsyncTask<String, Void, Void> {

        /**
         * The weak reference keeps the running fetch from holding the activity alive.
         */
        public WeakReference<SplashActivity> activityRef;

        public CheckUpdateTask(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public Void doInBackground(String... strings) {
            AppVersion version = new VersionFetcher().fetchVersion();
            SplashActivity activity = activityRef.get();
            // If the activity has been collected or is finishing, the version is not saved and no
            // screen is opened by this task.
            if (activity != null && !activity.isFinishing()) {
                new SettingsStore(activity).saveVersion(version);
                // handleUpdate starts activities, so it is posted to the UI thread rather than run
                // on the background thread.
                activity.runOnUiThread(() -> activity.handleUpdate(version));
            }
            return null;
        }
    }
}
