/*
 * Marker type for view states, typed as a two-argument function over nullable values.
 */
package markers

interface ViewStateMarker : Function2<Any?, Any?, Any?>
