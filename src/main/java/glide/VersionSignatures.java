/*
 * One static ConcurrentHashMap, so threads can read and add entries concurrently.
 */
package glide;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

/** The app version signatures, by package. */
public final class VersionSignatures {
    public static final ConcurrentHashMap<String, Key> byPackage = new ConcurrentHashMap<>();
}
