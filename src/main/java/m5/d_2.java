package m5;

/** The data transport's scheduler. */
public abstract class d_2 {
}
