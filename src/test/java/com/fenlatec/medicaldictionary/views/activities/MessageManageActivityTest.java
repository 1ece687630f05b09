/*
 * Tests the notification list screen and the detail screen it opens. notify writes a WordDetail
 * straight through DictionaryDatabase.addNotification, reusing the dictionary model's setters for
 * notification columns. It pauses before each write so the millisecond time log differs between
 * rows. Helpers read a card's title and whether its typeface is bold, which is how the list marks
 * an unread notification. Tests cover newest-first order, the read flag set on tap, routing to the
 * web screen when a URL is set and to the detail screen otherwise, deleting all after
 * confirmation, and bold being cleared in rows the list reuses.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.DictionaryDatabase;
import app.dictionary.model.WordDetail;
import data.DictionaryRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications list, and the detail screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageManageActivityTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; card, title, bold and titles all read it.
     */
    MessageManageActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    /**
     * Stores a notification through the database's own write, whose mapping is TITLE <- partOfSpeech,
     * BODY <- example, URL <- synonyms, BUTTON_TEXT <- imageUrl, BUTTON_URL <- audioUrl, TYPE <- sourceUrl.
     */
    static WordDetail notify(Context context, String title, String body, String url,
                             String label, String type, String param) throws InterruptedException {
        WordDetail n = new WordDetail();
        n.setPartOfSpeech(title);
        n.setExample(body);
        n.setSynonyms(url);
        n.setImageUrl(label);
        n.setSourceUrl(type);
        n.setAudioUrl(param);
        Thread.sleep(5); // TIME_LOG is in milliseconds
        // Returns the stored record, which callers hand to markAsRead; MessageDetailActivityTest
        // instead reads the record back through getNotifications.
        return DictionaryDatabase.getInstance(context).addNotification(n);
    }

    void open() {
        // A null intent is passed because the list screen is started without extras.
        activity = TestSupport.start(MessageManageActivity.class, null);
    }

    View card(int i) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers use this only for positions currently on screen.
        return activity.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    TextView title(int i) {
        return card(i).findViewById(R.id.tv_title);
    }

    boolean bold(int i) {
        Typeface typeface = title(i).getTypeface();
        // A null typeface counts as not bold, and the style is masked with BOLD so that bold
        // italic would count too.
        return typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0;
    }

    List<String> titles() {
        List<String> titles = new ArrayList<>();
        if (activity.recyclerView.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
                titles.add(((TextView) activity.recyclerView.getChildAt(i).findViewById(R.id.tv_title))
                        .getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void newestFirstUnreadBoldTapMarksReadAndOpensDetailWhoseButtonRunsTheAction() throws Exception {
        // Welcome is stored and marked read first, making it the oldest card and the only one not
        // bold.
        DictionaryRepository.markAsRead(app, notify(app, "Welcome", "Thanks for installing", null, null, null, null));
        notify(app, "Update", "New words are ready", null, "Open site", "web", "https://example.org/words");
        notify(app, "Blog", "A new article", "https://example.org/blog", null, null, null);
        open();
        // Blog, Update, Welcome is the reverse of the order in which they were stored.
        TestSupport.waitFor(() -> titles().equals(List.of("Blog", "Update", "Welcome")));
        assertTrue(bold(0));
        assertTrue(bold(1));
        assertFalse(bold(2));

        card(0).performClick(); // has a URL: the web screen
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/blog", web.getStringExtra("url"));

        card(1).performClick(); // no URL: the detail screen
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both tapped cards, including Blog with its URL, lose bold, so a tap marks a notification
        // read whichever screen it opens.
        TestSupport.waitFor(() -> !bold(0) && !bold(1));
        List<WordDetail> stored = DictionaryRepository.getNotifications(app);
        // Stored records are newest first, so indexes match cards; level 1 is the value both
        // tapped notifications now hold.
        assertEquals(1, stored.get(0).getLevel());
        assertEquals(1, stored.get(1).getLevel());

        // Starts the detail screen with the exact intent that the list started.
        MessageDetailActivity screen = TestSupport.start(MessageDetailActivity.class, detail);
        assertEquals("Update", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("New words are ready", ((TextView) screen.findViewById(R.id.tv_body)).getText().toString());
        String date = ((TextView) screen.findViewById(R.id.tv_date)).getText().toString();
        // The date shows as two digits, two digits and four digits separated by colons, and it
        // equals the stored record's category field.
        assertTrue(date, date.matches("\\d\\d:\\d\\d:\\d{4}"));
        assertEquals(stored.get(1).getCategory(), date);
        TextView button = screen.findViewById(R.id.btn_action);
        assertEquals("Open site", button.getText().toString());
        // The "web" type with an https parameter gives an ACTION_VIEW intent on that parameter.
        button.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/words"), view.getData());
    }

    @Test
    public void deleteAllAfterConfirmEmptiesTheListAndTheDatabase() throws Exception {
        notify(app, "Welcome", "Thanks for installing", null, null, null, null);
        open();
        TestSupport.waitFor(() -> titles().size() == 1);

        // The delete menu item opens a confirmation dialog, which confirm accepts.
        shadowOf(activity).clickMenuItem(R.id.menu_item_action_delete);
        MemorableActivityTest.confirm();
        TestSupport.waitFor(() -> activity.recyclerView.getVisibility() == View.GONE
                && activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        // The database is emptied as well as the list.
        assertTrue(DictionaryRepository.getNotifications(app).isEmpty());
    }

    /** Rows are reused while scrolling: a read message bound into a row that showed an unread one is not bold. */
    @Test
    public void readMessagesAreNotBoldInReusedRows() throws Exception {
        // The ten read messages are stored first, so they are the oldest and sit at the bottom of
        // the list.
        for (int i = 0; i < 10; i++) {
            DictionaryRepository.markAsRead(app, notify(app, "Read " + i, "Seen", null, null, null, null));
        }
        for (int i = 0; i < 30; i++) { // more than the list's view cache (20), so rows are reused
            notify(app, "New " + i, "Unseen", null, null, null, null);
        }
        open();
        TestSupport.waitFor(() -> !titles().isEmpty());
        // Scrolls 60 pixels at a time until the list can no longer scroll down, with a cap of 200
        // steps so the loop always ends.
        for (int i = 0; i < 200 && activity.recyclerView.canScrollVertically(1); i++) {
            activity.recyclerView.scrollBy(0, 60);
        }
        // "Read 0" is the oldest message and therefore the last row, so seeing it means the bottom
        // was reached.
        TestSupport.waitFor(() -> titles().contains("Read 0"));
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            TextView title = activity.recyclerView.getChildAt(i).findViewById(R.id.tv_title);
            // Only "Read" rows are checked, because "New" rows still on screen are unread and
            // rightly bold.
            if (title.getText().toString().startsWith("Read")) {
                // Requires exactly NORMAL and passes the title as the failure message, so a row
                // still bold from an earlier binding is named.
                assertEquals(title.getText().toString(), Typeface.NORMAL, title.getTypeface().getStyle());
            }
        }
    }
}
