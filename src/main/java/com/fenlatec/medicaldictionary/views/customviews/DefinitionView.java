/*
 * Shows a dictionary word and its HTML definition, and turns links in the definition into
 * callbacks to a DefinitionViewClient. loadWord builds the content on a background thread through
 * buildContent. While it runs, the loading view is shown and the client gets onLoadStart; on
 * success the client gets onLoadSuccess. When highlighting is enabled, keywords of the entry that
 * appear in the definition become links into the definition.html asset. Navigation history is kept
 * in MyApplication: setDefinition adds an item, and previous or next replay items without adding
 * new ones. The child views are bound in onFinishInflate, and the other methods rely on them.
 */
package com.fenlatec.medicaldictionary.views.customviews;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.application.MyApplication;

import app.dictionary.model.DictionaryParcel;
import app.settings.SettingsStore;

import utils.LinkUtils;
import utils.RegexUtils;
import utils.ResourceUtils;

import androidx.core.content.ContextCompat;
import history.HistoryItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DefinitionView extends RelativeLayout {

    public TextView wordView;
    public TextView detailsView;
    public View loadingView;
    public DefinitionViewClient definitionViewClient;

    public DefinitionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {

    }

    public boolean hasPrevious() {
        // History is app-wide, so every DefinitionView shares the same previous and next state.
        return MyApplication.getInstance().hasPrevious();
    }

    public boolean hasNext() {
        return MyApplication.getInstance().hasNext();
    }

    public void clearView() {
        // Clearing the view also clears the shared history.
        clearHistory();
        if (wordView != null) {
            wordView.setText("");
        }
        if (detailsView != null) {
            detailsView.setText("");
        }
    }

    public void clearHistory() {
        MyApplication.getInstance().clearHistory();
    }

    public void showPreviousWord() {
        loadHistoryItem(MyApplication.getInstance().getPrevious());
    }

    public void showNextWord() {
        loadHistoryItem(MyApplication.getInstance().getNext());
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public boolean isHighlightEnabled() {
        return new SettingsStore(getContext()).isWordClickable();
    }

    public void showDefinition(final DefinitionContent content) {
        // If this is called directly with empty details, the text already shown stays in place.
        if (content == null || content.isDetailsEmpty()) {
            return;
        }
        wordView.setText(content.wordText);
        String detailsText = ResourceUtils.formatHtml(content.detailsText);
        // The anchors added in buildContent become URLSpans when fromHtml parses the text, and
        // these spans are what the movement method looks for.
        detailsView.setText(Html.fromHtml(detailsText));
        LinkUtils.styleLinks(detailsView);
        // A new movement method is installed on each display so that link taps report the entry
        // now shown.
        detailsView.setMovementMethod(new DefinitionLinkMovementMethod(this, definitionViewClient, content.entry));
    }

    /**
     * Replaces the default link handling: the tapped URL is handed to the client and is never
     * opened by the widget. super is never called, so touches that hit no link are not handled
     * here at all.
     */
    public static class DefinitionLinkMovementMethod extends LinkMovementMethod {

        public final DefinitionView view;
        public final DefinitionViewClient client;
        public final DictionaryParcel entry;

        public DefinitionLinkMovementMethod(DefinitionView view, DefinitionViewClient client, DictionaryParcel entry) {
            this.view = view;
            this.client = client;
            this.entry = entry;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch into layout coordinates by subtracting padding and adding
                // scroll. For example, y = 120 with a top padding of 20 and a scrollY of 300 gives
                // y = 400.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-length range at the offset returns the spans that cover that character.
                // Only the first one is used.
                URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

                // Without a client, a link tap is not consumed. The client's boolean result is
                // ignored, because a tap with a client always returns true.
                if (link.length != 0 && client != null) {
                    client.onLinkClick(view, link[0].getURL(), entry);
                    return true;
                }
            }
            return false;
        }
    }

    public void loadWord(final String url, final DictionaryParcel entry) {
        new AsyncTask<DictionaryParcel, Void, DefinitionContent>() {

            @Override
            public void onPreExecute() {
                // Both texts are cleared before loading so that an earlier definition does not
                // stay on screen while the new one builds.
                wordView.setText("");
                detailsView.setText(R.string.empty_string);
                showLoading();
                if (definitionViewClient != null) {
                    definitionViewClient.onLoadStart(DefinitionView.this, url, entry);
                }
            }

            @Override
            public DefinitionContent doInBackground(DictionaryParcel... dictionaryParcels) {
                // The entry arrives as the task's single parameter, and buildContent runs off the
                // UI thread.
                return buildContent(url, dictionaryParcels[0]);
            }

            @Override
            public void onPostExecute(DefinitionContent content) {
                // With empty details, the loading view is hidden and onLoadSuccess is not called.
                if (content == null || content.isDetailsEmpty()) {
                    // The loading view is hidden even when nothing is shown, so it never stays
                    // visible after a load.
                    hideLoading();
                    return;
                }
                showDefinition(content);
                hideLoading();
                if (definitionViewClient != null) {
                    definitionViewClient.onLoadSuccess(DefinitionView.this, content.url, content.entry);
                }
            }
        }.execute(entry);
    }

    /**
     * Holds the result of one load, moving it from the background step to the UI step.
     */
    public class DefinitionContent {
        public String url;
        public DictionaryParcel entry;
        public CharSequence wordText;
        public CharSequence detailsText;

        public boolean isDetailsEmpty() {
            return TextUtils.isEmpty(detailsText);
        }
    }

    /**
     * Synchronized on the view, so two loads never build content at the same time.
     */
    private synchronized DefinitionContent buildContent(String url, DictionaryParcel entry) {
        DefinitionContent content = new DefinitionContent();
        content.url = url;
        content.entry = entry;

        CharSequence detailsText = entry.definition;
        // The highlight setting is read on each build. When it is off, or the entry has no
        // keywords, the definition text is used unchanged.
        if (isHighlightEnabled() && !TextUtils.isEmpty(entry.keywords)) {
            // Turn every comma-separated keyword found in the text into a link to its definition
            String keywords = entry.keywords;
            // Each run of non-comma characters is one keyword, trimmed: "a, b" gives "a" and "b".
            Pattern pattern = Pattern.compile("[^,]+");
            Matcher matcher = pattern.matcher(keywords);
            while (matcher.find()) {
                String match = matcher.group().trim();
                // A keyword must have a character on both sides that is not a letter, '/', '?' or
                // '='. Keywords in hrefs added earlier follow "=", so they are not linked again. "
                // fever." becomes " <a href="#?w=fever">fever</a>.". The keyword is matched as
                // plain text.
                detailsText = RegexUtils.replaceAll(detailsText, "([^A-Za-z\\/\\?=])(" + Pattern.quote(match) + ")([^A-Za-z\\/\\?=])", "$1<a href=\"#?w=" + Matcher.quoteReplacement(match) + "\">$2</a>$3", Pattern.CASE_INSENSITIVE);
            }

            detailsText = detailsText.toString().replaceAll("\\#\\?", "file:///android_asset/definition.html?");
        }
        // The text is stored as a String whatever CharSequence type the replacements produced.
        content.detailsText = detailsText.toString();
        content.wordText = entry.word;
        return content;
    }

    public void loadHistoryItem(HistoryItem historyItem) {
        // Replaying an item loads it without adding to history, unlike setDefinition.
        String url = historyItem.getUrl();
        DictionaryParcel entry = historyItem.getEntry();
        loadWord(url, entry);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview the lookups are skipped, and all view fields stay null.
        if (isInEditMode()) {
            return;
        }
        wordView = findViewById(R.id.tv_word);
        wordView.setTextIsSelectable(true);
        detailsView = findViewById(R.id.tv_details);
        detailsView.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.textColorLink));
        // The definition is both selectable and clickable, so its links must stay usable while
        // text selection is allowed.
        detailsView.setLinksClickable(true);
        detailsView.setTextIsSelectable(true);

        loadingView = findViewById(R.id.layout_loading);
        loadingView.setVisibility(GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void setDefinition(DictionaryParcel entry) {
        // An entry without a dictionaryId is ignored entirely: nothing is loaded and nothing is
        // added to history.
        if (entry == null || entry.dictionaryId == null) {
            return;
        }
        final String url = "file:///android_asset/definition.html?id=" + entry.dictionaryId;
        loadWord(url, entry);

        HistoryItem history = new HistoryItem(url, entry);
        // The item is added right away, before the background load has finished.
        MyApplication.getInstance().addHistory(history);
    }

    public void setDefinitionViewClient(DefinitionViewClient definitionViewClient) {
        this.definitionViewClient = definitionViewClient;
    }

    /**
     * onLoadStart comes before the background build, and onLoadSuccess comes only when the
     * definition is not empty. onLinkClick receives the tapped URL together with the entry on
     * display.
     */
    public interface DefinitionViewClient {
        void onLoadSuccess(DefinitionView view, String url, DictionaryParcel entry);
        void onLoadStart(DefinitionView view, String url, DictionaryParcel entry);
        boolean onLinkClick(DefinitionView view, String url, DictionaryParcel entry);
    }
}
