/*
 * Models contact states as a sealed hierarchy in which Loading stands alone and every other state
 * shares ContactStateBase. Login can be switched off through Switchable, which returns a disabled
 * copy. Text exposes its string through HasContent.
 */
package app.livechat.model

import kotlinx.collections.immutable.ImmutableList

sealed interface ContactState {
    sealed interface ContactStateBase : ContactState
    data object Loading : ContactState

    data class Error(val content: ContactDetails) : ContactStateBase

    data class Text(override val content: String) : ContactStateBase, HasContent
    data class ContactOptions(val options: ImmutableList<Channel>) : ContactStateBase

    interface Switchable : ContactState {
        val isEnabled: Boolean
        /**
         * Returns Login, so any other Switchable must still produce a Login when disabled.
         */
        fun disable(): Login
    }

    data class Login(
        val content: String,
        override val isEnabled: Boolean,
        val usps: ImmutableList<String>,
    ) : ContactStateBase, Switchable {

        override fun disable(): Login {
            return copy(isEnabled = false)
        }
    }
}
