/*
 * Five parameterless singleton events in a sealed hierarchy, compared by identity and carrying no
 * data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PlainEvent : Marker {
    object PlainEventOne : PlainEvent()

    object PlainEventTwo : PlainEvent()

    object PlainEventThree : PlainEvent()

    object PlainEventFour : PlainEvent()

    object PlainEventFive : PlainEvent()

}
