package app.instore

import app.analytics.events.StoreModeEvent
import app.compose.screen.UiAction
import dialog.DialogType

/**
 * What the user does on the in-store screen, as its view model (`InStoreViewModel.kt`) handles it.
 */
sealed interface InStoreEvent : UiAction {

    /** The screen started: the check-in and the banners load. */
    data object ScreenStarted : InStoreEvent

    /** A feature card was tapped. */
    data class FeatureCardTapped(val kind: StoreModeEvent.ShowContentSubFeature) : InStoreEvent

    /** The QR scanner was tapped. */
    data object QrScannerTapped : InStoreEvent

    /** The check-in's action was confirmed: a check-in (after a no-show) or the queue's cancel. */
    open class CheckInActionConfirmed(val dialogType: DialogType) : InStoreEvent {
        // Equal by kind and dialog, as the dialog's answers compare.
        override fun equals(other: Any?) = other?.javaClass == javaClass && (other as CheckInActionConfirmed).dialogType == dialogType

        override fun hashCode() = 31 * javaClass.hashCode() + dialogType.hashCode()
    }

    /** The dialog's other answer: after a no-show, the stored check-in goes. */
    open class NoShowConfirmed(val dialogType: DialogType) : InStoreEvent {
        // Equal by kind and dialog, as the dialog's answers compare.
        override fun equals(other: Any?) = other?.javaClass == javaClass && (other as NoShowConfirmed).dialogType == dialogType

        override fun hashCode() = 31 * javaClass.hashCode() + dialogType.hashCode()
    }

    /**
     * What the check-in dialog's buttons send (`dialog/CancelClickAction.java`,
     * `NoShowClickAction.java`): the positive answer confirms the dialog's action, the negative
     * one is the no-show's.
     */
    sealed interface DialogButtonClicked {
        val dialogType: DialogType

        class Positive(dialogType: DialogType) : CheckInActionConfirmed(dialogType), DialogButtonClicked

        class Negative(dialogType: DialogType) : NoShowConfirmed(dialogType), DialogButtonClicked
    }

    /** The check-in dialog was closed without an answer (`dialog/EventDispatchAction.java`); the screen closes it. */
    data object DialogDismissed

    /** An option of a selector was picked (`app/navigation/compose/StatusClickAction.java`); carries the option's text. */
    data class OnOptionSelected(val option: String)
}
