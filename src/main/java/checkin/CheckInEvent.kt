/*
 * Defines the check-in UI effects: go on to visitor-name entry with the visit details, dismiss, or
 * confirm.
 */
package checkin

import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import uieffect.UiEffect

sealed interface CheckInEvent : UiEffect {
    data class GoToVisitorName(
        val visitDetails: VisitDetails,
    ) : CheckInEvent

    object Dismiss : CheckInEvent

    object Confirm : CheckInEvent
}
