package app.instore

import dialog.DialogType

/**
 * What the user does on the in-store screen and its check-in dialogs, as the screen's content
 * hands it to its intent executor.
 */
sealed interface InStoreEvent {

    /** The check-in dialog was closed without an answer. */
    data object DialogDismissed : InStoreEvent

    /** One of the check-in dialog's two buttons was clicked; the type tells which dialog it answers. */
    sealed interface DialogButtonClicked : InStoreEvent {
        val dialogType: DialogType

        data class Positive(override val dialogType: DialogType) : DialogButtonClicked

        data class Negative(override val dialogType: DialogType) : DialogButtonClicked
    }

    /** An option of the screen's selector was picked; carries the option's text. */
    data class OnOptionSelected(val option: String) : InStoreEvent
}
