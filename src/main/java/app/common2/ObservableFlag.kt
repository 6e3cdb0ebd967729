package app.common2

import com.jakewharton.rxrelay3.PublishRelay

/**
 * Flag is essentially a boolean value but can be observed for changes.
 * Writes to this value are synchronized, reads are volatile
 */
class ObservableFlag {
    /**
     * Every write is emitted, including a value equal to the current one.
     */
    private val subject = PublishRelay.create<Boolean>()
    val publisher: PublishRelay<Boolean> = subject
    @Volatile
    var enabled: Boolean = false
        set(value) {
            synchronized(lock) {
                field = value
                subject.accept(value)
            }
        }
    private val lock = Object()
}
