/*
 * Checks the application's list of shown words. Adding an item moves to it, getPrevious and
 * getNext step through the list, and adding after going back drops the items that were ahead.
 */
package com.fenlatec.medicaldictionary.application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import history.HistoryItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void goingBackThenShowingANewWordDropsTheWordsAhead() {
        MyApplication app = MyApplication.getInstance();
        HistoryItem a = new HistoryItem("a", null);
        app.addHistory(a);
        assertFalse(app.hasPrevious());
        app.addHistory(new HistoryItem("b", null));
        app.addHistory(new HistoryItem("c", null));
        assertEquals("b", app.getPrevious().getUrl());
        assertEquals(a, app.getPrevious());
        assertTrue(app.hasNext());

        // d is added while on a, two steps back, so b and c are dropped. Nothing is ahead, back
        // gives a, and forward gives d again.
        app.addHistory(new HistoryItem("d", null));
        assertFalse(app.hasNext());
        assertEquals(a, app.getPrevious());
        assertEquals("d", app.getNext().getUrl());

        app.clearHistory();
        assertFalse(app.hasPrevious());
        assertFalse(app.hasNext());
    }
}
