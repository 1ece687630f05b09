package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class TextScaleUtils {
    /**
     * Sets the font scale of the context's resources, so text inflated afterwards uses it.
     */
    public static void applyTextScale(Context context, float scale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = scale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
