package n5;

/** A scheduler config value. */
public abstract class c_2 {
}
