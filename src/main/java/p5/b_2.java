package p5;

/** The data transport's synchronization guard. */
public abstract class b_2 {
}
