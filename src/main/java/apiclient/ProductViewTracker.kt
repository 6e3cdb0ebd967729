/*
 * Sends a fb_mobile_content_view event for product and subscription product screens, passing the
 * price as the sum to aggregate. Other screens log nothing. Both branches build the same bundle. A
 * nested injector fills a feedback rating fragment's view model factory and tracker from the app
 * component.
 */
package apiclient

import android.os.Bundle
import app.executor.BaseItemViewState
import app.di3.ScreenTracker
import app.facebook.FacebookEvent
import app.injection.AppComponent
import app.screen.ProductScreen
import app.screen.SubscriptionProductScreen
import dagger.android.AndroidInjector
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating.FeedbackRatingBottomSheetFragment

public class ProductViewTracker(private val analytics: AnalyticsLogger) : ScreenTracker {

    /**
     * Copies two values from the component onto the fragment; the tracker comes from its
     * provider's get() on each inject call.
     */
    public class Injector(private val component: AppComponent) : AndroidInjector<FeedbackRatingBottomSheetFragment> {
        override fun inject(instance: FeedbackRatingBottomSheetFragment) {
            val fragment = instance
            fragment.viewModelFactory = component.viewModelFactoryProvider.a
            fragment.tracker = component.trackerProvider.get()
        }
    }

    override fun trackScreen(screen: BaseItemViewState) {
        val event = when (screen) {
            is ProductScreen -> FacebookEvent(
                bundle = Bundle().apply {
                    putString("fb_content_id", screen.itemId)
                    putString("fb_content_type", "product")
                    // The currency is fixed to EUR for every screen, whatever the screen's own
                    // data.
                    putString("fb_currency", "EUR")

                    // Optional ids are put only when non-null, so an absent id shows up as a
                    // missing key, not a null entry.
                    screen.productTypeId?.let { productTypeId ->
                        putString("PRODUCT_TYPE_ID", productTypeId)
                    }

                    screen.brandId?.let { brandId ->
                        putString("BRAND_ID", brandId)
                    }
                },
                valueToSum = screen.price
            )
            is SubscriptionProductScreen -> FacebookEvent(
                bundle = Bundle().apply {
                    putString("fb_content_id", screen.itemId)
                    putString("fb_content_type", "product")
                    putString("fb_currency", "EUR")

                    screen.productTypeId?.let { productTypeId ->
                        putString("PRODUCT_TYPE_ID", productTypeId)
                    }

                    screen.brandId?.let { brandId ->
                        putString("BRAND_ID", brandId)
                    }
                },
                valueToSum = screen.price
            )
            else -> null
        }
        // valueToSum reaches the logger as its sum; with FacebookAnalytics a non-null price
        // selects the aggregating overload.
        event?.apply { analytics.logEvent("fb_mobile_content_view", bundle, valueToSum) }
    }
}
