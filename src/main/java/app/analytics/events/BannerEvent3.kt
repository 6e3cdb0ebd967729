/*
 * Declares a sealed analytics event type with one field-less variant.
 */
package app.analytics.events

import shop.marker.Marker

sealed class BannerEvent3 : Marker {
    class BannerEventVariantA : BannerEvent3()
}
