/*
 * Builds a context whose resources resolve strings and other values against a chosen language.
 */
package locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources use the given language.
 */
public final class LocaleContextWrapper extends ContextWrapper {
    private LocaleContextWrapper(final Context base) {
        super(base);
    }

    public static ContextWrapper wrap(final Context context, final String language) {
        // Copies the current configuration so the base context's own configuration stays unchanged
        // and every setting except the locale carries over.
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        // createConfigurationContext returns a new context bound to the edited configuration, and
        // the private constructor makes wrap the only way to build one.
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
