package utils;

import android.view.View;

public class ViewUtils {
    /**
     * A disabled view is also dimmed, so its state shows.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }
}
