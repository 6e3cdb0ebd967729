package app.ui.dordelio

import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import mvi.UiEffect

/**
 * One-off effects for navigation; ToDordeLio carries the details, including the entered
 * name.
 */
sealed interface DordeLioEvent : UiEffect {
    object Dismissed : DordeLioEvent
    object Finished : DordeLioEvent
    data class ToDordeLio(val visitDetails: VisitDetails) : DordeLioEvent
}
