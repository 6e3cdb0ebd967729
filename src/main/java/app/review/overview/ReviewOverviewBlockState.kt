/*
 * Holds what the review overview block shows for one product, parcelled so it survives restore:
 * load status, summary view state, loaded reviews, a nullable next page and the chosen sort order.
 */
package app.review.overview

import android.os.Parcelable
import app.ui.UiState
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView.ViewState
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewOverviewBlockState(
    val productId: String,
    val content: LoadState,
    val reviewInfoViewState: ViewState?,
    val reviews: List<ProductReviewOverviewItemViewState>,
    val nextPage: Int?,
    val selectedSortingReviewOption: ReviewSortOption
) : UiState, Parcelable
