/*
 * Static map, shared by the whole process, from a navigator class to its registered name.
 */
package navigation;

import java.util.HashMap;
import java.util.Map;

/** The navigator names, by class. */
public final class NavigatorNames {
    public static final Map<Class<?>, String> byClass = new HashMap<>();
}
