/*
 * Shows an update prompt built from an AppVersion passed in the "version" extra, and keeps that
 * object across recreation under the same key. The Update button opens the store listing for this
 * package and leaves the prompt open. "Not now" and back record the update-check date and go to
 * the main screen. When the update is forced, "Not now" is hidden and back closes the app's
 * activities instead.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatec.medicaldictionary.R;

import utils.ResourceUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.dictionary.model.AppVersion;
import app.settings.AnalyticsTracker;
import app.settings.SettingsStore;
import helpers.ActionLauncher;

public class UpdateApplicationActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, AppVersion version) {
        Intent intent = new Intent(context, UpdateApplicationActivity.class);
        // The "version" key must match the one read in onCreate and the one used in the
        // saved-state bundle.
        intent.putExtra("version", version);
        return intent;
    }

    public TextView titleView;
    public TextView bodyView;
    public Button updateButton;
    public Button notNowButton;

    public AppVersion versionInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_application);

        titleView = findViewById(R.id.tv_app_update_title);
        bodyView = findViewById(R.id.tv_app_update_body);
        updateButton = findViewById(R.id.btn_update);
        notNowButton = findViewById(R.id.btn_not_now);

        // onCreate expects the extra that createIntent puts in, because the title, body and force
        // flag are all read from it.
        versionInfo = getIntent().getParcelableExtra("version");
        titleView.setText(ResourceUtils.formatText(versionInfo.getTitle()));
        bodyView.setText(ResourceUtils.formatText(versionInfo.getMessage()));

        updateButton.setOnClickListener(this::onUpdateClick);
        notNowButton.setOnClickListener(this::onNotNowClick);
        // With a forced update, the only choices left are Update, or back, which leaves the app.
        if (versionInfo.isForceUpdate()) {
            notNowButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so a saved object replaces the one read from the intent.
        versionInfo = savedInstanceState.getParcelable("version");
    }

    @Override
    public void onResume() {
        // The screen is reported under the class's simple name.
        AnalyticsTracker.getInstance(this).setCurrentScreen(this, getClass().getSimpleName(), null);
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("version", versionInfo);
    }

    @Override
    public void onBackPressed() {
        if (versionInfo.isForceUpdate()) {
            // finishAffinity closes this activity and those below it with the same affinity, so a
            // forced update cannot be dismissed into the main screen.
            finishAffinity();
        } else {
            goToMain();
        }
    }

    private void onNotNowClick(View v) {
        // Routing through onBackPressed makes "Not now" follow the same force-update rule as the
        // back key.
        onBackPressed();
    }

    public final void goToMain() {
        // Only the dismiss path saves the check date; opening the store in onUpdateClick does not
        // save it.
        new SettingsStore(this).saveUpdateCheckDate();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void onUpdateClick(View v) {
        // The activity stays open, so a user who comes back from the store still sees the prompt.
        ActionLauncher.openPlayStore(this, getPackageName());
    }
}
