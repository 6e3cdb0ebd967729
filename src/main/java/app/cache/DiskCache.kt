/*
 * Adapts a DiskLruCache to the Cache interface. Each string key is hashed by toKey before it
 * reaches the disk cache, and the disk cache's snapshots and editors are wrapped in CacheSnapshot
 * and CacheEditor. A read goes get, then data or metadata, then close. A write goes edit, or
 * openEditor on a snapshot, then commit, which yields a new snapshot, or abort.
 */
package app.cache

import dj1.i_2
import app.socket.c0_2
import app.socket.k_2
import app.socket.o_2

class DiskCache(
    maxSize: Long,
    context: i_2,
    override val fileSystem: o_2,
    directory: c0_2,
) : Cache {

    val cache: DiskLruCache = DiskLruCache(maxSize, context, fileSystem, directory)

    override fun edit(key: String): CacheEditor? {
        // When the disk cache gives no editor, null is returned as is instead of being wrapped.
        return cache.getEditor(key.toKey())?.let(DiskCache::CacheEditor)
    }

    override operator fun get(key: String): CacheSnapshot? {
        return cache[key.toKey()]?.let(DiskCache::CacheSnapshot)
    }

    class CacheSnapshot(
        val diskSnapshot: DiskLruCache.DiskSnapshot
    ) : Cache.Snapshot {
        override val data: c0_2
            get() = diskSnapshot.data()

        override fun metadata(): c0_2 {
            return diskSnapshot.metadata()
        }

        override fun openEditor(): CacheEditor? {
            return diskSnapshot.edit()?.let(DiskCache::CacheEditor)
        }

        override fun close() {
            diskSnapshot.close()
        }
    }

    class CacheEditor(val editor: DiskLruCache.CAS) : Cache.Editor {
        override fun commit(): CacheSnapshot? {
            return editor.commit()?.let(DiskCache::CacheSnapshot)
        }

        override fun abort() = editor.abort()
    }

    companion object {
        // Entries are stored under the hex SHA-256 of the key
        private fun String.toKey() = k_2.a_2.b(this).i("SHA-256").m()
    }
}
