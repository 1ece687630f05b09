package tutorial;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.fenlatec.medicaldictionary.R;

import app.settings.PrefsUtils;

/**
 * A short how-to of the header buttons, shown the first time a word is opened from a suggestion.
 */
public class TutorialHelper {
    public static void show(Activity activity) {
        if (PrefsUtils.getLong(activity, "TUTORIAL_SHOWN_TIME", 0) != 0) {
            return;
        }
        PrefsUtils.putLong(activity, "TUTORIAL_SHOWN_TIME", System.currentTimeMillis());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.title_tutorial)
                .setMessage(R.string.msg_tutorial)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
