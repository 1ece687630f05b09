/*
 * Tests the action button of the notification detail screen. open stores a notification through
 * MessageManageActivityTest.notify, reads it back from the repository, and starts the detail
 * screen with an intent built from that stored record. One test checks that a click and direct
 * handleAction calls start view intents whose URIs come from the type and parameter, or the
 * download screen for "db_update". It also checks that a javascript URI, a blank type or
 * parameter, or an unknown type start nothing. The other test checks that the button is hidden
 * when the label or the parameter is missing.
 */
package com.fenlatec.medicaldictionary.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.dictionary.model.WordDetail;
import data.DictionaryRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification detail screen's action button (the screen itself is driven in MessageManageActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    /** Opens the detail screen for a stored notification, as the list does. */
    MessageDetailActivity open(String label, String type, String param) throws InterruptedException {
        MessageManageActivityTest.notify(app, "Title", "Body", null, label, type, param);
        // getNotifications returns newest first, so index 0 is the notification just stored, even
        // when one test calls open twice.
        WordDetail stored = DictionaryRepository.getNotifications(app).get(0);
        return TestSupport.start(MessageDetailActivity.class, MessageDetailActivity.createIntent(app, stored));
    }

    static void assertView(ShadowActivity started, String uri) {
        // Each call takes the next queued started intent, so every assertView checks the intent
        // from the handleAction call just before it.
        Intent intent = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void actionDispatchStartsTheMatchingIntentAndIgnoresWhatItCannotRun() throws Exception {
        MessageDetailActivity screen = open("Get it", "play", "com.example.app");
        ShadowActivity started = shadowOf(screen);
        screen.findViewById(R.id.btn_action).performClick();
        // For "play", the parameter becomes the id of a store details URI.
        assertView(started, "market://details?id=com.example.app");

        screen.handleAction("web", "http://example.org/page");
        assertView(started, "http://example.org/page");
        screen.handleAction("m.me", "medpage");
        assertView(started, "https://m.me/medpage");
        screen.handleAction("fb", "medpage");
        assertView(started, "fb://facewebmodal/f?href=https://www.facebook.com/medpage");
        screen.handleAction("db_update", "1");
        Intent update = started.getNextStartedActivity();
        assertEquals(DownloadDataActivity.class.getName(), update.getComponent().getClassName());
        // The download screen is opened with has_back_activity true here, unlike the false that
        // the splash route passes.
        assertTrue(update.getBooleanExtra("has_back_activity", false));

        screen.handleAction("web", "javascript:alert(1)");
        screen.handleAction("", "com.example.app");
        screen.handleAction("play", "");
        screen.handleAction("unknown", "x");
        // One null check covers all four calls, because any of them that started an intent would
        // have left it queued.
        assertNull(started.getNextStartedActivity());
    }

    @Test
    public void noButtonWithoutALabelOrAParameter() throws Exception {
        // Each open stores a new notification and opens the newest one, so each assertion sees
        // only its own label and parameter.
        assertEquals(View.GONE, open(null, "web", "http://example.org").findViewById(R.id.btn_action).getVisibility());
        assertEquals(View.GONE, open("Open", "web", null).findViewById(R.id.btn_action).getVisibility());
    }
}
