package q5;

/** The data transport's clock. */
public interface a_2 {
}
