/*
 * User actions the block view model handles; SubProductClicked also carries list size and index
 * for analytics.
 */
package app.telvevex

import k01.UiAction

sealed interface TelveVexEvent : UiAction {

    data object AllSpecificationsClicked : TelveVexEvent

    data class SubProductClicked(
        val productId: String,
        val telveVexId: String,
        val size: Int,
        val index: Int
    ) : TelveVexEvent
}
