package navigation;

import androidx.navigation.NavViewModelStoreProvider;

/** The navigation controller's view model store provider. */
public abstract class ControllerViewModel implements NavViewModelStoreProvider {
}
