/*
 * User actions the set-up screen sends as UiActions; only OnTimeSelected carries data, the chosen
 * LocalTime, and the rest are singleton objects.
 */
package misato

import mvi.UiAction
import java.time.LocalTime

sealed interface SetupSyviTroEvent : UiAction {
    object OnDismiss : SetupSyviTroEvent

    object OnCancel : SetupSyviTroEvent

    data class OnTimeSelected(val selectedTime: LocalTime) : SetupSyviTroEvent

    object OnConfirm : SetupSyviTroEvent

    object OnNoticeDismissed : SetupSyviTroEvent

    object OnBeginTimeChanged : SetupSyviTroEvent
}
