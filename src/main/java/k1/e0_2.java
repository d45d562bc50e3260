package k1;

import java.util.Iterator;

/** The iterator over a graph's destinations (library code this app does not use). */
public final class e0_2 implements Iterator<Object> {
    public final f0_2 graph;

    public e0_2(final f0_2 graph) {
        this.graph = graph;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException();
    }
}
