package androidx.lifecycle;

/** A lifecycle state. */
public final class o_2 {
}
