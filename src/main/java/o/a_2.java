package o;

/** An accessibility command. */
public interface a_2 {
    boolean c(android.view.View view);
}
