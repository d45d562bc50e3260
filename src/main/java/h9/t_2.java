package h9;

import kotlinx.coroutines.CoroutineScope;

public interface t_2 extends CoroutineScope {
}
