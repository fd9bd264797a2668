/*
 * Read-only map wrapper whose getValueFor falls back to a default function for absent keys. Every
 * other member delegates to the wrapped map, including equals, hashCode and toString.
 */
package unnamed

class ReadOnlyDefaultMap<K, V>(
  val map: Map<K, V>,
  val defaultValue: (K) -> V
) : LookupMap<K, V> {
  override fun asMap(): Map<K, V> {
    return map
  }

  // A key that is present with a null value is not replaced by the default.
  override fun getValueFor(key: K): V {
    // With map {a=1}, key a gives 1 and key b gives defaultValue(b).
    return map[key] ?: if (key in map) map.getValue(key) else defaultValue(key)
  }

  override val entries: Set<Map.Entry<K, V>>
    get() = map.entries
  override val keys: Set<K>
    get() = map.keys
  override val size: Int
    get() = map.size
  override val values: Collection<V>
    get() = map.values

  override fun containsKey(key: K): Boolean {
    return map.containsKey(key)
  }

  override fun containsValue(value: V): Boolean {
    return map.containsValue(value)
  }

  override fun get(key: K): V? {
    return map[key]
  }

  override fun isEmpty(): Boolean {
    return map.isEmpty()
  }

  override fun equals(other: Any?): Boolean {
    return map.equals(other)
  }

  override fun hashCode(): Int {
    return map.hashCode()
  }

  override fun toString(): String {
    return map.toString()
  }
}
