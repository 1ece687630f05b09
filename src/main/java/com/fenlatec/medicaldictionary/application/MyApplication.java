package com.fenlatec.medicaldictionary.application;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsLogger;
import history.HistoryItem;

/**
 * Holds the analytics logger and the back/forward history of the words shown, shared by every
 * screen.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    public AnalyticsLogger analyticsLogger;

    public List<HistoryItem> histories = new ArrayList<>();
    // Index of the entry shown now; -1 while the history is empty.
    public int currentIndex = -1;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analyticsLogger = new AnalyticsLogger(this);
    }

    /**
     * Entries after the current one are dropped before the new one is appended, as a browser
     * does after going back.
     */
    public void addHistory(HistoryItem item) {
        while (histories.size() > currentIndex + 1) {
            histories.remove(histories.size() - 1);
        }
        histories.add(item);
        currentIndex = histories.size() - 1;
    }

    public boolean hasPrevious() {
        return currentIndex > 0;
    }

    public boolean hasNext() {
        return currentIndex < histories.size() - 1;
    }

    public HistoryItem getPrevious() {
        return histories.get(--currentIndex);
    }

    public HistoryItem getNext() {
        return histories.get(++currentIndex);
    }

    public void clearHistory() {
        histories.clear();
        currentIndex = -1;
    }
}
