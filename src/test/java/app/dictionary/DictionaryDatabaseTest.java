/*
 * Checks the dictionary database under Robolectric: ranked word search and how queries are
 * cleaned, lookups by word and by id, the history counter, favourites, and the upgrade from a
 * version-one file. Each test first drops the shared instance through TestSupport.reset. Only the
 * search test seeds the sample words, so the other tests work without them.
 */
package app.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.model.DictionarySuggestion;
import app.dictionary.model.Favorite;
import app.dictionary.model.History;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DictionaryDatabaseTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Keeps only the word of each suggestion, in the order returned, so a ranking can be compared
     * as a plain list.
     */
    static List<String> words(List<DictionarySuggestion> suggestions) {
        List<String> words = new ArrayList<>();
        for (DictionarySuggestion suggestion : suggestions) {
            words.add(suggestion.word);
        }
        return words;
    }

    @Test
    public void searchRanksPrefixThenInsideThenSuffixAndTypedWildcardsAreTheOnlyOnes() throws Exception {
        TestSupport.seedDictionary(context);
        DictionaryDatabase db = DictionaryDatabase.getInstance(context);

        // "in" starts Infection and Inflammation, sits inside Vaccine and ends Pain. The first two
        // are prefix matches and come before the other two; only the first four places are
        // checked.
        List<String> in = words(db.searchDictionary("in", 10));
        assertEquals(List.of("Infection", "Inflammation"), in.subList(0, 2));
        assertEquals(List.of("Vaccine", "Pain"), in.subList(2, 4));
        // An exact word returns only itself.
        assertEquals(List.of("Pain"), words(db.searchDictionary("Pain", 10)));
        // An empty query still returns rows, cut to the limit of 2.
        assertEquals(2, db.searchDictionary("", 2).size());

        // Here ? stands for the r and * for the s of Virus.
        assertEquals(List.of("Virus"), words(db.searchDictionary("vi?u*", 10)));
        // Sanitizing trims the spaces and drops the LIKE wildcards _ and %, but the apostrophe
        // stays.
        assertEquals("it's50", db.sanitizeQuery(" it's_50% "));
        // With _ dropped, f_ver becomes fver, which no word holds, so Fever is not found.
        assertTrue(db.searchDictionary("f_ver", 10).isEmpty());
        // No stored word is it's, so the lookup gives null, not a partial match.
        assertNull(db.getEntryByWord("it's"));
        // Lookup by word ignores case and surrounding spaces.
        assertEquals("Fever", db.getEntryByWord(" FEVER ").word);
        // An unknown id gives an entry whose dictionaryId is null, not a null entry.
        assertNull(db.getEntryById(99).dictionaryId);

        // An apostrophe is searched as typed, in the words and in the history.
        db.getWritableDatabase().execSQL("INSERT INTO DICTIONARY (ID, WORD, DEFINITION) VALUES (10, ?, 'A bowel disease')",
                new Object[]{"Crohn's disease"});
        // The same word also goes into the history, so both searches can be checked with the
        // apostrophe.
        db.addOrUpdateHistory(new History(null, "Crohn's disease", 10, 0, 1));
        assertEquals(List.of("Crohn's disease"), words(db.searchDictionary("crohn's", 10)));
        assertEquals(List.of("Crohn's disease"), words(db.searchHistories("crohn's", 10)));
        // The entry found by its full word carries the id given in the insert.
        assertEquals(10, (int) db.getEntryByWord("Crohn's disease").dictionaryId);
    }

    @Test
    public void aWordSeenAgainCountsInItsOneHistoryRow() {
        DictionaryDatabase db = DictionaryDatabase.getInstance(context);
        // Fever is added twice with Pain in between; the second add must update Fever's row, not
        // add another.
        db.addOrUpdateHistory(new History(null, "Fever", 1, 0, 1));
        db.addOrUpdateHistory(new History(null, "Pain", 4, 0, 1));
        db.addOrUpdateHistory(new History(null, "Fever", 1, 0, 1));

        try (Cursor cursor = db.getReadableDatabase().rawQuery(
                "SELECT SEARCH_COUNT FROM HISTORIES WHERE DICTIONARY_ID = ?", new String[]{"1"})) {
            // One row for dictionary id 1, with its count at 2.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
        }
        // A null query lists every history row, here Fever then Pain; "ai" matches only inside
        // Pain.
        assertEquals(List.of("Fever", "Pain"), words(db.searchHistories(null, 10)));
        assertEquals(List.of("Pain"), words(db.searchHistories("ai", 10)));
    }

    @Test
    public void favouritesAreAddedAndRemovedByDictionaryId() {
        DictionaryDatabase db = DictionaryDatabase.getInstance(context);
        db.addFavorite(new Favorite(null, "Fever", 1, 0));
        assertTrue(db.isFavorite(1));
        assertFalse(db.isFavorite(2));
        // Deleting returns the number of rows removed: 1 the first time, then 0 once the favourite
        // is gone.
        assertEquals(1, db.deleteFavoriteByDictionaryId(1));
        assertFalse(db.isFavorite(1));
        assertEquals(0, db.deleteFavoriteByDictionaryId(1));
    }

    @Test
    public void upgradeFromVersionOneAddsNotificationColumnsAndAsksForANewDownload() {
        // Builds a version-one file by hand under the name the database opens, before any instance
        // exists, so getInstance upgrades it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dictionary.sqlite"), null);
        old.execSQL("CREATE TABLE DICTIONARY (ID INTEGER PRIMARY KEY, WORD TEXT, DEFINITION TEXT, KEYWORDS TEXT, "
                + "SOURCE_ID INTEGER, IMAGE TEXT)");
        old.execSQL("CREATE TABLE SOURCE (ID INTEGER PRIMARY KEY, NAME TEXT, AUTHOR TEXT)");
        old.execSQL("CREATE TABLE FAVORITES (ID INTEGER PRIMARY KEY AUTOINCREMENT, WORD TEXT, DICTIONARY_ID INTEGER, "
                + "CREATE_TIME NUMERIC)");
        old.execSQL("CREATE TABLE HISTORIES (ID INTEGER PRIMARY KEY AUTOINCREMENT, WORD TEXT, DICTIONARY_ID INTEGER, "
                + "CREATE_TIME NUMERIC, SEARCH_COUNT INTEGER DEFAULT 0)");
        old.execSQL("CREATE TABLE SYSTEM_PROPERTIES (SYSTEM_PROPERTY TEXT, VALUE INTEGER, UPDATE_DATE TEXT, "
                + "FORCE_UPDATE BOOLEAN DEFAULT 0)");
        old.execSQL("CREATE TABLE MY_NOTIFICATION (ID INTEGER PRIMARY KEY AUTOINCREMENT, TITLE TEXT, BODY TEXT, "
                + "URL TEXT, IMAGE_URL TEXT, CREATE_DATE TEXT, TIME_LOG INTEGER, READ INTEGER DEFAULT 0)");
        old.execSQL("INSERT INTO DICTIONARY VALUES (1, 'Fever', 'Hot', '', 1, '')");
        old.execSQL("INSERT INTO FAVORITES (WORD, DICTIONARY_ID, CREATE_TIME) VALUES ('Fever', 1, 1)");
        old.execSQL("INSERT INTO SYSTEM_PROPERTIES VALUES ('DICTIONARY', 20, '2019/01/01', 0)");
        old.execSQL("INSERT INTO MY_NOTIFICATION (TITLE, BODY, TIME_LOG) VALUES ('Old', 'News', 1)");
        // Version 1 is what makes the next open run the upgrade path.
        old.setVersion(1);
        old.close();

        DictionaryDatabase db = DictionaryDatabase.getInstance(context);
        // After the upgrade, the stored dictionary version reads 0 instead of 20, so the data
        // counts as due for a new download.
        assertEquals(0, (int) db.getSystemProperty("DICTIONARY").getValue());
        // The old Fever word is no longer found, and the notification list comes back empty, but
        // the favourite for id 1 survives.
        assertNull(db.getEntryByWord("Fever"));
        assertTrue(db.getNotifications().isEmpty());
        assertTrue(db.isFavorite(1));
    }
}
