/*
 * Sealed event type with three field-free subclasses and no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StubEvent2 : Marker {
    class StubEventOne : StubEvent2()
    class StubEventTwo : StubEvent2()
    class StubEventThree : StubEvent2()
}
