/*
 * Declares two feedback events without arguments, Positive and Negative, under one sealed type.
 */
package app.analytics.events

import shop.marker.Marker

sealed class FeedbackEvent3: Marker {
    class Positive() : FeedbackEvent3()
    class Negative() : FeedbackEvent3()
}
