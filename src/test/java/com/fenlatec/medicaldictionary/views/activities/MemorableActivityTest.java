/*
 * Drives the favourites and history list screen under Robolectric. Each test resets shared state
 * and seeds the dictionary. It then stores entries through the repository, pausing between writes
 * so their creation times differ, and starts the screen for type 'F' or 'H'. Helpers read the
 * words of the rows that are laid out, switch the screen into edit mode, and press the positive
 * button of the latest dialog. Tests poll with TestSupport.waitFor until the list matches before
 * asserting. They cover newest-first order, deleting checked or all entries, returning a tapped
 * word as the result, and search filtering.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.model.Favorite;
import app.dictionary.model.History;
import data.DictionaryRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The favourites ('F') and history ('H') lists. */
@RunWith(RobolectricTestRunner.class)
public class MemorableActivityTest {
    /**
     * Ids passed to store index this array directly, so id 4 stores "Pain" under dictionary id 4,
     * which the tap test later reads back from the result intent.
     */
    static final String[] WORDS = {null, "Fever", "Infection", "Inflammation", "Pain", "Bacteria"};
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; shown, row and editMode all read it, so open must run before them.
     */
    MemorableActivity activity;

    @Before
    public void setUp() throws Exception {
        // Reset comes before the seed so that every test starts from the same seeded dictionary.
        TestSupport.reset();
        TestSupport.seedDictionary(app);
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    /** Stores sample words as the main screen does (heart / word shown), oldest first. */
    void store(char type, int... ids) throws InterruptedException {
        for (int id : ids) {
            // Any type other than 'F' is stored as history.
            if (type == 'F') {
                DictionaryRepository.addFavorite(app, WORDS[id], id);
            } else {
                DictionaryRepository.addHistory(app, WORDS[id], id);
            }
            Thread.sleep(5); // CREATE_TIME is in milliseconds
        }
    }

    void open(char type) {
        // Builds the launch intent with the screen's own factory, so the type char reaches the
        // screen the way MemorableActivity.createIntent encodes it.
        activity = TestSupport.start(MemorableActivity.class, MemorableActivity.createIntent(app, type));
    }

    /** The words the list shows, top to bottom. */
    List<String> shown() {
        List<String> words = new ArrayList<>();
        // While the list is hidden, for example when the empty view shows, this returns an empty
        // list instead of reading leftover children.
        if (activity.recyclerView.getVisibility() == View.VISIBLE) {
            // Only attached children are read, so this gives the rows currently laid out, not
            // every adapter item.
            for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
                words.add(((TextView) row(i).findViewById(R.id.tv_word)).getText().toString());
            }
        }
        return words;
    }

    View row(int i) {
        return activity.recyclerView.getChildAt(i);
    }

    void editMode() throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.menu_item_action_edit);
        // Edit mode counts as ready only once both the pane and the first row's checkbox are
        // visible, so callers can click checkboxes at once; this needs at least one row.
        TestSupport.waitFor(() -> activity.editPane.getVisibility() == View.VISIBLE
                && row(0).findViewById(R.id.chk_edit).getVisibility() == View.VISIBLE);
    }

    static void confirm() {
        // Takes the most recently shown dialog, so it must be called right after the click that
        // opens the confirmation; MessageManageActivityTest reuses it for the same purpose.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void favouritesNewestFirstDeleteCheckedAndTapReturnsTheWord() throws Exception {
        // Stored oldest first as Fever, Infection, Pain, so the newest-first list reads Pain,
        // Infection, Fever.
        store('F', 1, 2, 4);
        open('F');
        TestSupport.waitFor(() -> shown().equals(List.of("Pain", "Infection", "Fever")));

        editMode();
        row(1).findViewById(R.id.chk_edit).performClick(); // Infection
        activity.findViewById(R.id.btn_delete).performClick();
        confirm();
        TestSupport.waitFor(() -> shown().equals(List.of("Pain", "Fever")));
        // Reads the repository back to prove the delete reached storage and not only the adapter;
        // the order Pain, Fever shows getFavorites also returns newest first.
        List<String> stored = new ArrayList<>();
        for (Favorite favorite : DictionaryRepository.getFavorites(app)) {
            stored.add(favorite.getText());
        }
        assertEquals(List.of("Pain", "Fever"), stored);

        // Waits until the adapter has left edit mode and the row has a click listener, because
        // only then does a tap return the word.
        TestSupport.waitFor(() -> row(0).hasOnClickListeners() && !activity.mAdapter.isEditMode());
        row(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Pain", result.getStringExtra("word"));
        // 4 is the id that store gave "Pain" through its WORDS index.
        assertEquals(4, result.getIntExtra("dictionary_id", 0));
    }

    @Test
    public void historyNewestFirstAndDeleteAllLeavesTheEmptyView() throws Exception {
        // History is stored as Bacteria, Inflammation, Fever, so it shows reversed; the favourite
        // exists to prove that delete-all removes only history rows.
        store('H', 5, 3, 1);
        store('F', 2);
        open('H');
        TestSupport.waitFor(() -> shown().equals(List.of("Fever", "Inflammation", "Bacteria")));

        editMode();
        activity.findViewById(R.id.btn_delete_all).performClick();
        confirm();
        TextView noData = activity.findViewById(R.id.tv_no_data);
        TestSupport.waitFor(() -> activity.recyclerView.getVisibility() == View.GONE
                && activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE
                && "No history yet".contentEquals(noData.getText()));
        assertTrue(DictionaryRepository.getHistories(app).isEmpty());
        assertEquals(1, DictionaryRepository.getFavorites(app).size()); // only history rows go
        // With no rows left, the edit menu item is disabled.
        assertFalse(activity.editMenuItem.isEnabled());
    }

    /** WordAdapter's filter: case-insensitive "contains"; an empty query brings every row back. */
    @Test
    public void searchFilterIsCaseInsensitiveContainsAndEmptyRestoresAll() throws Exception {
        // Four favourites show as Pain, Inflammation, Infection, Fever.
        store('F', 1, 2, 3, 4);
        open('F');
        TestSupport.waitFor(() -> shown().size() == 4);
        activity.searchMenuItem.expandActionView();

        // "IN" matches Pain, Inflammation and Infection regardless of case, but not Fever; the
        // filtered rows keep their newest-first order.
        activity.searchView.setQuery("IN", false);
        TestSupport.waitFor(() -> shown().equals(List.of("Pain", "Inflammation", "Infection")));
        activity.searchView.setQuery("xyz", false);
        // Checks the adapter count as well, since an empty shown() alone would also pass if rows
        // were merely not laid out.
        TestSupport.waitFor(() -> shown().isEmpty() && activity.mAdapter.getItemCount() == 0);
        activity.searchView.setQuery("", false);
        TestSupport.waitFor(() -> shown().equals(List.of("Pain", "Inflammation", "Infection", "Fever")));
    }
}
