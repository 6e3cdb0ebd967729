package promo

import android.os.Parcelable
import app.ui.cards.CardState

/**
 * One promo card of the app features block; AppFeatureEvent.AppFeatureClicked carries the clicked
 * one, and AppFeaturesBlockState keeps the cards through a saved state, so each card is Parcelable.
 */
interface PromoCardItem : Parcelable {
    val cardViewState: CardState
}
