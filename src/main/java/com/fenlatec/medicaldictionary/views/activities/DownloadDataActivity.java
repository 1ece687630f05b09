package com.fenlatec.medicaldictionary.views.activities;

import base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dictionary.DictionaryDatabase;

import app.dictionary.model.DatabaseTable;
import app.dictionary.model.SystemProperty;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.api.ApiClient;

import utils.NetworkUtils;
import utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import events.DownloadStatusEvent;
import events.SystemPropertiesEvent;

import dto.DictionaryDto;
import dto.SourceDto;
import dto.SystemPropertiesDto;

import app.settings.PrefsUtils;

public class DownloadDataActivity extends BaseActivity {

    public TextView messageView;
    public Button downloadButton;
    public Button finishButton;
    public TextView percentageView;
    public ProgressBar progressBar;
    public List<SystemProperty> properties;
    public DictionaryDatabase database;
    public boolean hasBackActivity;
    public int pendingCount = 0;
    public int completedCount = 0;

    public static Intent createIntent(Context context, boolean hasBackActivity) {
        Intent intent = new Intent(context, DownloadDataActivity.class);
        intent.putExtra("has_back_activity", hasBackActivity);
        return intent;
    }

    private void onDownloadClick(View view) {
        // The connectivity check comes first, so the UI only switches to the loading state when a
        // request is actually going to be sent.
        if (NetworkUtils.isConnected(this)) {
            showLoadingState();
            fetchSystemProperties();
        } else {
            showMessage(ResourceUtils.getString(this, R.string.error_required_internet_connection));
        }
    }

    private void onFinishClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        SystemProperty property = database.getSystemProperty("DICTIONARY");
        if (property != null) {
            // Leaving normally requires a stored DICTIONARY version above 15. With no row, or a
            // version of 15 or below, the whole task is closed through finishAffinity.
            if (property.getValue() > 15) {
                // When started with has_back_activity set to false, there is no screen underneath,
                // so MainActivity is started explicitly and this activity is then finished.
                if (hasBackActivity) {
                    super.onBackPressed();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                finishAffinity();
            }
        } else {
            finishAffinity();
        }
    }

