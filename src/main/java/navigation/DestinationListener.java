package navigation;

import android.os.Bundle;

public interface DestinationListener {
    void onDestinationChanged(NavigationController controller, Destination destination, Bundle bundle);
}
