package web;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * A WebView's settings: getAdapter() gives their boundary interface, whose dark-mode calls go
 * through WebSettingsCompat.
 */
public final class WebSettingsAdapter {
    public final Object boundaryInterface;

    private WebSettingsAdapter(final WebSettings settings) {
        boundaryInterface = Proxy.newProxyInstance(WebSettingsBoundaryInterface.class.getClassLoader(),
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

    public static WebSettingsAdapter getAdapter(final WebSettings settings) {
        return new WebSettingsAdapter(settings);
    }
}
