// Stand-in for ML Kit's component registry (ML Kit is not served here).
package mlkit.common;

import mlkit.text.RecognizerFactory;

public final class ComponentContext {
    private static final ComponentContext INSTANCE = new ComponentContext();
    private final RecognizerFactory factory = new RecognizerFactory();

    public static ComponentContext getInstance() {
        return INSTANCE;
    }

    public Object get(final Class<?> type) {
        return type == RecognizerFactory.class ? factory : null;
    }
}
