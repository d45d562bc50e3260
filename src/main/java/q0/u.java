package q0;

/** A function. */
public interface u {
    Object apply(Object input);
}