    /**
     * Basic activity initial setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_data);
        database = DictionaryDatabase.getInstance(this);
        // Defaults to false, so an intent not built by createIntent is treated as having no
        // activity to return to.
        hasBackActivity = getIntent().getBooleanExtra("has_back_activity", false);
        bindViews();
    }

    @Override
    public void onConnectionRestored() {
    }

    /**
     * Handle dictionary download event.
     *
     * @param event control download event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatusEvent(DownloadStatusEvent event) {
        if (event.isSuccess()) {
            completedCount++;
            String format = getResources().getText(R.string.percentage).toString();
            // Integer division: with pendingCount 3 the step is 33, so the text reaches 99 rather
            // than 100 when all three finish. pendingCount is at least 1 here, because a download
            // is only started after filterOutdatedProperties counted it.
            int percentage = 100 / pendingCount;
            percentageView.setText(String.format(format, percentage * completedCount));
            // Completion is detected by equality only. Each successful download must post exactly
            // one success event, or the final bookkeeping never runs.
            if (pendingCount == completedCount) {
                // The SYSTEM_PROPERTIES entry is written to the database and prefs only after
                // every table has downloaded. A failed run therefore leaves the stored version
                // unchanged, and the next attempt queues the same tables again.
                for (SystemProperty property : properties) {
                    if (DatabaseTable.SYSTEM_PROPERTIES.getTableName().equals(property.getSystemProperty())) {
                        database.saveSystemProperty(property);
                        PrefsUtils.putInt(this, "DB_VERSION", property.getValue());
                        PrefsUtils.putString(this, "DB_UPDATE_DATE", property.getUpdateDate());
                        break;
                    }
                }
                showDownloadResult(true);
            }
        } else {
            showDownloadResult(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The registration check keeps repeated onStart calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering only here means events posted while stopped still arrive, so a download that
     * finishes in the background advances the counters.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Handle system properties download event.
     *
     * @param event control download event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemPropertiesDownloadEvent(SystemPropertiesEvent event) {
        // Both counters are reset before filtering, because filterOutdatedProperties adds to
        // pendingCount as it goes.
        pendingCount = 0;
        completedCount = 0;
        if (event.isSuccess()) {
            // Retrofit callbacks iterate this list when saving each table, so it is wrapped before
            // the downloads are started.
            properties = Collections.synchronizedList(event.getProperties());
            List<DatabaseTable> outdatedTables = filterOutdatedProperties(properties);
            if (outdatedTables.size() == 0) {
                showDownloadResult(true);
            } else {
                String format = ResourceUtils.getString(this, R.string.percentage);
                percentageView.setText(String.format(format, 0));
                // Only DICTIONARY and SOURCE start a request. Any other outdated table still adds
                // to pendingCount without ever posting an event, so the finished state would never
                // be reached.
                for (DatabaseTable table : outdatedTables) {
                    switch (table) {
                        case DICTIONARY:
                            downloadDictionary();
                            break;
                        case SOURCE:
                            downloadSource();
                            break;
                    }
                }
            }
        } else {
            showDownloadResult(false);
        }
    }

    public final void downloadDictionary() {
        Call<DictionaryDto> call = ApiClient.getApi().getDictionary("cmkk");
        call.enqueue(new Callback<DictionaryDto>() {

            /**
             * Invoked for a received HTTP response.
             *
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response was successful.
             *
             * @param call     call that the server returned the response to.
             * @param response response received from the server.
             */
            @Override
            public void onResponse(Call<DictionaryDto> call, Response<DictionaryDto> response) {
                if (response.isSuccessful()) {
                    DictionaryDto entry = response.body();
                    // The matching SystemProperty is passed along with the entries, so the saved
                    // rows carry the server version. If no property named DICTIONARY is present,
                    // nothing is saved, but success is still posted.
                    for (SystemProperty property : properties) {
                        if (property.getSystemProperty().equals("DICTIONARY")) {
                            database.replaceDictionary(entry.getEntries(), property);
                            break;
                        }
                    }
                    EventBus.getDefault().post(new DownloadStatusEvent(true));
                } else {
                    EventBus.getDefault().post(new DownloadStatusEvent(false));
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             */
            @Override
            public void onFailure(Call<DictionaryDto> call, Throwable t) {
                EventBus.getDefault().post(new DownloadStatusEvent(false));
            }
        });
    }

    public final void downloadSource() {
        Call<SourceDto> call = ApiClient.getApi().getSource("cmkk");
        call.enqueue(new Callback<SourceDto>() {

            /**
             * Invoked for a received HTTP response.
             *
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response was successful.
             *
             * @param call     call that the server returned the response to.
             * @param response response received from the server.
             */
            @Override
            public void onResponse(Call<SourceDto> call, Response<SourceDto> response) {
                if (response.isSuccessful()) {
                    SourceDto sources = response.body();
                    // Same pattern as the dictionary download: if no property named SOURCE is
                    // present, nothing is saved, yet the event still counts as a success.
                    for (SystemProperty property : properties) {
                        if (property.getSystemProperty().equals("SOURCE")) {
                            database.replaceSources(sources.getSources(), property);
                            break;
                        }
                    }
                    EventBus.getDefault().post(new DownloadStatusEvent(true));
                } else {
                    EventBus.getDefault().post(new DownloadStatusEvent(false));
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             */
            @Override
            public void onFailure(Call<SourceDto> call, Throwable t) {
                EventBus.getDefault().post(new DownloadStatusEvent(false));
            }
        });
    }

    /**
     * Descarga las propiedades del sistema.
     */
    public final void fetchSystemProperties() {
        Call<SystemPropertiesDto> call = ApiClient.getApi().getSystemPropertiesDto("cmkk");
        call.enqueue(new Callback<SystemPropertiesDto>() {

            /**
             * Invoked for a received HTTP response.
             *
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response was successful.
             *
             * @param call     call that the server returned the response to.
             * @param response response received from the server.
             */
            @Override
            public void onResponse(Call<SystemPropertiesDto> call, Response<SystemPropertiesDto> response) {
                if (response.isSuccessful()) {
                    SystemPropertiesDto propertiesDto = response.body();
                    // The properties list is handed to the main thread through EventBus rather
                    // than used here directly, so all field updates happen on the main thread.
                    EventBus.getDefault().post(new SystemPropertiesEvent(true, propertiesDto.getProperties()));
                } else {
                    // error
                    EventBus.getDefault().post(new SystemPropertiesEvent(false));
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             */
            @Override
            public void onFailure(Call<SystemPropertiesDto> call, Throwable t) {
                EventBus.getDefault().post(new SystemPropertiesEvent(false));
            }
        });
    }

    /**
     * Shared end state for both outcomes. On failure the download button is enabled again so the
     * user can retry. On success only the finish button remains visible.
     */
    public final void showDownloadResult(boolean success) {
        progressBar.setVisibility(View.GONE);
        if (success) {
            downloadButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            percentageView.setText(ResourceUtils.getString(this, R.string.msg_database_already_update));
        } else {
            messageView.setVisibility(View.VISIBLE);
            downloadButton.setEnabled(true);
            percentageView.setVisibility(View.GONE);
            showMessage(ResourceUtils.getString(this, R.string.error_required_internet_connection));
        }
    }

    public void bindViews() {
        messageView = findViewById(R.id.tv_download_message);
        downloadButton = findViewById(R.id.btn_download_data);
        finishButton = findViewById(R.id.btn_finish);
        percentageView = findViewById(R.id.tv_percentage);
        progressBar = findViewById(R.id.progressBar);

        // assigning event handlers
        downloadButton.setOnClickListener(v -> {
            onDownloadClick(v);
        });
        finishButton.setOnClickListener(v -> {
            onFinishClick(v);
        });
    }

    public final void showLoadingState() {
        messageView.setVisibility(View.GONE);
        downloadButton.setEnabled(false);
        percentageView.setVisibility(View.VISIBLE);
        percentageView.setText(ResourceUtils.getString(this, R.string.msg_loading));
        progressBar.setVisibility(View.VISIBLE);
    }

    public final List<DatabaseTable> filterOutdatedProperties(List<SystemProperty> properties) {
        List<DatabaseTable> outdatedTables = new ArrayList<>();
        Map<String, SystemProperty> systemPropertyHashMap = database.getSystemProperties();
        for (SystemProperty property : properties) {
            boolean exists = systemPropertyHashMap.containsKey(property.getSystemProperty());
            // SYSTEM_PROPERTIES and VERSION are never queued as downloads. They describe the data
            // set itself rather than a table.
            if (DatabaseTable.SYSTEM_PROPERTIES.getTableName().equals(property.getSystemProperty())) {
                // saved once all downloads have finished
            } else if (DatabaseTable.VERSION.getTableName().equals(property.getSystemProperty())) {
                // do-nothing
            } else {
                // A table is queued only when it is already stored locally and the server version
                // is strictly higher. A name absent from the local map is skipped, and so is an
                // equal or lower version.
                if (!(exists && property.getValue() > systemPropertyHashMap.get(property.getSystemProperty()).getValue())) {
                    continue; // skip current property.
                }
                // valueOf throws IllegalArgumentException if the server sends a name with no
                // matching DatabaseTable constant, which would end the whole properties handler.
                DatabaseTable table = DatabaseTable.valueOf(property.getSystemProperty());
                outdatedTables.add(table);
                // pendingCount is incremented here as a side effect. The caller resets it to 0
                // beforehand, so the counter equals the number of downloads about to be started.
                pendingCount++;
            }
        }
        return outdatedTables;
    }
}
