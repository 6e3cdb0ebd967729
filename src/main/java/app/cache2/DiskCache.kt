/*
 * Stores entries in a DiskLruCache, keying each by the hex SHA-256 of the string key's UTF-8
 * bytes, so any key string maps to a fixed-length name. Snapshot wraps an editor and CacheEntry
 * wraps a read snapshot. edit() commits the editor into a CacheEntry, and openSnapshot() closes
 * the read back into an editor, so a caller moves between the two wrappers.
 */
package app.cache2

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
  maxSize: Long,
  override val fileSystem: FileSystem,
  directory: Path,
  ioDispatcher: CoroutineDispatcher
) : Cache {

  private val cache = DiskLruCache(maxSize, fileSystem, directory, ioDispatcher)

  // Opens the entry stored under the hashed key for writing.
  override fun get(key: String): Snapshot? {
    val snapshot = cache.edit(key.encodeUtf8().sha256().hex())
    return snapshot?.let { Snapshot(it) }
  }

  // Reads the entry stored under the hashed key, if present.
  override fun edit(key: String): CacheEntry? {
    val snapshot = cache[key.encodeUtf8().sha256().hex()]
    return snapshot?.let { CacheEntry(it) }
  }

  class Snapshot(private val snapshot: DiskLruCache.Editor) {
    fun edit(): CacheEntry? {
      val snapshot = snapshot.commitAndGet()
      return snapshot?.let { CacheEntry(it) }
    }

    fun getSource(): Path = snapshot.get(0)
  }

  class CacheEntry(private val entry: DiskLruCache.LruSnapshot) : Cache.Entry {

    override fun openSnapshot(): Snapshot? {
      val snapshot = entry.closeAndEdit()
      return snapshot?.let { Snapshot(it) }
    }

    override fun close() {
      entry.close()
    }

    override fun getData(): Path = entry.get(1)

    override fun getMetadata(): Path = entry.get(0)

  }
}
