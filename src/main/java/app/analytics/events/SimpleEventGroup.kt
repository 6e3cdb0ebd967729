/*
 * Sealed Marker type with a single object member, so it carries no data.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SimpleEventGroup : Marker {
    object SimpleEventGroupMember : SimpleEventGroup()
}
