/*
 * Stores a dictionary, user favorites, search history, notifications and update bookkeeping in one
 * SQLite file, behind a single SQLiteOpenHelper subclass. onCreate builds the schema and seeds one
 * SYSTEM_PROPERTIES row per DatabaseTable constant, and onUpgrade moves version 1 files to the
 * current notification columns while clearing downloaded content. The two bulk replacers delete a
 * table's rows, insert the new list and update the matching property row inside one transaction,
 * so content and its property change together. Read methods run raw queries and map cursor rows
 * into model objects, and notifications are carried in WordDetail fields. getInstance hands out
 * one shared instance.
 */
package app.dictionary;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.getkeepsafe.relinker.ReLinker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dictionary.model.Dictionary;
import app.dictionary.model.DictionaryParcel;
import app.dictionary.model.DictionarySuggestion;
import app.dictionary.model.DatabaseTable;
import app.dictionary.model.Favorite;
import app.dictionary.model.History;
import app.dictionary.model.Source;
import app.dictionary.model.SystemProperty;
import app.dictionary.model.WordDetail;
import b.b.b.a_2;
import app.util.DateFormatter;
import utils.ResourceUtils;

/**
 * Owns the schema and every query; each method fetches the helper's writable connection itself
 * rather than holding one, so calls can be made in any order once the instance exists.
 */
public class DictionaryDatabase extends SQLiteOpenHelper {

    //Database version, use for onUpgrade function
    private static final int DATABASE_VERSION = 2;
    //Database name
    private static final String DICTIONARY_DB_NAME = "dictionary.sqlite";
    //Init dictionary table
    private static final String TABLE_DICTIONARY = "CREATE TABLE IF NOT EXISTS [DICTIONARY](" +
            "     [ID] INTEGER NOT NULL UNIQUE," +
            "     [WORD] TEXT," +
            "     [DEFINITION] TEXT," +
            "     [KEYWORDS] TEXT," +
            "     [SOURCE_ID] INTEGER," +
            "     [IMAGE] TEXT," +
            "     PRIMARY KEY([ID]));";
    /**
     * Index on the ID column, which is already the primary key.
     */
    private static final String INDEX_ID = "CREATE INDEX tag_dictionary_id " +
            "ON DICTIONARY (" +
            "ID" +
            ");";
    /**
     * Index on WORD, used by exact and prefix lookups on the dictionary.
     */
    private static final String INDEX_KEYWORD = "CREATE INDEX tag_dictionary_word " +
            "ON DICTIONARY (" +
            "WORD" +
            ");";
    //Table "MY_NOTIFICATION"
    private static final String TABLE_MY_NOTIFICATION = "CREATE TABLE `MY_NOTIFICATION` " +
            "( `ID` INTEGER PRIMARY KEY AUTOINCREMENT, `TITLE` TEXT, `BODY` TEXT, `URL` TEXT, " +
            "`IMAGE_URL` TEXT, `CREATE_DATE` TEXT, `TIME_LOG` INTEGER, " +
            "`READ` INTEGER DEFAULT 0, `BUTTON_URL` TEXT, `BUTTON_TEXT` TEXT, " +
            "`TYPE` TEXT);";
    /**
     * A second index on WORD, in ascending order; onCreate creates it after the two above.
     */
    private static final String INDEX_WORD = "CREATE INDEX [WORD_INDEX] " +
            "ON [DICTIONARY] ([WORD] ASC)";
    //Init system properties table
    private static final String TABLE_SYSTEM_PROPERTIES = "CREATE TABLE IF NOT EXISTS [SYSTEM_PROPERTIES](" +
            "     [SYSTEM_PROPERTY] CHAR(25) NOT NULL UNIQUE," +
            "     [VALUE] INTEGER," +
            "     [UPDATE_DATE] CHAR(30)," +
            "     [FORCE_UPDATE] BOOLEAN DEFAULT 0);";
    //Init source table
    private static final String TABLE_SOURCE = "CREATE TABLE IF NOT EXISTS [SOURCE](" +
            "     [ID] INTEGER NOT NULL UNIQUE," +
            "     [NAME] CHAR(200)," +
            "     [AUTHOR] CHAR(200)," +
            "  PRIMARY KEY([ID]));";
    //Init favorite keywords table
    private static final String TABLE_FAVORITES = "CREATE TABLE [FAVORITES](" +
            "     [ID] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            "     [WORD] TEXT NOT NULL," +
            "     [DICTIONARY_ID] INTEGER NOT NULL," +
            "     [CREATE_TIME] NUMERIC NOT NULL" +
            " );";
    //Init history table
    private static final String TABLE_HISTORIES = "CREATE TABLE [HISTORIES](" +
            "     [ID] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            "     [WORD] TEXT NOT NULL," +
            "     [DICTIONARY_ID] INTEGER NOT NULL," +
            "     [CREATE_TIME] NUMERIC NOT NULL," +
            "     [SEARCH_COUNT] INTEGER DEFAULT 0 NOT NULL" +
            " );";


