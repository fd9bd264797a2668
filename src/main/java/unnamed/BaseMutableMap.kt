package unnamed

// Mutable counterpart of LookupMap.
interface BaseMutableMap<K, V> : MutableMap<K, V>, LookupMap<K, V> {

    /**
     * Narrowed to MutableMap so callers can write through asMap.
     */
    override fun asMap(): MutableMap<K, V>
}
