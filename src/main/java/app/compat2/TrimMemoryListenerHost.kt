/*
 * Contract for registering and unregistering Consumer listeners that take an Int.
 */
package app.compat2

import androidx.core.util.Consumer as Listener

interface TrimMemoryListenerHost {

    fun addOnTrimMemoryListener(listener: Listener<Int>)

    fun removeOnTrimMemoryListener(listener: Listener<Int>)
}
