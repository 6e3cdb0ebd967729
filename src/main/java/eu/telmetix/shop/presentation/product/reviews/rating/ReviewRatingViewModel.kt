/*
 * Holds review rating state in LiveData starting from null, with no effect type and a Unit intent
 * type. Its viewState is a plain mutable field.
 */
package eu.telmetix.shop.presentation.product.reviews.rating

import reviewrating.state.ReviewRatingViewState
import livedata.LiveDataViewModel
import logging.Logger
import mvi.UiState
import app.analytics6.Tracker

class ReviewRatingViewModel(
    private val analytics: Tracker,
    private val logger: Logger,
) : LiveDataViewModel<ReviewRatingViewState, Nothing, Unit>(null) {

    var viewState: UiState? = null
}
