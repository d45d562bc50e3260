package o1;

/** The profile installer's diagnostics callback. */
public interface p_2 {
    void m();

    void r(int code, Object data);
}
