package app.ui.cards

import androidx.annotation.StringRes

/** A titled list of cards, as the in-store screen's promotional banners give them. */
sealed interface CardList {
    /** Cards with no "more" button after them. */
    data class NoMoreButtonCards<T : CardState>(@StringRes val title: Int, val cards: List<T>) : CardList
}
