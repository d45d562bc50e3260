package n5;

/** The data transport's work initializer. */
public abstract class k_2 {
}
