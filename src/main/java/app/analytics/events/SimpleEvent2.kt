/*
 * Groups three parameterless singleton events under one sealed Marker type. None of them carries
 * data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SimpleEvent2 : Marker {
    object SimpleEventFirst : SimpleEvent2()

    object SimpleEventSecond : SimpleEvent2()

    object SimpleEventThird : SimpleEvent2()
}
