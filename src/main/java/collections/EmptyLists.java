package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyLists() {
    }
}
