package o5;

/** The data transport's event store. */
public abstract class d_2 {
}
