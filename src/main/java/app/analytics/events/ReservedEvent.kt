/*
 * Declares three empty Marker subtypes under a sealed base, with no fields and no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ReservedEvent : Marker {
	class ReservedEventOne : ReservedEvent()

	class ReservedEventTwo : ReservedEvent()

	class ReservedEventThree : ReservedEvent()
}
