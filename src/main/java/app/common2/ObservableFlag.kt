package app.common2

/**
 * Flag is essentially a boolean value but can be observed for changes.
 * Writes to this value are synchronized, reads are volatile
 */
class ObservableFlag {
    /**
     * Every write is emitted, including a value equal to the current one.
     */
    private val subject = eo.b_2<Boolean>()
    val publisher: eo.b_2<Boolean> = subject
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
