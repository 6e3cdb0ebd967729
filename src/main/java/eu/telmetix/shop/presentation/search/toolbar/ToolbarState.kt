package eu.telmetix.shop.presentation.search.toolbar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the search toolbar shows: its content (static text or the typing state) and the hint, with
 * the QR scanner icon, without it, or with it turned off.
 */
sealed class ToolbarState {
    abstract val content: ToolbarContent
    abstract val hintText: String?

    @Parcelize
    data class QrEnabled(
        override val content: ToolbarContent,
        override val hintText: String? = null,
    ) : ToolbarState(), Parcelable

    data class QrDisabled(
        override val content: ToolbarContent,
        override val hintText: String?,
    ) : ToolbarState()

    data class WithoutQrIcon(
        override val content: ToolbarContent,
        override val hintText: String? = null,
    ) : ToolbarState()

    sealed class ToolbarContent : Parcelable {

        /**
         * Not editable; text is null when the toolbar only shows its hint.
         */
        @Parcelize
        data class Static(val text: String?) : ToolbarContent()

        sealed class Typing : ToolbarContent() {

            @Parcelize
            data class DoneTyping(val currentText: String) : Typing()

            @Parcelize
            data object TypingCleared : Typing()

            @Parcelize
            data object TypingDismissed : Typing()

            @Parcelize
            data object TypingStarted : Typing()
        }
    }
}
