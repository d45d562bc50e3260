package q8;

import java.util.Collection;
import java.util.List;

/** Collection helpers. */
public final class m_2 {
    private m_2() {
    }

    public static Object P(final List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static int[] Y(final Collection<Integer> values) {
        return kotlin.collections.CollectionsKt.toIntArray(values);
    }
}
