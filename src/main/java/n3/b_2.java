package n3;

import java.util.concurrent.ConcurrentHashMap;

/** The app version signatures, by package. */
public final class b_2 {
    public static final ConcurrentHashMap<String, w2.f_2> a = new ConcurrentHashMap<>();
}
