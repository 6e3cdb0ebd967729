/*
 * Describes one best-review card in the summary slider. @Parcelize generates its parcel code,
 * which ReviewSummaryViewState.Creator reads through parcelableCreator, and @Keep stops code
 * shrinking from removing or renaming the class.
 */
package eu.telmetix.shop.presentation.product.reviews.overview

import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import kotlinx.parcelize.Parcelize
import taldania.ProConsViewState

@Keep
@Parcelize
data class ProductReviewOverviewItemViewState(
        val review: ReviewInfoModel.SingleRating,
        val reviewId: String,
        val reviewTitle: String,
        val reviewNameAndDateFormatted: String,
        val reviewProConsViewState: ProConsViewState,
        val reviewText: String,
        val isExpanded: Boolean,
        val shouldShowExpertReviewLabel: Boolean
) : Parcelable
