package androidx.appcompat.widget;

/** A menu item hover listener. */
public interface d3_2 {
    void m(l.o_2 menu, l.q_2 item);

    void p(l.o_2 menu, android.view.MenuItem item);
}
