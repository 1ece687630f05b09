package com.fenlatec.medicaldictionary.views.activities;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dictionary.model.DictionarySuggestion;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.seedDictionary(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    EditText input() {
        return activity.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text);
    }

    List<? extends com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> suggestions() {
        RecyclerView list = activity.findViewById(com.arlib.floatingsearchview.R.id.suggestions_list);
        return ((SearchSuggestionsAdapter) list.getAdapter()).getDataSet();
    }

    void type(String text) {
        activity.searchView.setSearchFocused(true);
        input().setText(text);
    }

    @Test
    public void typingGivesRankedSuggestionsAndTheSearchKeyOpensTheWord() throws Exception {
        type("in");
        TestSupport.waitFor(() -> !suggestions().isEmpty());
        // The search view lists its data set bottom-up: the best match is its last item.
        assertEquals("Infection", ((DictionarySuggestion) suggestions().get(suggestions().size() - 1)).word);

        type("fever");
        input().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestSupport.waitFor(() -> "Fever".contentEquals(((TextView) activity.findViewById(R.id.tv_word)).getText()));
    }
}
