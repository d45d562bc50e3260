package j5;

/** The data transport's backend registry. */
public abstract class f_2 {
}
