/*
 * Models image-gallery interactions and maps a click on an image to a select_visual record with
 * visual_type image and feature vacancy_images. SelectArrow describes an arrow press but makes
 * EventMapper throw NullPointerException. Neither subclass takes arguments, so their properties
 * keep their declared values and all instances of a subclass compare equal.
 */
package app.analytics.events

import shop.marker.Marker

sealed class VisualEvent : Marker {
    class SelectArrow : VisualEvent() {
        val index: Int = 0

        // how many Images are there in total
        val totalIndices: Int = 0

        /**
         * Takes part in equals and hashCode with visibleItems. Like the other properties, it is
         * fixed at its declared value of 0.
         */
        val visibleIndices: Int = 0

        // which images has the user seen
        val visibleItems: String? = null

        // which arrow/direction has the user clicked
        val direction: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectArrow) return false
            return index == other.index &&
                totalIndices == other.totalIndices &&
                visibleIndices == other.visibleIndices &&
                visibleItems == other.visibleItems &&
                direction == other.direction
        }

        // The unset fields hash as 0.
        override fun hashCode(): Int {
            // Uses the multiplier-31 fold. All three ints are 0 and both strings are null, so
            // every step yields 0 and the hash is 0.
            var result = index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + visibleIndices.hashCode()
            result = 31 * result + (visibleItems?.hashCode() ?: 0)
            result = 31 * result + (direction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SelectArrow(index=$index, totalIndices=$totalIndices, visibleIndices=$visibleIndices, " +
                "visibleItems=$visibleItems, direction=$direction)"
    }

    class SelectImage : VisualEvent() {
        // which image has the user clicked on
        val index: Int = 0

        // how many Images are there in total
        val totalIndices: Int = 0

        /**
         * Sent under the title key of the select_visual record. It is fixed at null, so that
         * record always carries a null title.
         */
        val title: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectImage) return false
            return index == other.index &&
                totalIndices == other.totalIndices &&
                title == other.title
        }

        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SelectImage(index=$index, totalIndices=$totalIndices, title=$title)"
    }

    object EventMapper {
        /**
         * A when over both subclasses with no else branch. The select_visual record sends a null
         * sub_feature and copies index, totalIndices and title as they stand.
         */
        fun toAnalyticsEvent(event: VisualEvent): AnalyticsEvent {
            return when (event) {
                is SelectImage ->
                    AnalyticsEvent(
                        name = "select_visual",
                        params = mapOf(
                            "sub_feature" to null,
                            "visual_type" to "image",
                            "feature" to "vacancy_images",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "title" to event.title,
                        ),
                        false,
                    )
                // no analytics mapping for this event
                is SelectArrow -> throw NullPointerException()
            }
        }
    }
}
