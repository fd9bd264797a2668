/*
 * Iterator that delegates hasNext, next and remove unchanged to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements Iterator {
    public final Iterator iterator;

    public IteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        // Whether removal is supported, and what it changes, is decided by the wrapped iterator.
        this.iterator.remove();
    }
}
