package p0;

/** A menu provider. */
public interface v_2 {
}
