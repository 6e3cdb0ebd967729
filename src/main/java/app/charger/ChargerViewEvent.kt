/*
 * Sealed set of charger view events: an FAQ block, dismiss or retry.
 */
package app.charger

import app.article.block.FaqBlockState

sealed interface ChargerViewEvent {
    data class Faq(val faqBlockState: FaqBlockState) : ChargerViewEvent
    object Dismiss : ChargerViewEvent
    object Retry : ChargerViewEvent
}
