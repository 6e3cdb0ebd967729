/*
 * Lazily creates one unsynchronized Handler on the main looper, shared by painters.
 */
package app.debugtool.ui

import android.os.Handler
import android.os.Looper

val handler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}
