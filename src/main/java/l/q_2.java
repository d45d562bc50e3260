package l;

/** A menu item. */
public abstract class q_2 {
}
