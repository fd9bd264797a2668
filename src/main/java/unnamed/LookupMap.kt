/*
 * Map interface that adds a per-key value getter and an asMap accessor.
 */
package unnamed

public interface LookupMap<K, V> : Map<K, V> {
    public fun getValueFor(key: K): V

    public fun asMap(): Map<K, V>
}
