/*
 * Forces one font scale onto both the context's resources and the application's, so that sp sizes
 * from either agree.
 */
package fontscale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Applies a font scale to the context's and the application's resources.
 */
public final class FontScaleHelper {
    private FontScaleHelper() {
    }

    public static void apply(final Context context, final float scale) {
        apply(context.getResources(), scale);
        // The application's resources may be a separate object, so they are updated as well; if
        // they are the same object, this call repeats the first.
        apply(context.getApplicationContext().getResources(), scale);
    }

    private static void apply(final Resources resources, final float scale) {
        final Configuration configuration = resources.getConfiguration();
        configuration.fontScale = scale;
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        // sp sizes use scaledDensity: for example, density 2.0 and scale 1.3 give 2.6 pixels per
        // sp.
        metrics.scaledDensity = scale * metrics.density;
        resources.updateConfiguration(configuration, metrics);
    }
}
