package k8;

public final class p_2 {
    /** The data transport's store configuration provider. */
    public static o5.e_2 c;

    private p_2() {
    }
}
