/*
 * Marker type for view events, typed as a two-argument function over nullable values.
 */
package markers

interface ViewEventMarker : Function2<Any?, Any?, Any?>
