/*
 * Keeps AutoCloseable entries in a keyed map and an unkeyed set, next to a lock object and a
 * @Volatile closed flag whose writes are visible across threads.
 */
package app.viewmodel

import com.google.android.gms.internal.ads.oi3
import com.google.android.gms.internal.ads.s2_2

internal class CloseableRegistry {
    private val keyToCloseables = mutableMapOf<String, AutoCloseable?>()
    private val closeables = mutableSetOf<AutoCloseable?>()
    private val lock = oi3()

    @Volatile
    private var isClosed = false

    companion object {
        /**
         * A null argument does nothing; otherwise the object goes to s2_2.b, and any Exception
         * thrown there is rethrown wrapped in a RuntimeException.
         */
        @JvmStatic
        fun closeWithRuntimeException(`object`: AutoCloseable?) {
            if (`object` != null) {
                try {
                    s2_2.b(`object`)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
