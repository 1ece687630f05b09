/*
 * Thin wrappers over Toast.makeText: one returns an unshown toast for the caller to show, the
 * other shows a string resource at once.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static Toast makeToast(Context context, String message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
