/*
 * Contract for storing, finding and removing Long values by String key.
 */
package app.store.keys

interface LongKeyStore {
    fun store(value: Long, key: String)
    fun find(key: String): Long?
    fun remove(key: String)
}
