/*
 * Lists the stored notifications and lets the user delete them all after confirming. initViews
 * builds the recycler and adapter and starts LoadMessagesTask, which shows the loading view. 200
 * ms later the task reads the notifications from DictionaryRepository, replaces the adapter's
 * contents and shows either the list or an empty image. Deleting all clears the repository and
 * runs a new task to redraw the screen.
 */
package com.fenlatec.medicaldictionary.views.activities;

import base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.DictionaryRepository;
import app.dictionary.model.WordDetail;
import app.settings.ConfirmDialogs;
import app.words.MessageAdapter;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.views.customviews.MyProgressView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageManageActivity extends BaseActivity {

    public List<WordDetail> messages;
    public MessageAdapter adapter;
    public RecyclerView recyclerView;
    public MyProgressView progressView;

    public static Intent createIntent(Context context) {
        return new Intent(context, MessageManageActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_manage);
        initViews();
    }

    public void initViews() {
        setupToolbar();
        // RECYCLER VIEW
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // Gives this recycler its own view pool rather than a shared one.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // ADAPTER
        adapter = new MessageAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        progressView = findViewById(R.id.progress_view);
        loadMessages();
    }

    /**
     * Resets messages before the task refills it. A new task is created each time because an
     * AsyncTask runs only once.
     */
    public final void loadMessages() {
        messages = new ArrayList<>();
        new LoadMessagesTask(this).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_message_manage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.menu_item_action_delete) {
            // Delete all notifications
            ConfirmDialogs.showConfirmDialog(this, getString(R.string.title_delete_all, "Notification"), getString(R.string.msg_delete_all_confirmation), new ConfirmDialogs.ConfirmCallbacks() {
                @Override
                public void onConfirm() {
                    callDeleteAll(MessageManageActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });

            // Returns right away; the delete itself runs later from onConfirm, and cancelling
            // leaves the list unchanged.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry point used by the confirm callback.
     */
    public static void callDeleteAll(MessageManageActivity context) {
        context.deleteAllMessages();
    }

    public static class LoadMessagesTask extends AsyncTask<String, Void, Integer> {

        public WeakReference<MessageManageActivity> activityRef;
        /**
         * Created along with the task, so it binds to the looper of the thread that builds the
         * task, and updateList runs there rather than on the worker thread.
         */
        public Handler handler = new Handler();

        public LoadMessagesTask(MessageManageActivity context) {
            this.activityRef = new WeakReference<>(context);
        }

        @Override
        public void onPreExecute() {
            MessageManageActivity context = activityRef.get();
            if (context == null || context.isFinishing()) {
                return;
            }
            context.showLoading();
        }

        @Override
        public Integer doInBackground(String... strings) {
            // The worker thread only schedules updateList; the returned 1 is ignored.
            handler.postDelayed(this::updateList, 200);
            return 1;
        }

        /**
         * Rechecks the activity when the delayed runnable fires, because it may have finished
         * during the 200 ms. Clearing before adding replaces the rows instead of appending, so a
         * reload after delete shows no stale items. An empty result switches to the empty image.
         */
        private void updateList() {
            MessageManageActivity context = activityRef.get();
            if (context == null || context.isFinishing()) {
                return;
            }
            context.messages = DictionaryRepository.getNotifications(context);
            context.adapter.clearMessages();
            context.adapter.addMessages(context.messages);
            if (context.messages.size() > 0) {
                context.showList();
            } else {
                context.showEmptyView();
            }
        }


        @Override
        public void onPostExecute(Integer result) {

        }
    }

    public void showList() {
        progressView.setVisibility(View.GONE);
        progressView.hideAll();
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The empty state shows only an image, with no text.
     */
    public final void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        progressView.showNoDataImage(R.drawable.ic_nurse_reception);
    }

    /**
     * Starts a new task directly instead of calling loadMessages, so messages is replaced only
     * when updateList fetches again.
     */
    public final void deleteAllMessages() {
        DictionaryRepository.deleteAllNotifications(this);
        new LoadMessagesTask(this).execute();
    }

    @Override
    public void onConnectionRestored() {

    }

    public void showLoading() {
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        progressView.showLoading();
    }
}
