package app.tracking

import app.analytics6.Tracker
import shop.marker.Marker
import textutil.TextFormatter

/** The tracker's event call as the order selection tracker writes it, with its markers as an array. */
internal fun Tracker.trackEvent(event: Marker, marker: Array<out Marker>) = trackEvent(event, *marker)

/** A question or answer that may be absent, snake-cased as [TextFormatter.toSnakeCase] does; absent is empty. */
internal fun TextFormatter.toSnakeCase(text: String?): String = toSnakeCase(text.orEmpty())
