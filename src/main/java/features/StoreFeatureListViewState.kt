package features

import app.analytics.events.StoreModeEvent
import app.ui.cards.CardState

/** One of the in-store screen's feature cards: its card and the feature it tracks. */
data class StoreFeatureListViewState(
    val cardState: CardState,
    val featureType: StoreModeEvent.ShowContentSubFeature,
)
