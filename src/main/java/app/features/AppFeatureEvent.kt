/*
 * Events from the features block; the only one carries the clicked card.
 */
package app.features

import promo.PromoCardItem

sealed interface AppFeatureEvent {
    data class AppFeatureClicked(val viewState: PromoCardItem) : AppFeatureEvent
}
