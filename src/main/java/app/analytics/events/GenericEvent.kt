/*
 * A closed set of generic event types, made of four singletons and one field-free class, each
 * usable wherever a Marker is expected.
 */
package app.analytics.events

import shop.marker.Marker

@Suppress("ConstructorParameterNaming")
sealed class GenericEvent : Marker {
    object Impression : GenericEvent()
    object Dismissal : GenericEvent()
    object Click : GenericEvent()
    object Submit : GenericEvent()

    class DefaultEvent : GenericEvent()
}
