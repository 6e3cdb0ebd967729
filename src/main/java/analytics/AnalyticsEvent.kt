package analytics

import android.os.Parcelable
import shop.marker.Marker

/**
 * An event that the Firebase event tracker maps by its category, action and label; an event that
 * concerns a product carries the [context] it happened in.
 */
interface AnalyticsEvent : Marker {
    val context: Parcelable?
        get() = null
}
