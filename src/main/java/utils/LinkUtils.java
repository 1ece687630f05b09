package utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

public class LinkUtils {
    /**
     * Draws the view's links without underline; they keep their URL and the link colour.
     */
    public static void styleLinks(TextView textView) {
        // Copied into a SpannableString so spans can be removed and added even when the view's
        // text is not spannable.
        Spannable text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Removed before the new span is added, so each range keeps only one link span.
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the link colour and underline, then the underline is switched
                    // off.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The copy is set back on the view, since the edits were made on the copy.
        textView.setText(text);
    }
}
