/*
 * Sealed set of four parameterless product impression event singletons sharing the Marker
 * interface, none carrying any data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductImpressionEvent : Marker {

    data object ImpressionA : ProductImpressionEvent()

    data object ImpressionB : ProductImpressionEvent()

    data object ImpressionC : ProductImpressionEvent()

    data object ImpressionD : ProductImpressionEvent()

}