    /**
     * Shared instance set by getInstance on first call and never reset here.
     */
    public static DictionaryDatabase instance;

    /**
     * Context kept for ReLinker when getEntryByWord has to load the native library.
     */
    public Context context;

    public DictionaryDatabase(Context context) {
        super(context, DICTIONARY_DB_NAME, null, DATABASE_VERSION);
        this.context = context;
    }


    /**
     * The static method is already synchronized on the class, so the inner double check runs under
     * the same lock. Only the context passed on the first call is kept; later contexts are ignored
     * once the instance exists.
     */
    public static synchronized DictionaryDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DictionaryDatabase.class) {
                if (instance == null) {
                    instance = new DictionaryDatabase(context);
                }
            }
        }
        return instance;
    }


    @Override
    public void onCreate(SQLiteDatabase dictionaryDatabase) { //Init Database table Dictionary
        // The DICTIONARY table must exist before its three indexes are created.
        dictionaryDatabase.execSQL(TABLE_DICTIONARY);
        dictionaryDatabase.execSQL(INDEX_ID);
        dictionaryDatabase.execSQL(INDEX_KEYWORD);
        dictionaryDatabase.execSQL(INDEX_WORD);
        //Init Database table Source
        dictionaryDatabase.execSQL(TABLE_SOURCE);
        //Init Database table Favorites
        dictionaryDatabase.execSQL(TABLE_FAVORITES);
        //Init Database table Histories
        dictionaryDatabase.execSQL(TABLE_HISTORIES);
        //Init Database table System properties
        dictionaryDatabase.execSQL(TABLE_SYSTEM_PROPERTIES);
        // Seeds one property row per DatabaseTable constant, named by the constant's string form,
        // with VALUE 0 and FORCE_UPDATE 0. updateSystemProperty only updates rows, so these seeded
        // rows are what later saves match; a name with no seeded row updates nothing.
        for (DatabaseTable value : DatabaseTable.values()) {
            dictionaryDatabase.execSQL("INSERT INTO [SYSTEM_PROPERTIES] VALUES ('" + value + "', " +
                    "'0' ," +
                    "'2017/11/03', '0');");
        }
        //Init Database table My Notification
        dictionaryDatabase.execSQL(TABLE_MY_NOTIFICATION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when upgrading from version 1; a fresh install at version 2 gets these columns
        // straight from TABLE_MY_NOTIFICATION in onCreate and never reaches this block.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE MY_NOTIFICATION ADD COLUMN BUTTON_URL TEXT default null");
            db.execSQL("ALTER TABLE MY_NOTIFICATION ADD COLUMN BUTTON_TEXT TEXT default null");
            db.execSQL("ALTER TABLE MY_NOTIFICATION ADD COLUMN TYPE TEXT default null");
            // After adding the columns, clears notifications, dictionary entries and sources so
            // they are fetched again.
            db.delete("MY_NOTIFICATION", null, null);
            db.delete("DICTIONARY", null, null);
            db.delete("SOURCE", null, null);
            // Resets the DICTIONARY property's VALUE to 0, the same value onCreate seeds, so the
            // cleared dictionary looks like a fresh install to whoever reads that property.
            ContentValues values = new ContentValues();
            values.put("VALUE", 0);
            db.update("SYSTEM_PROPERTIES", values, "SYSTEM_PROPERTY = ?",
                    new String[]{"DICTIONARY"});
        }
    }

    /**
     * Replaces the whole dictionary table with the given list and records the property in the same
     * transaction, so the new rows and the property update commit together. An empty list leaves
     * the table empty but still updates the property.
     */
    public void replaceDictionary(final List<Dictionary> dictionaries, SystemProperty property) {
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        // All existing rows go first, so IDs from the new list cannot collide with old ones under
        // the UNIQUE ID constraint.
        dictionaryDatabase.delete("DICTIONARY", null, null);
        for (Dictionary dictionary : dictionaries) {
            ContentValues values = new ContentValues();
            values.put("ID", dictionary.getDictionaryId());
            values.put("WORD", dictionary.getWord());
            values.put("DEFINITION", dictionary.getDefinition());
            values.put("KEYWORDS", dictionary.getKeywords());
            values.put("IMAGE", dictionary.getImage());
            values.put("SOURCE_ID", dictionary.getSourceId());
            dictionaryDatabase.insert("DICTIONARY", null, values);
        }
        // Passes the transaction's own connection so the property update is part of this commit
        // rather than a separate one.
        updateSystemProperty(dictionaryDatabase, property);
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction();
    }

    /**
     * Always returns a DictionaryParcel; when no row has this ID its fields keep their defaults,
     * unlike getEntryByWord, which returns null.
     */
    @SuppressLint("Range")
    public DictionaryParcel getEntryById(long id) {
        String strSQL = "SELECT ID, WORD, DEFINITION, KEYWORDS, SOURCE_ID, IMAGE " +
                "FROM DICTIONARY WHERE ID = '" + id + "';";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(strSQL, null);
        DictionaryParcel entry = new DictionaryParcel();
        // ID is the primary key, so at most one row comes back; the loop would let a later row
        // overwrite an earlier one.
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                entry.dictionaryId = cursor.getInt(cursor.getColumnIndex("ID"));
                entry.word = cursor.getString(cursor.getColumnIndex("WORD"));
                // The stored definition has every '-' replaced by '+' and every '_' by '/' before
                // it is passed to a_2.b, whose result becomes the definition.
                entry.definition = a_2.b(cursor.getString(cursor.getColumnIndex("DEFINITION")).replace("-", "+").replace("_", "/"));
                entry.keywords = cursor.getString(cursor.getColumnIndex("KEYWORDS"));
                entry.sourceId = cursor.getInt(cursor.getColumnIndex("SOURCE_ID"));
                entry.image = cursor.getString(cursor.getColumnIndex("IMAGE"));
            } while (cursor.moveToNext());
        }

        if (cursor != null) cursor.close();
        return entry;
    }

    /**
     * Looks a word up case-insensitively and returns null when nothing matches. Example: "  Apple
     * " is trimmed and lower-cased to "apple" and compared with LOWER(WORD), so a stored "APPLE"
     * matches.
     */
    @SuppressLint("Range")
    public DictionaryParcel getEntryByWord(String word) {
        String strSQL = "SELECT ID, WORD, DEFINITION, KEYWORDS, SOURCE_ID, IMAGE " +
                "FROM DICTIONARY WHERE LOWER(WORD) = ?;";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(strSQL, new String[]{sanitizeQuery(word).trim().toLowerCase()});
        DictionaryParcel entry = null;
        // Only the first matching row is read, even if several words differ only in case.
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            entry = new DictionaryParcel();
            entry.dictionaryId = cursor.getInt(cursor.getColumnIndex("ID"));
            entry.word = cursor.getString(cursor.getColumnIndex("WORD"));
            // Same character replacement as in getEntryById; the string is prepared once so the
            // retry below reuses it.
            String encoded = cursor.getString(cursor.getColumnIndex("DEFINITION")).replace("-", "+").replace("_", "/");
            try {
                entry.definition = a_2.b(encoded);
            } catch (UnsatisfiedLinkError e) {
                // Native decoder not loaded yet: load it and retry
                ReLinker.loadLibrary(context, "security-lib");
                entry.definition = a_2.b(encoded);
            }
            entry.keywords = cursor.getString(cursor.getColumnIndex("KEYWORDS"));
            entry.sourceId = cursor.getInt(cursor.getColumnIndex("SOURCE_ID"));
            entry.image = cursor.getString(cursor.getColumnIndex("IMAGE"));
        }

        if (cursor != null) cursor.close();

        return entry;
    }

    /**
     * Returns null when no row carries this name; otherwise the last matching row builds the
     * result, and names are UNIQUE so there is at most one.
     */
    @SuppressLint("Range")
    public SystemProperty getSystemProperty(final String property) {
        String sql = "SELECT SYSTEM_PROPERTY, VALUE, UPDATE_DATE, FORCE_UPDATE " +
                "FROM SYSTEM_PROPERTIES " +
                "WHERE SYSTEM_PROPERTY = ?";
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase();
        Cursor cursor = dictionaryDatabase.rawQuery(sql, new String[]{String.valueOf(property)});
        SystemProperty systemProperty = null;
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                String propertyName = cursor.getString(cursor.getColumnIndex("SYSTEM_PROPERTY"));
                Integer value = cursor.getInt(cursor.getColumnIndex("VALUE"));
                String date = cursor.getString(cursor.getColumnIndex("UPDATE_DATE"));
                // FORCE_UPDATE is true only when the column's text is exactly "1"; the boolean
                // that updateSystemProperty writes is stored as 1 or 0.
                Boolean forceUpdate = cursor.getString(cursor.getColumnIndex("FORCE_UPDATE")).equals("1");
                systemProperty = new SystemProperty(propertyName, value, date, forceUpdate);
            } while (cursor.moveToNext());
        }

        if (cursor != null) cursor.close();


        return systemProperty;
    }

    /**
     * Same pattern as replaceDictionary for the SOURCE table: delete all, insert the list, update
     * the property, commit once.
     */
    public void replaceSources(final List<Source> sources, SystemProperty property) {
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        dictionaryDatabase.delete("SOURCE", null, null);
        for (Source source : sources) {
            ContentValues values = new ContentValues();
            values.put("ID", source.getSourceId());
            values.put("NAME", source.getName());
            values.put("AUTHOR", source.getAuthor());
            dictionaryDatabase.insert("SOURCE", null, values);
        }
        updateSystemProperty(dictionaryDatabase, property);
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction(); //commit your changes
    }

    /**
     * Returns how many favorites were deleted; delete with a null where clause removes and counts
     * every row.
     */
    public int deleteAllFavorites() {
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        int rows = dictionaryDatabase.delete("FAVORITES", null, null);
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction(); //commit your changes
        return rows;
    }

    /**
     * Returns the number of history rows removed, 0 when the table was already empty.
     */
    public int deleteAllHistories() {
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        int rows = dictionaryDatabase.delete("HISTORIES", null, null);
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction(); //commit your changes
        return rows;
    }

    /**
     * Returns the number of notification rows removed.
     */
    public int deleteAllNotifications() {
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        int rows = dictionaryDatabase.delete("MY_NOTIFICATION", null, null);
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction(); //commit your changes

        return rows;
    }

    /**
     * Removes every favorite pointing at this dictionary entry and returns how many went.
     */
    public int deleteFavoriteByDictionaryId(long dictionaryId) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        int count = sqLiteDatabase.delete("FAVORITES",
                "DICTIONARY_ID = ?",
                new String[]{String.valueOf(dictionaryId)});

        // Closes the connection after the delete; the helper opens a new one on the next
        // getWritableDatabase call.
        sqLiteDatabase.close();

        return count;
    }

    /**
     * Removes all history rows for this entry and returns the count, without an explicit
     * transaction.
     */
    public int deleteHistoriesByDictionaryId(long dictionaryId) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        return sqLiteDatabase.delete("HISTORIES",
                "DICTIONARY_ID = ?",
                new String[]{String.valueOf(dictionaryId)});
    }

    /**
     * Favorite's text becomes WORD and its order value becomes DICTIONARY_ID, which is the column
     * isFavorite and deleteFavoriteByDictionaryId match on.
     */
    public void addFavorite(Favorite favorite) {
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        // CREATE_TIME holds epoch milliseconds, which getFavorites sorts on, newest first.
        long currentTimeInMillis = new Date().getTime();
        ContentValues values = new ContentValues();
        values.put("WORD", favorite.getText());
        values.put("DICTIONARY_ID", favorite.getOrder());
        values.put("CREATE_TIME", currentTimeInMillis);
        dictionaryDatabase.insert("FAVORITES", null, values);
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction(); //commit your changes
    }

    /**
     * Opens no transaction itself; it runs on whatever connection the caller passes, so inside
     * replaceDictionary or replaceSources it joins their transaction. Matches the row by property
     * name and returns rows updated, 0 when no seeded row has that name.
     */
    public int updateSystemProperty(SQLiteDatabase database, final SystemProperty systemProperty) {
        ContentValues values = new ContentValues();
        values.put("VALUE", systemProperty.getValue());
        values.put("UPDATE_DATE", systemProperty.getUpdateDate());
        values.put("FORCE_UPDATE", systemProperty.getForceUpdate());
        return database.update("SYSTEM_PROPERTIES", values, "SYSTEM_PROPERTY = ?",
                new String[]{String.valueOf(systemProperty.getSystemProperty())});
    }

    /**
     * Standalone wrapper that gives updateSystemProperty its own transaction and returns its row
     * count.
     */
    public int saveSystemProperty(final SystemProperty systemProperty) {
        SQLiteDatabase dictionaryDatabase = this.getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        int updatedRows = updateSystemProperty(dictionaryDatabase, systemProperty);
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction();
        return updatedRows;
    }

    /**
     * COUNT always yields one row, so the -1 start value only survives when the cursor is empty;
     * in every case the result is true only for a count above zero.
     */
    @SuppressLint("Range")
    public boolean isFavorite(long dictionaryId) {
        String strSQL = "SELECT COUNT(ID) AS 'FAVORITE' FROM FAVORITES WHERE DICTIONARY_ID = " + dictionaryId + ";";
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, new String[]{});
        Integer favoriteCount = -1;
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            favoriteCount = cursor.getInt(cursor.getColumnIndex("FAVORITE"));
        }

        if (cursor != null) cursor.close();

        return favoriteCount > 0;
    }

    /**
     * Returns every notification, newest TIME_LOG first, mapping columns back into WordDetail with
     * the same field pairing addNotification uses for writing.
     */
    @SuppressLint("Range")
    public ArrayList<WordDetail> getNotifications() {
        ArrayList<WordDetail> result = new ArrayList<>();
        String strSQL = "SELECT ID, TITLE, BODY, URL, IMAGE_URL, CREATE_DATE, " +
                "READ, TIME_LOG, BUTTON_URL, BUTTON_TEXT, TYPE FROM MY_NOTIFICATION ORDER BY TIME_LOG DESC;";
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(strSQL, null);
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                WordDetail detail = new WordDetail();
                // The row ID travels in the pronunciation field; saveNotificationRead reads it
                // back from there to find the row.
                detail.setPronunciation(cursor.getString(cursor.getColumnIndex("ID")));
                String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                String body = cursor.getString(cursor.getColumnIndex("BODY"));
                // TITLE and BODY go through ResourceUtils.decodeText before being stored in the
                // object.
                detail.setPartOfSpeech(ResourceUtils.decodeText(title));
                detail.setExample(ResourceUtils.decodeText(body));
                detail.setSynonyms(cursor.getString(cursor.getColumnIndex("URL")));
                detail.setNote(cursor.getString(cursor.getColumnIndex("IMAGE_URL")));
                detail.setCategory(cursor.getString(cursor.getColumnIndex("CREATE_DATE")));
                // The READ flag travels in the level field, 0 by default and 1 after
                // markNotificationRead.
                detail.setLevel(cursor.getInt(cursor.getColumnIndex("READ")));
                detail.setTimestamp(cursor.getLong(cursor.getColumnIndex("TIME_LOG")));
                String buttonText = cursor.getString(cursor.getColumnIndex("BUTTON_TEXT"));
                // BUTTON_TEXT is nullable (version 1 rows and rows inserted without it), so it is
                // decoded only when present; otherwise imageUrl stays unset.
                if (buttonText != null) {
                    detail.setImageUrl(ResourceUtils.decodeText(buttonText));
                }
                detail.setAudioUrl(cursor.getString(cursor.getColumnIndex("BUTTON_URL")));
                detail.setSourceUrl(cursor.getString(cursor.getColumnIndex("TYPE")));
                result.add(detail);
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return result;
    }

    /**
     * Writes the level field into READ for the row whose ID is the pronunciation string, and
     * returns the number of rows changed, 0 when no ID matches.
     */
    public int saveNotificationRead(WordDetail detail) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("READ", detail.getLevel());
        return database.update("MY_NOTIFICATION", values, "ID = ?",
                new String[]{String.valueOf(detail.getPronunciation())});
    }

    /**
     * Sets the in-memory flag to 1 before persisting, so the returned object and the row agree.
     */
    public WordDetail markNotificationRead(WordDetail wordDetail) {
        wordDetail.setLevel(1);
        saveNotificationRead(wordDetail);
        return wordDetail;
    }

    @SuppressLint("Range")
    public WordDetail addNotification(WordDetail wordDetail) {
        SQLiteDatabase dictionaryDatabase = getWritableDatabase(); //SQLiteDatabase
        dictionaryDatabase.beginTransaction();
        ContentValues values = new ContentValues();
        // Write mapping: partOfSpeech goes to TITLE, example to BODY, synonyms to URL, note to
        // IMAGE_URL, audioUrl to BUTTON_URL, imageUrl to BUTTON_TEXT and sourceUrl to TYPE.
        values.put("TITLE", wordDetail.getPartOfSpeech());
        values.put("BODY", wordDetail.getExample());
        values.put("URL", wordDetail.getSynonyms());
        values.put("IMAGE_URL", wordDetail.getNote());
        // CREATE_DATE is display text in day:month:year form, while TIME_LOG keeps epoch
        // milliseconds for sorting; each takes its own new Date, so they can differ by a few
        // milliseconds.
        values.put("CREATE_DATE", DateFormatter.format("dd:MM:yyyy", new Date()));
        values.put("TIME_LOG", new Date().getTime());
        values.put("BUTTON_URL", wordDetail.getAudioUrl());
        values.put("BUTTON_TEXT", wordDetail.getImageUrl());
        values.put("TYPE", wordDetail.getSourceUrl());
        // insert returns the new row ID, or -1 if the insert fails, and that number is stored as
        // text in pronunciation so later read-state updates can find this row.
        long rowId = dictionaryDatabase.insert("MY_NOTIFICATION", null, values);
        wordDetail.setPronunciation(Long.toString(rowId));
        dictionaryDatabase.setTransactionSuccessful();
        dictionaryDatabase.endTransaction();
        return wordDetail;
    }

    /**
     * Loads every property row into a map keyed by property name; names are UNIQUE, so no entry is
     * overwritten, and an empty table gives an empty map.
     */
    @SuppressLint("Range")
    public Map<String, SystemProperty> getSystemProperties() {
        String strSQL = "SELECT SYSTEM_PROPERTY, VALUE, UPDATE_DATE, FORCE_UPDATE " +
                "FROM SYSTEM_PROPERTIES";
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(strSQL, null);
        Map<String, SystemProperty> map = new HashMap<>();
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                String propertyName = cursor.getString(cursor.getColumnIndex("SYSTEM_PROPERTY"));
                Integer value = cursor.getInt(cursor.getColumnIndex("VALUE"));
                String date = cursor.getString(cursor.getColumnIndex("UPDATE_DATE"));
                Boolean forceUpdate = cursor.getString(cursor.getColumnIndex("FORCE_UPDATE")).equals("1");
                map.put(propertyName, new SystemProperty(propertyName, value, date, forceUpdate));
            } while (cursor.moveToNext());
        }

        if (cursor != null) cursor.close();
        return map;
    }

    /**
     * Lists favorites newest first by CREATE_TIME; an empty table gives an empty list, never null.
     */
    @SuppressLint("Range")
    public ArrayList<Favorite> getFavorites() {
        String strSQL = "SELECT ID, WORD, DICTIONARY_ID, CREATE_TIME FROM FAVORITES ORDER BY CREATE_TIME DESC;";
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);
        ArrayList<Favorite> result = new ArrayList<>();
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                Favorite favorite = new Favorite();
                favorite.setFavoriteId(cursor.getInt(cursor.getColumnIndex("ID")));
                favorite.setWord(cursor.getString(cursor.getColumnIndex("WORD")));
                favorite.setDictionaryId(cursor.getInt(cursor.getColumnIndex("DICTIONARY_ID")));
                favorite.setCreateDate(cursor.getLong(cursor.getColumnIndex("CREATE_TIME")));
                result.add(favorite);
            } while (cursor.moveToNext());
        }

        if (cursor != null) cursor.close();
        return result;
    }


    /**
     * Lists history rows newest first; SEARCH_COUNT is not read here.
     */
    @SuppressLint("Range")
    public ArrayList<History> getHistories() {
        String strSQL = "SELECT ID, WORD, DICTIONARY_ID, CREATE_TIME FROM HISTORIES ORDER BY CREATE_TIME DESC;";
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(strSQL, null);
        ArrayList<History> result = new ArrayList<>();
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                History history = new History();
                history.setHistoryId(cursor.getInt(cursor.getColumnIndex("ID")));
                history.setWord(cursor.getString(cursor.getColumnIndex("WORD")));
                history.setDictionaryId(cursor.getInt(cursor.getColumnIndex("DICTIONARY_ID")));
                history.setCreateDate(cursor.getLong(cursor.getColumnIndex("CREATE_TIME")));
                result.add(history);
            } while (cursor.moveToNext());
        }

        if (cursor != null) cursor.close();
        return result;
    }

    /**
     * Suggests past searches ranked by how the word matches. With keyword "cat", "cat" gets SORT
     * 1, "catalog" 2, "concatenate" 3 and "bobcat" 4, so exact, prefix, contains and suffix
     * matches come in that order. CASE takes the first true branch, so an exact match is never
     * ranked as a prefix match.
     */
    @SuppressLint("Range")
    public ArrayList<DictionarySuggestion> searchHistories(String query, int limit) {
        // A null query is treated as empty, which takes the recent-history branch below.
        if (query == null) query = "";
        final String keyword = sanitizeQuery(query);

        ArrayList<DictionarySuggestion> suggestions = new ArrayList<>();
        String strSQL = "SELECT WORD, DICTIONARY_ID as ID, " +
                " CASE " +
                "    WHEN " +
                "      `WORD` = ? " +
                "   THEN 1 " +
                "   WHEN " +
                "       `WORD` LIKE ? " +
                "   THEN 2 " +
                "   WHEN " +
                "       `WORD` LIKE ? " +
                "   THEN 4 " +
                "   ELSE 3 " +
                "   END `SORT` " +
                "FROM " +
                "     HISTORIES " +
                "WHERE " +
                "     WORD LIKE ? " +
                " ORDER BY `SORT` LIMIT " + limit + ";";

        // Bound in order to the four '?' marks: exact, prefix, suffix (the THEN 4 branch) and the
        // contains filter in WHERE.
        final String[] placeHolder = new String[]{keyword, keyword + "%",
                "%" + keyword, "%" + keyword + "%"};

        // With nothing to match, the ranked query is swapped for the most recent searches, and no
        // arguments are bound because this SQL has no placeholders.
        if (keyword.isEmpty()) {
            strSQL = "SELECT DICTIONARY_ID as ID, WORD, CREATE_TIME FROM HISTORIES " +
                    "ORDER BY CREATE_TIME DESC LIMIT " + limit + ";";
        }

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try (Cursor cursor = sqLiteDatabase.rawQuery(strSQL,
                keyword.isEmpty() ? null : placeHolder)) {
            if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("ID"));
                    String word = cursor.getString(cursor.getColumnIndex("WORD"));
                    // The third argument marks these suggestions as coming from history, unlike
                    // the two-argument form in searchDictionary.
                    suggestions.add(new DictionarySuggestion(id, word, true));
                } while (cursor.moveToNext());
            }
        }
        return suggestions;
    }

    /**
     * Synchronized so closing cannot interleave with other synchronized calls on this helper.
     */
    @Override
    public synchronized void close() {
        super.close();
    }

    public final String sanitizeQuery(String query) {
        // The text is bound as an SQL parameter, so quotes stay as typed. Literal '%' and '_' are
        // removed so typed text cannot act as LIKE wildcards, so "it's_50%" becomes "it's50".
        query = query.replace("%", "").replace("_", "").trim();
        // After stripping, '?' becomes the LIKE single-character wildcard '_' and '*' the
        // multi-character '%'. Example: "c?t*" becomes "c_t%", matching "cat", "cot" and
        // "catalog".
        if (query.indexOf('*') > -1 || query.indexOf('?') > -1) {
            query = query.replace('?', '_').replace('*', '%');
        }
        return query;
    }

    //Searching Cases.
    //Case 1. Result exactly matching the keyword entered
    //Case 2. Result starting with the keyword entered
    //Case 3. Result containing the keyword entered
    //Case 4. Result ending with the keyword entered
    @SuppressLint("Range")
    public ArrayList<DictionarySuggestion> searchDictionary(String keyword, int limit) {
        // Unlike searchHistories there is no empty-keyword branch: an empty keyword binds "", "%",
        // "%" and "%%", so every word matches, none is exact, and every row sorts as 2 before the
        // limit applies.
        keyword = sanitizeQuery(keyword);
        ArrayList<DictionarySuggestion> suggestions = new ArrayList<>();
        // Same ranking CASE as searchHistories: 1 exact, 2 prefix, 4 suffix, 3 for anything else
        // that still contains the keyword. Rows sharing a SORT value have no further ordering.
        String strSQL = "SELECT ID, WORD, CASE " +
                "    WHEN " +
                "      `WORD` = ? " +
                "   THEN 1 " +
                "   WHEN " +
                "       `WORD` LIKE ? " +
                "   THEN 2 " +
                "   WHEN " +
                "       `WORD` LIKE ? " +
                "   THEN 4 " +
                "   ELSE 3 " +
                "   END `SORT` " +
                "FROM " +
                "     DICTIONARY " +
                "WHERE " +
                "     WORD LIKE ? " +
                " ORDER BY `SORT` LIMIT " + limit + ";";
        final String[] placeHolder = new String[]{keyword, keyword + "%",
                "%" + keyword, "%" + keyword + "%"};
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try (Cursor cursor = sqLiteDatabase.rawQuery(strSQL, placeHolder)) {
            // Also requires the connection to still be open before reading rows; otherwise the
            // result is an empty list.
            if (cursor != null && cursor.getCount() != 0 && sqLiteDatabase.isOpen() && cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("ID"));
                    String word = cursor.getString(cursor.getColumnIndex("WORD"));
                    suggestions.add(new DictionarySuggestion(id, word));
                } while (cursor.moveToNext());
            }
        }
        return suggestions;
    }

    /**
     * This method using {@link SQLiteDatabase#beginTransaction()} and {@link SQLiteDatabase#endTransaction()}
     * save history to database if existed keyword - update history count
     * if not existed keyword - create new history
     *
     * @param history use to guide saving flow
     * @return rows or id which effect
     */
    @SuppressLint("Range")
    public long addOrUpdateHistory(History history) {
        // Two cases: a DICTIONARY_ID with no history gets a new row whose SEARCH_COUNT is the
        // incoming count; an existing one has the incoming count added to the stored one and
        // CREATE_TIME refreshed, so it moves to the top of getHistories. Example: stored 3,
        // incoming 1, new count 4.
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            long rs;
            History recentHistory = null;
            long currentTimeInMillis = new Date().getTime();
            // The dictionary ID comes from history.getOrder(), and the search count travels in the
            // sourceId field of both the incoming and the loaded History.
            try (Cursor cursor = database.rawQuery("SELECT ID, SEARCH_COUNT FROM HISTORIES WHERE " +
                            "DICTIONARY_ID = ? ",
                    new String[]{history.getOrder().toString()})) {
                // Only the first matching row's count is read, but the update below applies to
                // every row with this DICTIONARY_ID.
                if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                    recentHistory = new History();
                    Integer id = cursor.getInt(cursor.getColumnIndex("ID"));
                    int count = cursor.getInt(cursor.getColumnIndex("SEARCH_COUNT"));
                    recentHistory.setHistoryId(id);
                    recentHistory.setSourceId(count);
                }
            }

            if (recentHistory == null) {
                ContentValues values = new ContentValues();
                values.put("WORD", history.getText());
                values.put("DICTIONARY_ID", history.getOrder());
                values.put("CREATE_TIME", currentTimeInMillis);
                values.put("SEARCH_COUNT", history.getSourceId());
                // For an insert the result is the new row ID, or -1 on failure; for an update it
                // is the number of rows changed.
                rs = database.insert("HISTORIES", null, values);
            } else {
                ContentValues values = new ContentValues();
                values.put("SEARCH_COUNT", history.getSourceId() + recentHistory.getSourceId());
                values.put("CREATE_TIME", currentTimeInMillis);
                rs = database.update("HISTORIES", values,
                        "DICTIONARY_ID = ?",
                        new String[]{history.getOrder().toString()});
            }

            database.setTransactionSuccessful();
            return rs;
        } finally {
            // endTransaction in finally ends the transaction on every path; if an exception
            // skipped setTransactionSuccessful, the insert or update is rolled back.
            database.endTransaction();
        }
    }
}
