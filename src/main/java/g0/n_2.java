package g0;

/** A font style extractor. */
public interface n_2 {
    int g(Object font);

    boolean i(Object font);
}
