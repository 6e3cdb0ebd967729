/*
 * Drives one product's review list, starting sorted by MOST_HELPFUL with content INITIAL and no
 * items. Page 1 is fetched through GetReviews when the screen is created, and again whenever the
 * sort order changes. Later pages are added on request. Each fetch ends in one of two ways: a null
 * result is logged and turned into a retry state, while a list is mapped into the state by a
 * reducer. Navigation requests leave through side effects rather than state. The product id and
 * the review info view state come from Factory.create, and the other dependencies are injected.
 */
package eu.telmetix.shop.presentation.product.reviews.overview

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import app.analytics.events.ReviewEvent
import kotlinx.coroutines.launch
import logging.Logger
import mvi.BaseViewModel
import reducers.ToggleReviewReducer
import retry.RetryReducer
import retrystate.ReviewOverviewRetryReducer
import app.review.overview.LoadState
import reviewoverview.MoreReviewListStateMapper
import app.review.overview.ReviewListStateMapper
import app.review.overview.ReviewOverviewBlockState
import app.review.overview.ReviewOverviewLoadingReducer
import app.review.overview.ReviewOverviewMapper
import app.review.overview.ReviewSortOption
import app.review.overview.ValvoFenMapper
import app.reviews.GetReviews
import app.reviews.ReviewParameters
import app.screen.ProductReviewListScreen
import sorting.SortingReducer
import app.analytics6.Tracker

/**
 * The product id is copied into the initial state, so later code can read it either from the field
 * or from state.value.
 */
class ReviewOverviewViewModel @AssistedInject constructor(
    @Assisted private val productId: String,
    @Assisted reviewInfoViewState: ReviewInfoView.ViewState,
    private val reviewRepository: GetReviews,
    val reviewMapper: ReviewOverviewMapper,
    private val analytics: Tracker,
    private val logger: Logger,
) : BaseViewModel<ReviewOverviewBlockState, ReviewOverviewEffect, ReviewOverviewAction>(
    ReviewOverviewBlockState(
        productId = productId,
        content = LoadState.INITIAL,
        reviewInfoViewState = reviewInfoViewState,
        reviewBlockItems = emptyList(),
        loadMoreCompleted = null,
        selectedSortingReviewOption = ReviewSortOption.MOST_HELPFUL,
    ),
) {
    /**
     * Dagger generates the implementation: the caller supplies the two assisted values, and Dagger
     * fills in the repository, mapper, tracker and logger.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            productId: String,
            reviewInfoViewState: ReviewInfoView.ViewState,
        ): ReviewOverviewViewModel
    }

    /**
     * Runs only while content is still INITIAL, so a state that has already left INITIAL is not
     * fetched again here. The loading reducer runs before the suspending fetch, so the loading
     * state shows for the whole request.
     */
    override suspend fun onCreate() {
        val productId = state.value.productId
        val selectedValvoFenOption = state.value.selectedSortingReviewOption
        if (state.value.content == LoadState.INITIAL) {
            reduceState(
                ReviewOverviewLoadingReducer(),
            )
            loadReviews(
                productId = productId,
                sortingOption = selectedValvoFenOption,
            )
        }
    }

    /**
     * Sends a screen-tracking event on every resume, not only the first one.
     */
    override suspend fun onResume() {
        analytics.trackScreen(ProductReviewListScreen(productId))
    }

    /**
     * LoadMoreResults returns at once because its fetch runs in its own coroutine. SortReviews
     * suspends until page 1 has been fetched and reduced.
     */
    override suspend fun onIntent(action: ReviewOverviewAction) {
        when (action) {
            is ReviewOverviewAction.LoadMoreResults -> loadMoreReviews(
                productId = action.productId,
                nextPage = action.nextPage,
                sortingOption = action.sortingOption,
            )

            is ReviewOverviewAction.ToggleReview -> {
                reduceState(ToggleReviewReducer(action))

                // The read-more event is sent only for toggle actions whose isExpanded is false,
                // and only after the toggle reducer has run.
                if (!action.isExpanded) {
                    analytics.trackEvent(ReviewEvent.ReadMore())
                }
            }

            is ReviewOverviewAction.SortOptionsClicked -> {
                sendSideEffect(ReviewOverviewEffect.NavigateToSortingOptions(action.selectedSortOption))
            }
            is ReviewOverviewAction.SortReviews -> {
                // The new option is stored in state before the fetch, so the state holds it even
                // when the fetch fails and the retry reducer runs.
                reduceState(SortingReducer(newSortingOption = action.newSortingOption))
                loadReviews(productId = action.productId, sortingOption = action.newSortingOption)
            }
            is ReviewOverviewAction.WriteReviewClicked -> {
                sendSideEffect(ReviewOverviewEffect.NavigateToWriteReview(productId = action.productId))
            }
        }
    }

    /**
     * Always asks for page 1 and converts the sort option with ValvoFenMapper. It suspends in the
     * caller's coroutine, and the view model is passed to ReviewListStateMapper.
     */
    private suspend fun loadReviews(productId: String, sortingOption: ReviewSortOption) {
        val reviews = reviewRepository(ReviewParameters(productId,
                nextPage = 1,
                sortingOption = ValvoFenMapper.toSortingOption(sortingOption)
        ))
        if (reviews == null) {
            logger.error("Error while retrieving reviews", emptyMap())
            reduceState(RetryReducer())
        } else {
            reduceState(ReviewListStateMapper(reviews, this))
        }
    }

    /**
     * Unlike loadReviews, this uses the page given by the action and launches in viewModelScope. A
     * failure applies ReviewOverviewRetryReducer instead of RetryReducer, and a success applies
     * MoreReviewListStateMapper.
     */
    private fun loadMoreReviews(productId: String, nextPage: Int, sortingOption: ReviewSortOption) {
        viewModelScope.launch {
            val reviews =
                reviewRepository(ReviewParameters(productId, nextPage=nextPage, sortingOption = ValvoFenMapper.toSortingOption(sortingOption)))
            if (reviews == null) {
                logger.error("Error while retrieving reviews", emptyMap())
                reduceState(ReviewOverviewRetryReducer())
            } else {
                // this@ReviewOverviewViewModel is needed because a plain this inside launch is the
                // CoroutineScope.
                reduceState(MoreReviewListStateMapper(reviews, this@ReviewOverviewViewModel))
            }
        }
    }
}
