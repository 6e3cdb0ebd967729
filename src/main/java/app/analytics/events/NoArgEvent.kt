/*
 * Sealed hierarchy holding one parameterless singleton event, NoArgAction, with no mapper.
 */
package app.analytics.events

import shop.marker.Marker

sealed class NoArgEvent : Marker {
    object NoArgAction : NoArgEvent()
    
}
