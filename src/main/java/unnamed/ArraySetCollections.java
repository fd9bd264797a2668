/*
 * Adapts an ArraySet to the MapCollectionsBase callbacks by treating the set as a map whose key
 * and value are the same element. Lookups and removals delegate to the set. Operations that only
 * make sense for a real map, colGetMap and colSetValue, throw UnsupportedOperationException.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.Map;

public class ArraySetCollections extends MapCollectionsBase {
    public final ArraySet set;

    public ArraySetCollections(ArraySet set) {
        this.set = set;
    }

    @Override
    public int colGetSize() {
        return this.set.i;
    }

    /**
     * The offset is ignored and h[index] is returned, so key and value views yield the same
     * element.
     */
    @Override
    public Object colGetEntry(int index, int offset) {
        return this.set.h[index];
    }

    @Override
    public int colIndexOfKey(Object key) {
        return this.set.indexOf(key);
    }

    @Override
    public int colIndexOfValue(Object value) {
        // Values are looked up with indexOf, exactly like keys, because each element stands for
        // both.
        return this.set.indexOf(value);
    }

    @Override
    public Map colGetMap() {
        throw new UnsupportedOperationException("not a map");
    }

    /**
     * Only the key is added and the value argument is discarded.
     */
    @Override
    public void colPut(Object key, Object value) {
        this.set.add(key);
    }

    @Override
    public Object colSetValue(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void colRemoveAt(int index) {
        this.set.removeAt(index);
    }

    @Override
    public void colClear() {
        this.set.clear();
    }
}
