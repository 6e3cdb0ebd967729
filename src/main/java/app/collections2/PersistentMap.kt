/*
 * A read-only map type that hands out a mutable builder, whose build() yields a map again.
 */
package app.collections2

interface PersistentMap<K, V> : Map<K, V> {
    fun builder(): PersistentMapBuilder<K, V>

    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
}
