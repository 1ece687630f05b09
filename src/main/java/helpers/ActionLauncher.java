/*
 * Builds view intents for store pages, apps and Facebook. open first tries the app-specific URI
 * and, when no activity handles it, repeats with the https address. Every intent carries
 * FLAG_ACTIVITY_NEW_TASK, so any Context can start it.
 */
package helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens store pages, other apps, Facebook and Messenger: in their app where one is installed,
 * else in the browser.
 */
public class ActionLauncher {

    public static void openPlayStore(Context context, String packageName) {
        // The market: URI opens the store app; the https page is used when no store app is
        // installed.
        open(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * Starts the installed app, or opens its store page.
     */
    public static void openApp(Context context, String packageName) {
        // Null when the package is not installed or has no launcher activity; the store page is
        // shown then.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            openPlayStore(context, packageName);
        }
    }

    public static void openFacebook(Context context, String page) {
        // The facewebmodal link asks the Facebook app to show the same https page that serves as
        // the fallback.
        open(context, "fb://facewebmodal/f?href=https://www.facebook.com/" + page,
                "https://www.facebook.com/" + page);
    }

    public static void openMessenger(Context context, String page) {
        // Sent straight to the https address, with no app-specific attempt first.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/" + page)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void open(Context context, String uri, String fallbackUri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // This second call is outside the try, so a missing browser is not caught here.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
