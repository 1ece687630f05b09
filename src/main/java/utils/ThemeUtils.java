package utils;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeUtils {
    /**
     * "day" and "night" force the mode; any other value, such as "default", follows the system.
     */
    public static void applyDayNightMode(String mode) {
        switch (mode) {
            case "day":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "night":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }
}
