package navigation;

/** The navigation controller's view model store provider. */
public class ControllerViewModel extends ViewModelStoreProvider {
}
