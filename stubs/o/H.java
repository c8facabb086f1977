// Declares R8's shortened name o.H for androidx.collection.MutableIntObjectMap, handing its get (b) and set (i)
// on to a real MutableIntObjectMap.
package o;

import androidx.collection.MutableIntObjectMap;

public final class H<V> {
    public final MutableIntObjectMap<V> map = new MutableIntObjectMap<>(6);

    public V b(int key) {
        return map.get(key);
    }

    public void i(int key, V value) {
        map.set(key, value);
    }
}
