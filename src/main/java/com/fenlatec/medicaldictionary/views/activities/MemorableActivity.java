/*
 * Shows the saved favorites ('F') or history ('H') entries picked by the "memorable" intent extra.
 * The user can filter them with the toolbar search, and a tapped entry is returned to the caller
 * as a result. onStart runs LoadMemorableTask, which shows the loading view. After a 200 ms delay
 * on the activity's handler it reads the chosen list from DictionaryRepository, swaps the
 * adapter's words and switches between the list and the empty view. The edit menu item toggles the
 * adapter's edit mode and fades in a pane whose buttons cancel, delete checked entries or delete
 * all; both deletes ask for confirmation, then reload the data and leave edit mode.
 */
package com.fenlatec.medicaldictionary.views.activities;

import base.BaseActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import data.DictionaryRepository;
import app.dictionary.model.Favorite;
import app.dictionary.model.History;
import app.settings.ConfirmDialogs;
import app.words.CheckedWord;
import app.words.CheckedWordItem;
import app.words.WordAdapter;
import app.words.WordItem;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.views.customviews.MyProgressView;

import utils.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemorableActivity extends BaseActivity {

    /**
     * Which list is shown: 'F' for favorites, 'H' for history. initViews replaces it from the
     * intent, and any other value gives an empty list and no title.
     */
    public char memorableType = 'F';
    public WordAdapter mAdapter;
    public RecyclerView recyclerView;
    public MyProgressView progressView;
    public ViewGroup editPane;
    public MenuItem searchMenuItem;
    public MenuItem editMenuItem;
    public SearchView searchView;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it,
     * including the delayed query from LoadMemorableTask, run on the main looper where views may
     * be touched.
     */
    public Handler handler = new Handler();

    /**
     * The type char travels under the "memorable" key, which initViews reads back with 'F' as the
     * fallback when it is absent.
     */
    public static Intent createIntent(Context context, char memorableType) {
        Intent intent = new Intent(context, MemorableActivity.class);
        intent.putExtra("memorable", memorableType);
        return intent;
    }

    /**
     * Holds the activity only weakly, so a pending task does not by itself keep a finished
     * activity alive. Each callback first checks that the activity still exists and is not
     * finishing.
     */
    public static class LoadMemorableTask extends AsyncTask<Character, Void, Integer> {

        public WeakReference<MemorableActivity> activityRef;

        public LoadMemorableTask(MemorableActivity context) {
            this.activityRef = new WeakReference<>(context);
        }

        @Override
        public void onPreExecute() {
            MemorableActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.showLoading();
        }

        @Override
        public Integer doInBackground(final Character... characters) {
            final MemorableActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return 1;
            }
            // No query runs on the worker thread: it only schedules queryItems on the activity's
            // handler 200 ms later, so the repository read and view updates happen on the main
            // looper. The returned 1 is ignored because onPostExecute is empty.
            getHandler(activity).postDelayed(() -> queryItems(characters, activity), 200);
            return 1;
        }

        /**
         * Only characters[0] is read. Favorites are wrapped as CheckedWord and history entries as
         * CheckedWordItem, each starting unchecked, so a reload clears any selection left from
         * edit mode.
         */
        public static void queryItems(Character[] characters, MemorableActivity activity) {
            List<WordItem> list = new ArrayList<>();
            if (characters[0] == 'F') {
                List<Favorite> favorites = DictionaryRepository.getFavorites(activity);
                for (Favorite favorite : favorites) {
                    list.add(new CheckedWord(favorite, false));
                }
            } else if (characters[0] == 'H') {
                List<History> histories = DictionaryRepository.getHistories(activity);
                for (History history : histories) {
                    list.add(new CheckedWordItem(history, false));
                }
            }
            // The edit action is enabled only when there is something to select. editMenuItem is
            // set in onCreateOptionsMenu and may still be null if the menu is not built yet, hence
            // the null checks.
            if (list.isEmpty()) {
                activity.showEmptyView();
                if (getEditMenuItem(activity) != null) {
                    getEditMenuItem(activity).setEnabled(false);
                }
            } else {
                activity.showList();
                if (getEditMenuItem(activity) != null) {
                    getEditMenuItem(activity).setEnabled(true);
                }
            }
            // The adapter gets the new list after the visibility switch. For example, 3 favorites
            // make the recycler visible and it shows 3 unchecked rows.
            getAdapter(activity).setWords(list);
        }

        @Override
        public void onPostExecute(Integer result) {

        }
    }

    /**
     * Loading state: the progress view is visible with the loading message and the recycler is
     * removed from layout. showList and showEmptyView undo this.
     */
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        progressView.showLoadingMessage(getString(R.string.msg_loading));
        recyclerView.setVisibility(View.GONE);
    }

    public void showList() {
        progressView.setVisibility(View.GONE);
        progressView.hideAll();
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a fresh task on each call because an AsyncTask instance can run only once. Called
     * from onStart and after each delete.
     */
    public final void loadData() {
        new LoadMemorableTask(this).execute(memorableType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorable);
        initViews();
    }

    private void onCancelClick(View view) {
        toggleEditMode();
    }

    private void onDeleteClick(String title, View view) {
        ConfirmDialogs.showConfirmDialog(this, getString(R.string.title_delete, title), getString(R.string.msg_delete_confirmation), new DeleteSelectedListener(this));
    }

    private void onDeleteAllClick(String title, View view) {

        ConfirmDialogs.showConfirmDialog(this, getString(R.string.title_delete_all, title),
                getString(R.string.msg_delete_all_confirmation), new DeleteAllListener(this));
    }

    public void initViews() {
        setupToolbar();
        // Must run before the title is chosen and before any load, because loadData, showEmptyView
        // and the delete methods all branch on memorableType.
        memorableType = getIntent().getCharExtra("memorable", 'F');
        String title = null;
        if (memorableType == 'F') {
            title = ResourceUtils.getString(this, R.string.title_favorites);
        } else if (memorableType == 'H') {
            title = ResourceUtils.getString(this, R.string.title_histories);
        }
        setTitle(title);
        // RECYCLER VIEW
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // The snap helper settles a scroll so the nearest row snaps into the centre.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // ADAPTER
        mAdapter = new WordAdapter(this, new ArrayList<>(), itemClickListener);
        // Stable ids let the recycler keep row views across setWords. itemClickListener is a field
        // initializer, so it is already set when onCreate reaches the adapter construction.
        mAdapter.setHasStableIds(true);
        recyclerView.setAdapter(mAdapter);

        // PANE
        editPane = findViewById(R.id.layout_memorable_pane_edit);
        // The pane starts hidden; toggleEditMode fades it in and makes it visible only when the
        // fade ends.
        editPane.setVisibility(View.GONE);
        editPane.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);

        // Effectively final copy so the delete lambdas can capture the title. It is null when the
        // type is neither 'F' nor 'H'.
        final String dTitle = title;
        editPane.findViewById(R.id.btn_delete).setOnClickListener(view -> onDeleteClick(dTitle, view));

        editPane.findViewById(R.id.btn_delete_all).setOnClickListener(view -> onDeleteAllClick(dTitle, view));
        progressView = findViewById(R.id.progress_view);
    }

    @Override
    public void onConnectionRestored() {

    }

    /**
     * A tap returns the word's text under "word" and its order under "dictionary_id" with
     * RESULT_OK, then closes this screen so the launching activity receives the result.
     */
    public WordAdapter.OnWordClickListener itemClickListener = new WordAdapter.OnWordClickListener() {

        @Override
        public void onWordClick(WordItem word, int position) {
            Intent i = new Intent();
            i.putExtra("word", word.getText());
            i.putExtra("dictionary_id", word.getOrder());
            setResult(Activity.RESULT_OK, i);
            finish();
        }
    };

    /**
     * Picks the illustration and message by type. For any other type the progress view is shown
     * without no-data content.
     */
    public void showEmptyView() {
        progressView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        if (memorableType == 'F') {
            progressView.showNoDataWithText(R.drawable.ic_doctor_woman, R.string.msg_no_favorites);
        } else if (memorableType == 'H') {
            progressView.showNoDataWithText(R.drawable.ic_doctor, R.string.msg_no_histories);
        }
    }

    /**
     * Walks the adapter's filtered words, so while a search is active only checked entries
     * matching the query are removed. Each removal is keyed by the entry's order value. Example: 5
     * rows shown with rows 1 and 3 checked and type 'H' gives two removeHistory calls, then a
     * reload and an exit from edit mode. Nothing happens when the adapter is null.
     */
    public final void deleteSelectedItems() {
        if (mAdapter != null) {
            List<WordItem> filteredWords = mAdapter.getFilteredWords();
            if (filteredWords.size() > 0) {
                for (int i = 0; i < filteredWords.size(); i++) {
                    if (filteredWords.get(i).isChecked()) {
                        // delete it
                        if (memorableType == 'F') {
                            DictionaryRepository.removeFavorite(this, filteredWords.get(i).getOrder());
                        } else if (memorableType == 'H') {
                            DictionaryRepository.removeHistory(this, filteredWords.get(i).getOrder());
                        }
                    }
                }
            }
            // reload data
            loadData();
            // exit edit mode
            exitEditMode();
        }
    }

    /**
     * Clears every entry of the current type in the repository, regardless of filter or selection,
     * then reloads and leaves edit mode.
     */
    public final void deleteAllItems() {
        if (memorableType == 'F') {
            DictionaryRepository.deleteAllFavorites(this);
        } else if (memorableType == 'H') {
            DictionaryRepository.deleteAllHistories(this);
        }
        // reset back status
        reloadAfterDelete();
    }

    public final void reloadAfterDelete() {
        // reload data
        loadData();
        // exit edit mode
        exitEditMode();
    }

    /**
     * Returns false only when the adapter does not exist yet. Entering edit mode fades the pane to
     * full alpha over 300 ms, makes it visible once the fade ends and relabels the edit item as
     * cancel. A second call leaves edit mode.
     */
    public final boolean toggleEditMode() {
        if (mAdapter != null) {
            if (!mAdapter.isEditMode()) {
                mAdapter.setEditMode(true);
                if (editPane != null) {
                    editPane.animate()
                            .alpha(1.f)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    editPane.setVisibility(View.VISIBLE);
                                }
                            });
                }
                if (editMenuItem != null) {
                    editMenuItem.setTitle(getString(R.string.action_cancel));
                }
            } else {
                exitEditMode();
            }
            return true;
        }
        return false;
    }

    /**
     * Assumes mAdapter is set, which initViews does during onCreate. The pane fades out over 300
     * ms and is removed from layout only after the fade, and the menu item gets its edit label
     * back.
     */
    public final void exitEditMode() {
        mAdapter.setEditMode(false);
        if (editPane != null) {
            editPane.animate()
                    .alpha(0.f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            editPane.setVisibility(View.GONE);
                        }
                    });
        }
        if (editMenuItem != null) {
            editMenuItem.setTitle(getString(R.string.action_edit));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_memorable, menu);
        searchMenuItem = menu.findItem(R.id.menu_item_action_search);
        // SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(ResourceUtils.getString(this, R.string.search_hint));
            searchView.setMaxWidth(Integer.MAX_VALUE);

            // listening to search query text change
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // filter recycler view when query submitted
                    if (getAdapter(MemorableActivity.this) != null) {
                        getAdapter(MemorableActivity.this).getFilter().filter(query);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // filter recycler view when text is changed
                    if (getAdapter(MemorableActivity.this) != null) {
                        getAdapter(MemorableActivity.this).getFilter().filter(query);
                    }
                    return true;
                }
            });
        }
        editMenuItem = menu.findItem(R.id.menu_item_action_edit);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * These static accessors let the static nested task and listeners reach the activity's fields
     * through the reference they hold.
     */
    public static WordAdapter getAdapter(MemorableActivity activity) {
        return activity.mAdapter;
    }

    public static ViewGroup getEditPane(MemorableActivity activity) {
        return activity.editPane;
    }

    public static Handler getHandler(MemorableActivity activity) {
        return activity.handler;
    }

    public static MenuItem getEditMenuItem(MemorableActivity activity) {
        return activity.editMenuItem;
    }

    /**
     * Entry points used by the confirm-dialog listeners.
     */
    public static void callDeleteAll(MemorableActivity activity) {
        activity.deleteAllItems();
    }

    public static void callDeleteSelected(MemorableActivity activity) {
        activity.deleteSelectedItems();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.menu_item_action_edit) {
            toggleEditMode();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        // Reloads on every start, so coming back to this screen shows current data.
        super.onStart();
        loadData();
    }

    /**
     * Runs the selected-items delete only when the user confirms; cancel does nothing. It holds
     * the activity strongly for as long as the dialog keeps the callback.
     */
    public static class DeleteSelectedListener implements ConfirmDialogs.ConfirmCallbacks {
        public final MemorableActivity activity;

        public DeleteSelectedListener(MemorableActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            MemorableActivity.callDeleteSelected(activity);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Same pattern as DeleteSelectedListener, but confirming clears the whole list of the current
     * type.
     */
    public static class DeleteAllListener implements ConfirmDialogs.ConfirmCallbacks {
        public final MemorableActivity activity;

        public DeleteAllListener(MemorableActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            MemorableActivity.callDeleteAll(activity);
        }

        @Override
        public void onCancel() {

        }
    }
}
