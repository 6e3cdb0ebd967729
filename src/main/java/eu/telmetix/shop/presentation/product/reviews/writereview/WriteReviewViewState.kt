/*
 * Parcelable screen state that wraps one WriteReviewContent variant; Initial carries a product id,
 * Loading carries a URL, and Idle and Submitted carry nothing.
 */
package eu.telmetix.shop.presentation.product.reviews.writereview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WriteReviewViewState(val content: WriteReviewContent) : Parcelable {

    sealed class WriteReviewContent : Parcelable {
        @Parcelize
        data class Initial(val productId: String) : WriteReviewContent()

        @Parcelize
        data class Loading(val url: String) : WriteReviewContent()

        @Parcelize
        object Idle : WriteReviewContent()

        @Parcelize
        object Submitted : WriteReviewContent()
    }
}
