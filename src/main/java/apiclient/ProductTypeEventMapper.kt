/*
 * Turns markers into ProductTypeView analytics events. trackEvent maps only Screen markers to a
 * bundle through toEventPrams and ignores every other marker. The bundle carries the product type
 * id for both screen kinds, but a content id only for product screens.
 */
package apiclient

import android.os.Bundle
import app.di3.EventTracker
import app.product.Screen
import app.tracking.EventParams
import shop.marker.Marker

public class ProductTypeEventMapper(
    private val analytics: AnalyticsLogger
) : EventTracker {

    override fun trackEvent(event: Marker) {
        val tracking = when (event) {
            is Screen -> event.toEventPrams()
            else -> null
        }
        tracking?.let {
            analytics.logEvent("ProductTypeView", it.bundle, null)
        }
    }

    private fun Screen.toEventPrams(): EventParams {
        val bundle = Bundle().apply {
            // For a SearchScreen the safe cast yields null, so fb_content_id is stored with a null
            // value rather than left out.
            putString(
                "fb_content_id",
                (this@toEventPrams as? Screen.ProductScreen)?.productId
            )
            putString(
                "PRODUCT_TYPE_ID",
                when (val self = this@toEventPrams) {
                    is Screen.ProductScreen -> self.productTypeId
                    is Screen.SearchScreen -> self.productTypeId
                }
            )
        }
        return EventParams(bundle)
    }
}
