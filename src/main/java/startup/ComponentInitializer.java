package startup;

import androidx.startup.Initializer;

public interface ComponentInitializer extends Initializer<Object> {
}
