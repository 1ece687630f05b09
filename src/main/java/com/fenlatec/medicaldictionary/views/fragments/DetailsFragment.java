/*
 * Hands a word to its DefinitionView and relays that view's callbacks to a DetailsListener. The
 * view reports a successful load; only then does the fragment record the entry and ask the shared
 * history in MyApplication whether back and forward are possible. Back and forward check that
 * history first, and the DefinitionView does the move. setWord and the navigation methods use
 * views set in onCreateView, so they must not be called before it.
 */
package com.fenlatec.medicaldictionary.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.application.MyApplication;
import com.fenlatec.medicaldictionary.views.customviews.DefinitionView;

import app.dictionary.model.DictionaryParcel;

/**
 * Shows one word in a DefinitionView and reports to its listener what is shown, whether back and
 * forward are possible, and which link was tapped.
 */
public class DetailsFragment extends Fragment implements DefinitionView.DefinitionViewClient {

    public ScrollView scrollView;
    public DefinitionView definitionView;
    public DetailsListener listener;
    // The entry whose definition is on screen; null until one has loaded.
    public DictionaryParcel shownEntry;

    public interface DetailsListener {
        void onWordShown(DictionaryParcel word);

        void onNavigationStateChanged(boolean canGoBack, boolean canGoForward);

        void onLinkClicked(String url, DictionaryParcel currentWord);

        DictionaryParcel resolveWord(long id, String word);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        scrollView = view.findViewById(R.id.scroll_view);
        definitionView = view.findViewById(R.id.definition_view);
        // Registers this fragment to receive load and link callbacks from the view.
        definitionView.setDefinitionViewClient(this);
        return view;
    }

    public void setListener(DetailsListener listener) {
        this.listener = listener;
    }

    public void setWord(DictionaryParcel word) {
        definitionView.setDefinition(word);
    }

    public long getWordId() {
        // Gives -1 when no word has loaded yet.
        return shownEntry == null ? -1L : shownEntry.dictionaryId;
    }

    public String getWordText() {
        return shownEntry == null ? null : shownEntry.word;
    }

    public void goBack() {
        if (MyApplication.getInstance().hasPrevious()) {
            // The check keeps the view from stepping past the first history entry.
            definitionView.showPreviousWord();
        }
    }

    public void goForward() {
        if (MyApplication.getInstance().hasNext()) {
            definitionView.showNextWord();
        }
    }

    public void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onLoadStart(DefinitionView view, String url, DictionaryParcel entry) {
    }

    @Override
    public void onLoadSuccess(DefinitionView view, String url, DictionaryParcel entry) {
        // Recorded only on success, so getWordId and getWordText describe what is really on
        // screen.
        shownEntry = entry;
        if (listener != null) {
            listener.onWordShown(entry);
            // History flags are read after the load, when the view's navigation has already moved
            // the current index.
            listener.onNavigationStateChanged(MyApplication.getInstance().hasPrevious(),
                    MyApplication.getInstance().hasNext());
        }
    }

    @Override
    public boolean onLinkClick(DefinitionView view, String url, DictionaryParcel entry) {
        if (listener != null) {
            listener.onLinkClicked(url, entry);
        }
        // Returns true for every link, whether or not a listener is set.
        return true;
    }
}
