package com.fenlatec.medicaldictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.dictionary.DictionaryDatabase;
import app.dictionary.model.SystemProperty;
import app.settings.AnalyticsTracker;
import dto.DictionaryDto;
import dto.SourceDto;
import stubs.DataServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the data server stand-in (on the port the app's setting names) serving a
 * copy of the sample data that a test may change, the app's singletons reset between tests, and
 * waiting for the app's background work.
 */
public class TestSupport {
    public static final Path SAMPLE = Path.of(DataServer.DEFAULT_DATA_FILE);
    public static Path data;

    /**
     * Call from @Before: each test starts on a fresh database and the unchanged sample data.
     */
    public static void reset() throws IOException {
        if (DictionaryDatabase.instance != null) {
            DictionaryDatabase.instance.close();
            DictionaryDatabase.instance = null;
        }
        AnalyticsTracker.instance = null;
        // One server for the whole run: test classes in other Robolectric sandboxes see other
        // copies of this class, so the server's data file is found through a system property.
        if (System.getProperty("test.data.file") == null) {
            Path file = Files.createTempFile("sample-data", ".json");
            DataServer.start(DataServer.DEFAULT_PORT, file);
            System.setProperty("test.data.file", file.toString());
        }
        data = Path.of(System.getProperty("test.data.file"));
        Files.copy(SAMPLE, data, StandardCopyOption.REPLACE_EXISTING);
    }

    static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * Starts a screen and keeps it to be destroyed as the system would: those that finished before
     * the next one starts, the rest by destroyStarted. A screen left alive outlives its test, and
     * AppCompat's night mode (a static setting) recreates every live screen.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        destroy(true);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Call from @After. */
    public static void destroyStarted() {
        destroy(false);
    }

    static void destroy(boolean finishedOnly) {
        started.removeIf(controller -> {
            Activity activity = controller.get();
            if (finishedOnly && !activity.isFinishing() && !activity.isDestroyed()) {
                return false;
            }
            if (!activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
            return true;
        });
    }

    public static void editData(Consumer<JsonObject> edit) throws IOException {
        JsonObject json = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        edit.accept(json);
        Files.writeString(data, json.toString());
    }

    /**
     * Stores the sample words and sources as a finished download does.
     */
    public static void seedDictionary(Context context) throws IOException {
        JsonObject json = JsonParser.parseString(Files.readString(SAMPLE)).getAsJsonObject();
        Gson gson = new Gson();
        DictionaryDatabase db = DictionaryDatabase.getInstance(context);
        db.replaceDictionary(gson.fromJson(json.get("dictionary"), DictionaryDto.class).getEntries(),
                new SystemProperty("DICTIONARY", 20, "2026/12/01", false));
        db.replaceSources(gson.fromJson(json.get("sources"), SourceDto.class).getSources(),
                new SystemProperty("SOURCE", 3, "2026/12/01", false));
    }

    /**
     * Runs the main looper (moving its clock on, for delayed posts) until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }
}
