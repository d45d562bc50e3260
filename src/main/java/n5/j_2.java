package n5;

/** The data transport's uploader. */
public abstract class j_2 {
}
