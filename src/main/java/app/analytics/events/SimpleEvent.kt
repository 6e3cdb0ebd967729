package app.analytics.events

import shop.marker.Marker

/**
 * Simple entries for the analytics feature.
 */
sealed class SimpleEvent : Marker {
    /**
     * Stateless singleton; no payload to carry.
     */
    data object SimpleEventVariantA : SimpleEvent()

    /**
     * Stateless singleton, distinct from variant A only by type.
     */
    data object SimpleEventVariantB : SimpleEvent()
}
