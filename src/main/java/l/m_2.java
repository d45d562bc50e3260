package l;

/** A menu builder callback. */
public interface m_2 {
    boolean e(o_2 menu, android.view.MenuItem item);

    void q(o_2 menu);
}
