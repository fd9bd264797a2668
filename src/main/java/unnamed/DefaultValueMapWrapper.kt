package unnamed

/**
 * Wrapper for a [MutableMap] that delegates all map operations to the wrapped map and
 * falls back to [default] in [getValueFor] when the key is not in the map.
 *
 * @param map the map to wrap; no defensive copy is made and writes go to this map
 * @param default computes the value for a key that is not in the map
 */
class DefaultValueMapWrapper<K, V>(
    private val map: MutableMap<K, V>,
    private val default: (key: K) -> V
) : BaseMutableMap<K, V> {
    override fun asMap() = map

    @Suppress("UNCHECKED_CAST")
    override fun getValueFor(key: K): V {
        val value = map[key]
        // The containsKey check tells a key stored with null from an absent key, so a stored null
        // is returned, not the default.
        return if (value == null && !map.containsKey(key)) {
            // The default is not put into the map, so it is computed again on every miss.
            default(key)
        } else value as V
    }

    override fun clear() = map.clear()

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun containsValue(value: V): Boolean = map.containsValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    override fun equals(other: Any?): Boolean = map.equals(other)

    /**
     * Unlike getValueFor, this ignores default and returns null for an absent key.
     */
    override fun get(key: K): V? = map[key]

    override fun hashCode(): Int = map.hashCode()

    override fun isEmpty(): Boolean = map.isEmpty()

    override val keys: MutableSet<K>
        get() = map.keys

    override fun put(key: K, value: V): V? = map.put(key, value)

    override fun putAll(from: Map<out K, V>) = map.putAll(from)

    override fun remove(key: K): V? = map.remove(key)

    override val size: Int
        get() = map.size

    override fun toString(): String = map.toString()

    override val values: MutableCollection<V>
        get() = map.values
}
