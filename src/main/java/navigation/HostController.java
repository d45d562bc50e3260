package navigation;

import androidx.navigation.NavController;

/**
 * Holds the NavController that MainActivity's NavHostFragment made.
 */
public final class HostController implements NavigationController {
    public final NavController navController;

    public HostController(final NavController navController) {
        this.navController = navController;
    }
}
