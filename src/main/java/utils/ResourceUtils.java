package utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

public class ResourceUtils {
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static CharSequence formatText(String text) {
        return fromHtml(text);
    }

    /**
     * Keeps the plain text's line breaks when it is read as HTML.
     */
    public static String formatHtml(CharSequence text) {
        return text.toString().replace("\n", "<br>");
    }

    /**
     * Stored notification texts may hold HTML entities such as &amp;amp;; they are read as text.
     */
    public static String decodeText(String text) {
        return fromHtml(text).toString();
    }
}
