/*
 * Declares a sealed Marker event family whose only subtype carries no data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class OtherEvent3 : Marker {

	class OtherEventDefault : OtherEvent3()

}
