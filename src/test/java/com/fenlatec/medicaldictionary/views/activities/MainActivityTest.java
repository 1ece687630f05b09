/*
 * Exercises the main screen against the seeded sample dictionary. It covers typed suggestions and
 * the search key, opening a suggestion with its linked definition and one-time tutorial, link taps
 * with back and forward, the favourite toggle, the drawer items, voice search, reopening the last
 * word, the ad banner default, and missing words. The helpers reach the floating search view's own
 * text field and suggestion list through the library's ids. Waits go through TestSupport.waitFor,
 * because searches and their display finish on later looper turns.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;
import com.fenlatec.medicaldictionary.application.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.model.DictionarySuggestion;
import data.DictionaryRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh database holding the sample words, seeded before the
        // screen is built.
        TestSupport.reset();
        TestSupport.seedDictionary(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    EditText input() {
        return activity.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text);
    }

    RecyclerView suggestionList() {
        return activity.findViewById(com.arlib.floatingsearchview.R.id.suggestions_list);
    }

    /**
     * The search view lists its data set bottom-up, so the best match comes last.
     */
    List<String> suggestions() {
        List<String> words = new ArrayList<>();
        for (SearchSuggestion item : ((SearchSuggestionsAdapter) suggestionList().getAdapter()).getDataSet()) {
            // Each item goes in front, which reverses the data set so that index 0 is the best
            // match.
            words.add(0, item.getBody());
        }
        return words;
    }

    String shownWord() {
        return ((TextView) activity.findViewById(R.id.tv_word)).getText().toString();
    }

    void type(String text) {
        // The box is focused first, as a user's tap would do, before its text changes.
        activity.searchView.setSearchFocused(true);
        input().setText(text);
    }

    void search(String text) throws Exception {
        type(text);
        // Enter submits the typed text as a search.
        input().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Lets the suggestions for the typed text (searched 250 ms later) arrive.
        Thread.sleep(400);
        // With a condition already true, waitFor runs the looper once, for 50 ms of looper time.
        TestSupport.waitFor(() -> true);
    }

    void open(String word) throws Exception {
        search(word);
        // Waits until the word label shows exactly the searched word.
        TestSupport.waitFor(() -> word.equals(shownWord()));
    }

    void clickSuggestion(String word) throws Exception {
        TestSupport.waitFor(() -> suggestions().contains(word));
        RecyclerView list = suggestionList();
        // The list is measured and laid out by hand at 720 by 2000 pixels so that view holders
        // exist for the items to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        // Adapter positions run opposite to suggestions(): with 3 items, the word at index 0 is at
        // position 2.
        int position = list.getAdapter().getItemCount() - 1 - suggestions().indexOf(word);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Taps the link over the given text in the definition, where a finger would.
     */
    void tapLink(String text) {
        TextView details = activity.findViewById(R.id.tv_details);
        // The offset is one character into the text, so the tap falls inside the link rather than
        // on its edge.
        int offset = details.getText().toString().indexOf(text) + 1;
        Layout layout = details.getLayout();
        int line = layout.getLineForOffset(offset);
        // x is the offset's horizontal place and y is the middle of its line, each plus the
        // padding, giving view coordinates.
        float x = layout.getPrimaryHorizontal(offset) + details.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + details.getTotalPaddingTop();
        // A down then an up at the same point make a tap.
        details.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        details.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void typingGivesRankedSuggestionsAndTheSearchKeyOpensTheWord() throws Exception {
        type("in");
        TestSupport.waitFor(() -> !suggestions().isEmpty());
        // As in the database search, Infection comes first and Pain, a suffix match, comes last.
        assertEquals("Infection", suggestions().get(0));
        assertEquals("Pain", suggestions().get(suggestions().size() - 1));

        open("Fever");

        search("tumour");
        // A word missing from the dictionary gives a toast and leaves the shown word as it was.
        assertEquals("No word found for \"tumour\"", ShadowToast.getTextOfLatestToast());
        assertEquals("Fever", shownWord());

        // An empty box offers the words looked up before.
        type("");
        TestSupport.waitFor(() -> suggestions().equals(List.of("Fever")));
        // The item comes from the history, not from the dictionary search.
        assertTrue(((DictionarySuggestion) ((SearchSuggestionsAdapter) suggestionList().getAdapter())
                .getDataSet().get(0)).isHistory());
    }

    @Test
    public void aSuggestionShowsItsWordWithLinksRecordsItAndShowsTheTutorialOnce() throws Exception {
        type("infe");
        // Typing first narrows the list so that Infection is offered, then its row is clicked.
        clickSuggestion("Infection");
        TestSupport.waitFor(() -> "Infection".equals(shownWord()));

        // The definition is a Spanned, and each link is a URL whose w query parameter holds a
        // dictionary word.
        Spanned details = (Spanned) ((TextView) activity.findViewById(R.id.tv_details)).getText();
        assertTrue(details.toString().startsWith("The invasion of the body by germs"));
        List<String> links = new ArrayList<>();
        for (URLSpan span : details.getSpans(0, details.length(), URLSpan.class)) {
            links.add(Uri.parse(span.getURL()).getQueryParameter("w"));
        }
        assertEquals(List.of("Bacteria", "Virus", "Fever", "Inflammation"), links);
        // Opening a suggestion puts its word in the box, records one history row and adds one
        // navigation entry.
        assertEquals("Infection", activity.searchView.getQuery());
        assertEquals("Infection", DictionaryRepository.getHistories(activity).get(0).getText());
        assertEquals(1, MyApplication.getInstance().histories.size());

        // The first word shown opens the tutorial dialog. After it is dismissed, showing another
        // word opens none, so the latest dialog is still the dismissed one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        type("fev");
        clickSuggestion("Fever");
        TestSupport.waitFor(() -> "Fever".equals(shownWord()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTappedLinkOpensItsWordAndBackAndForwardMoveThroughTheWordsShown() throws Exception {
        ImageButton back = activity.findViewById(R.id.btn_navigation_backward);
        ImageButton forward = activity.findViewById(R.id.btn_navigation_forward);
        // Back starts disabled, with nothing to go back to.
        assertFalse(back.isEnabled());

        open("Fever");
        // The lowercase link text in Fever's definition opens Infection.
        tapLink("infection");
        TestSupport.waitFor(() -> "Infection".equals(shownWord()));
        assertTrue(back.isEnabled());
        assertFalse(forward.isEnabled());

        back.performClick();
        TestSupport.waitFor(() -> "Fever".equals(shownWord()));
        // Back to the first word: back is disabled and forward is enabled.
        assertFalse(back.isEnabled());
        assertTrue(forward.isEnabled());

        forward.performClick();
        TestSupport.waitFor(() -> "Infection".equals(shownWord()));
        assertFalse(forward.isEnabled());
    }

    @Test
    public void theHeartTogglesTheShownWordAsFavourite() throws Exception {
        ImageButton heart = activity.findViewById(R.id.btn_favorite);
        // The heart stays disabled until a word is shown.
        assertFalse(heart.isEnabled());
        open("Vaccine");
        assertTrue(heart.isEnabled());

        heart.performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        // Vaccine has dictionary id 8 in the sample, and each press flips both the stored
        // favourite and the heart's drawable.
        assertTrue(DictionaryRepository.isFavorite(activity, 8));
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(DictionaryRepository.isFavorite(activity, 8));
        assertEquals(R.drawable.ic_favorite_border_black_24dp, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLinks() throws Exception {
        String[] expected = {
                "market://details?id=com.fenlatec.medicaldictionary",
                "market://details?id=com.fenlatec.myhospopd",
                "fb://facewebmodal/f?href=https://www.facebook.com/medicaldictionary",
                "https://m.me/medicaldictionary"};
        int[] links = {R.id.nav_item_play_store, R.id.nav_item_my_opd, R.id.nav_item_facebook, R.id.nav_item_messenger};
        // Each of the four link items shows a wait toast and then starts a view of its address, in
        // the same order as expected.
        for (int i = 0; i < links.length; i++) {
            activity.navigationView.getMenu().performIdentifierAction(links[i], 0);
            assertEquals("Please wait…", ShadowToast.getTextOfLatestToast());
            assertEquals(expected[i], shadowOf(activity).getNextStartedActivity().getDataString());
        }

        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_menu_item_manage_histories, 0);
        Intent history = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The history list is opened for a result, with 'H' as its memorable extra.
        assertEquals('H', history.getCharExtra("memorable", ' '));
        // The word picked in the list comes back and opens.
        shadowOf(activity).receiveResult(history, android.app.Activity.RESULT_OK,
                new Intent().putExtra("word", "Pain").putExtra("dictionary_id", 4));
        // The returned word Pain, with id 4, is shown.
        TestSupport.waitFor(() -> "Pain".equals(shownWord()));
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_menu_item_notification_message, 0);
        assertEquals(MessageManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voiceSearchFillsTheBoxWithWhatWasSaidOrSaysItIsMissing() throws Exception {
        ViewGroup menu = activity.findViewById(com.arlib.floatingsearchview.R.id.menu_view);
        // The search menu's first child starts voice search; with no recognition service
        // installed, it only shows a toast.
        menu.getChildAt(0).performClick();
        assertEquals("Speech recognition is not available on this device.", ShadowToast.getTextOfLatestToast());

        ComponentName recognizer = new ComponentName("test.speech", "test.speech.Recognizer");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(recognizer);
        // Registering a service that answers the recognition interface makes recognition
        // available.
        shadowOf(activity.getPackageManager()).addIntentFilterForService(recognizer,
                new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        menu.getChildAt(0).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());

        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(List.of("virus", "vireos")));
        // Only the first result, virus, fills the box, and its suggestion follows.
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, said);
        TestSupport.waitFor(() -> suggestions().equals(List.of("Virus")));
        assertEquals("virus", activity.searchView.getQuery());
    }

    @Test
    public void theLastWordIsSavedOnDestroyAndReopensOnTheNextStart() throws Exception {
        open("Pain");
        // Destroying saves the shown word, and the screen built next shows it again.
        controller.pause().stop().destroy();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> "Pain".equals(shownWord()));
    }

    @Test
    public void remoteConfigDefaultsShowTheAdBanner() throws Exception {
        // The config server can't be reached, so the in-app default (show) decides.
        TestSupport.waitFor(() -> activity.adView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aMissingWordOrIdOpensNothing() throws Exception {
        // An unknown id with a word the dictionary lacks, and a negative id with no word, each
        // show nothing.
        activity.openWordById(99, "nothing");
        activity.openWordById(-1, null);
        // One looper run lets any background lookup post its result before the checks.
        TestSupport.waitFor(() -> true);
        assertEquals("", shownWord());
        // The missing word is still not found afterwards.
        assertNull(DictionaryRepository.getWordByText(activity, "nothing"));
    }
}
