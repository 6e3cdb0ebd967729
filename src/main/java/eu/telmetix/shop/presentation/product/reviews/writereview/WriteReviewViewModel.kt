/*
 * Turns write-review events into effects, state changes or tracking in a single when over
 * WriteReviewEvent. Navigation events become effects through sendEffect, OnResume records a screen
 * view through reviewRouter, and PageFinished is the only event that calls reduceState.
 */
package eu.telmetix.shop.presentation.product.reviews.writereview

import app.analytics6.CompositeTracker
import app.common2.BaseViewModel
import app.common2.StringResolver
import app.di2.PathUrlBuilder
import app.di2.ProductLinkBuilder
import app.screen.WriteReviewScreen
import eu.telmetix.shop.R

class WriteReviewViewModel(
    private val reviewRouter: CompositeTracker,
    @JvmField val reviewRepository: ProductLinkBuilder,
    @JvmField val stringProvider: StringResolver,
    private val linkResolver: PathUrlBuilder,
) : BaseViewModel<WriteReviewViewState, WriteReviewEffect>(
    null
) {

    fun handleEvent(event: WriteReviewEvent) {
        when (event) {
            is WriteReviewEvent.ViewPrivacyPolicy -> sendEffect(WriteReviewEffect.ToOpenPrivacy(event.url))
            is WriteReviewEvent.ViewCustomerService -> {
                // The URL is built from the same R.string.customer_service_path resource that
                // WriteReviewWebViewClient matches link segments against, so one resource decides
                // both which links are intercepted and where ToCustomerService points.
                val customerServicePath = stringProvider.getResourceString(R.string.customer_service_path)
                val url = linkResolver.buildUrl(customerServicePath)
                sendEffect(WriteReviewEffect.ToCustomerService(url))
            }
            is WriteReviewEvent.ResumeEvent.OnResume -> {
                reviewRouter.trackScreen(WriteReviewScreen(event.productId))
            }
            is WriteReviewEvent.BackPressed -> sendEffect(WriteReviewEffect.ToPreviousScreen)
            is WriteReviewEvent.PageFinished -> reduceState {
                WriteReviewViewState(WriteReviewViewState.WriteReviewContent.Idle)
            }
        }
    }
}
