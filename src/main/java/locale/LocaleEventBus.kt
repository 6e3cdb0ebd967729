package locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LocaleEventBus {
    /**
     * One extra buffer slot lets a single emit succeed without a collector waiting.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val state = events.asSharedFlow()

    /** The language and country screen's name for [sendLocaleChange], after a locale is chosen. */
    fun restartApp() = sendLocaleChange()

    /** Tells the collectors of [state] that the user chose another locale. */
    fun sendLocaleChange() {
        events.tryEmit(Unit)
    }
}
