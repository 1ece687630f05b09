/*
 * Static passthroughs to the DictionaryDatabase singleton, fetched anew for each call. All calls
 * except searchSuggestions run on the caller's thread. searchSuggestions waits, queries on one
 * background thread and returns the results on the main thread.
 */
package data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.dictionary.DictionaryDatabase;
import app.dictionary.model.DictionaryParcel;
import app.dictionary.model.DictionarySuggestion;
import app.dictionary.model.Favorite;
import app.dictionary.model.History;
import app.dictionary.model.WordDetail;

/**
 * The screens' one way into DictionaryDatabase: words, suggestions, favourites, history rows and
 * notifications.
 */
public class DictionaryRepository {

    /**
     * A single thread, so scheduled searches run one at a time in the order their delays expire.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface SuggestionsCallback {
        void onSuggestions(List<DictionarySuggestion> suggestions);
    }

    public static DictionaryDatabase db(Context context) {
        return DictionaryDatabase.getInstance(context);
    }

    public static DictionaryParcel getWordById(Context context, long id) {
        return db(context).getEntryById(id);
    }

    public static DictionaryParcel getWordByText(Context context, String word) {
        return db(context).getEntryByWord(word);
    }

    /**
     * History suggestions, most recent first when the query is empty or null.
     */
    public static ArrayList<DictionarySuggestion> getSuggestions(Context context, String query, int limit) {
        return db(context).searchHistories(query, limit);
    }

    /**
     * Searches the dictionary off the main thread after delayMillis and hands the ranked list back
     * on the main thread.
     */
    public static void searchSuggestions(Context context, String query, int limit, long delayMillis,
                                         SuggestionsCallback callback) {
        DictionaryDatabase database = db(context);
        // Earlier searches are not cancelled, so each callback still fires, in order.
        executor.schedule(() -> {
            List<DictionarySuggestion> suggestions = database.searchDictionary(query, limit);
            // The results go back through the main looper, so the callback may touch views.
            mainHandler.post(() -> callback.onSuggestions(suggestions));
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static boolean isFavorite(Context context, long dictionaryId) {
        return db(context).isFavorite(dictionaryId);
    }

    public static void addFavorite(Context context, String word, long dictionaryId) {
        // The id is cast to int, so an id above Integer.MAX_VALUE would wrap.
        db(context).addFavorite(new Favorite(null, word, (int) dictionaryId, 0));
    }

    public static int removeFavorite(Context context, long dictionaryId) {
        return db(context).deleteFavoriteByDictionaryId(dictionaryId);
    }

    /**
     * Each word shown counts as one more search of it.
     */
    public static long addHistory(Context context, String word, Integer dictionaryId) {
        return db(context).addOrUpdateHistory(new History(null, word, dictionaryId, 0, 1));
    }

    public static int removeHistory(Context context, long dictionaryId) {
        return db(context).deleteHistoriesByDictionaryId(dictionaryId);
    }

    public static List<Favorite> getFavorites(Context context) {
        return db(context).getFavorites();
    }

    public static List<History> getHistories(Context context) {
        return db(context).getHistories();
    }

    public static int deleteAllFavorites(Context context) {
        return db(context).deleteAllFavorites();
    }

    public static int deleteAllHistories(Context context) {
        return db(context).deleteAllHistories();
    }

    public static ArrayList<WordDetail> getNotifications(Context context) {
        return db(context).getNotifications();
    }

    public static int deleteAllNotifications(Context context) {
        return db(context).deleteAllNotifications();
    }

    public static WordDetail markAsRead(Context context, WordDetail message) {
        return db(context).markNotificationRead(message);
    }
}
