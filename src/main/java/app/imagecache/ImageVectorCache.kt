/*
 * Caches ImageVectors keyed by theme and resource id. Each entry is held through a WeakReference,
 * so the garbage collector can reclaim it. Key and ImageVectorEntry compare by their fields. The
 * map is public, so callers read and fill it directly.
 */
package app.imagecache

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

class ImageVectorCache {
    class Key(val theme: Resources.Theme, val id: Int) {
        override fun equals(other: Any?): Boolean =
            other is Key &&
                theme == other.theme &&
                id == other.id

        /**
         * Equal keys give equal hashes, which HashMap requires for lookups to find a stored entry.
         */
        override fun hashCode(): Int = theme.hashCode() * 31 + id.hashCode()

        override fun toString(): String = "Key(theme=$theme, id=$id)"
    }
    class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int) {

        override fun equals(other: Any?): Boolean =
            other is ImageVectorEntry &&
                imageVector == other.imageVector &&
                configFlags == other.configFlags

        override fun hashCode(): Int = imageVector.hashCode() * 31 + configFlags.hashCode()

        override fun toString(): String =
            "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
    /**
     * A found WeakReference may already be cleared, so its get() can return null and callers must
     * handle that.
     */
    val map: HashMap<Key, WeakReference<ImageVectorEntry>> =
        HashMap<Key, WeakReference<ImageVectorEntry>>()
}
