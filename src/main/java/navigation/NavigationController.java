package navigation;

/**
 * The navigation controller that destination listeners are told about.
 */
public interface NavigationController {
}
