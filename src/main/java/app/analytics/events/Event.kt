package app.analytics.events

import shop.marker.Marker

/**
 * An analytics event that a screen hands to the tracker.
 */
interface Event : Marker

typealias BaseEvent = Event
