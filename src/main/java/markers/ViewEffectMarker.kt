/*
 * Marker type for view effects, typed as a two-argument function over nullable values.
 */
package markers

interface ViewEffectMarker : Function2<Any?, Any?, Any?>
