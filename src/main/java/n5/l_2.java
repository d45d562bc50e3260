package n5;

/** The data transport's work scheduler. */
public abstract class l_2 {
}
