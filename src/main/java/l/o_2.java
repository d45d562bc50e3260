package l;

/** A menu. */
public abstract class o_2 implements android.view.Menu {
}
