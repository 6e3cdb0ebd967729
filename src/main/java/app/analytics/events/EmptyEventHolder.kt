/*
 * Provides one stateless event object, EmptyEvent, typed as a Marker.
 */
package app.analytics.events

import shop.marker.Marker

public sealed class EmptyEventHolder : Marker {
  public object EmptyEvent : EmptyEventHolder()
}
