/*
 * Invokes three dialog click actions in turn, each with a lambda that records what it sends, and
 * checks the recorded events for a NO_SHOW dialog.
 */
package dialog

import app.instore.InStoreEvent
import app.ui.state2.TextViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import quincy.dialog.model.DialogViewState

class QuincyDialogClickActionsTest {
    @Test
    fun theDialogsButtonsSendTheirAnswerForTheDialogShown() {
        val sent = mutableListOf<Any?>()
        val dialog = QuincyDialogViewState(
            DialogViewState(title = null, showCloseButton = true),
            TextViewState.PluralState(0),
            DialogType.NO_SHOW,
        )

        // The list grows by one event per invoke, in call order, so the expected list follows
        // these three lines.
        CancelClickAction({ event: Any? -> sent += event }, dialog).invoke()
        NoShowClickAction({ event: Any? -> sent += event }, dialog).invoke()
        // EventDispatchAction takes no dialog state, and the event it sends carries no dialog
        // type.
        EventDispatchAction(0) { event: Any? -> sent += event }.invoke()

        assertEquals(
            listOf(
                InStoreEvent.DialogButtonClicked.Positive(DialogType.NO_SHOW),
                InStoreEvent.DialogButtonClicked.Negative(DialogType.NO_SHOW),
                InStoreEvent.DialogDismissed,
            ),
            sent,
        )
    }
}
