package navigation;

/** A navigation view model store provider. */
public class ViewModelStoreProvider {
}
