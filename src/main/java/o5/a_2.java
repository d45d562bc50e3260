package o5;

/** The data transport's store configuration. */
public abstract class a_2 {
}
