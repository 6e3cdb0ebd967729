/*
 * Inputs to WriteReviewViewModel.handleEvent from the screen and its WebView client; OnResume sits
 * under ResumeEvent and carries the product id used for screen tracking.
 */
package eu.telmetix.shop.presentation.product.reviews.writereview

sealed class WriteReviewEvent {
    object BackPressed : WriteReviewEvent()

    object ViewCustomerService : WriteReviewEvent()

    data class ViewPrivacyPolicy(val url: String) : WriteReviewEvent()

    sealed class ResumeEvent : WriteReviewEvent() {
        data class OnResume(val productId: String) : ResumeEvent()
    }

    object PageFinished : WriteReviewEvent()
}
