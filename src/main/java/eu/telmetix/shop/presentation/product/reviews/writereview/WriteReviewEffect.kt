/*
 * One-shot effects the write-review view model sends: go back, open customer service, or open a
 * privacy link.
 */
package eu.telmetix.shop.presentation.product.reviews.writereview

sealed class WriteReviewEffect {
    object ToPreviousScreen : WriteReviewEffect()

    data class ToCustomerService(val url: String) : WriteReviewEffect()

    data class ToOpenPrivacy(val privacyLink: String) : WriteReviewEffect()
}
