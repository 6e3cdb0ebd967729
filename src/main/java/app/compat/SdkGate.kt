/*
 * Sets a trace counter only on API level 29 or newer.
 */
package app.compat

import android.os.Build
import app.compat.TraceCounter.setTraceCounter

fun logIfModern(value: Long, label: String) {
    if (Build.VERSION.SDK_INT >= 29) {
        setTraceCounter(value, label)
    }
}
