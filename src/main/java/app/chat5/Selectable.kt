/*
 * Describes a live chat or phone option identified by id; select returns a new instance marked
 * selected and leaves the receiver unchanged.
 */
package app.chat5

sealed interface Selectable {
    val id: String
    fun select(): Selectable

    data class LiveChat(
        override val id: String,
        val isSelected: Boolean,
    ) : Selectable {
        override fun select(): Selectable = LiveChat(id, true)
    }

    data class Phone(
        override val id: String,
        val isSelected: Boolean,
    ) : Selectable {
        override fun select(): Selectable = Phone(id, true)
    }

    data object Unknown : Selectable {
        override val id: String = EMPTY_ID
        /**
         * Callers must not select Unknown, because it throws.
         */
        override fun select(): Selectable = throw NotImplementedError()
        private const val EMPTY_ID = ""
    }
}
