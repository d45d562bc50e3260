package f2;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * A WebView's settings: a() gives their boundary interface (i), whose dark-mode calls go through
 * WebSettingsCompat; b() sets force-dark.
 */
public final class d_2 {
    public final Object i;

    private d_2(final WebSettings settings) {
        i = Proxy.newProxyInstance(WebSettingsBoundaryInterface.class.getClassLoader(),
                new Class<?>[] {WebSettingsBoundaryInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setAlgorithmicDarkeningAllowed")) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, (Boolean) args[0]);
                    } else if (method.getName().equals("setForceDarkBehavior")) {
                        WebSettingsCompat.setForceDarkStrategy(settings, (Integer) args[0]);
                    } else {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return null;
                });
    }

    public static d_2 a(final WebSettings settings) {
        return new d_2(settings);
    }

    public static void b(final WebSettings settings, final int forceDark) {
        WebSettingsCompat.setForceDark(settings, forceDark);
    }
}
