/*
 * Describes customer-service content-block interactions and turns two of them into analytics
 * records. View becomes view_content and CustomerServiceVideoCall becomes select_content, both
 * with feature content_blocks_call_me and the event's correlation id. Show makes EventMapper throw
 * NullPointerException. No subclass has constructor parameters and all properties are fixed at
 * declaration, so any two instances of the same subclass compare equal under the value-style
 * equals and hashCode.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CustomerServiceEvent : Marker {
    class CustomerServiceVideoCall : CustomerServiceEvent() {
        val correlationId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomerServiceVideoCall) return false
            return correlationId == other.correlationId
        }

        // An unset field hashes to zero.
        override fun hashCode(): Int = correlationId?.hashCode() ?: 0

        override fun toString(): String = "CustomerServiceVideoCall(correlationId=$correlationId)"
    }

    /**
     * index and totalIndices are fixed at 0 and correlationId at null, so the view_content record
     * built from it always carries those values.
     */
    class View : CustomerServiceEvent() {
        val index: Int = 0
        val totalIndices: Int = 0
        val correlationId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is View) return false
            return index == other.index &&
                totalIndices == other.totalIndices &&
                correlationId == other.correlationId
        }

        override fun hashCode(): Int {
            // Folds the properties with multiplier 31. Both ints are 0, so the running value stays
            // 0 through the first two steps, and the null correlationId adds 0, giving a hash of
            // 0.
            var result = index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + (correlationId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "View(index=$index, totalIndices=$totalIndices, correlationId=$correlationId)"
    }

    /**
     * Holds the same positional properties as View plus title and subFeature. It is the one
     * subclass here that EventMapper does not turn into a record.
     */
    class Show : CustomerServiceEvent() {
        val title: String? = null
        val index: Int = 0
        val totalIndices: Int = 0
        val subFeature: String? = null
        val correlationId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Show) return false
            return title == other.title &&
                index == other.index &&
                totalIndices == other.totalIndices &&
                subFeature == other.subFeature &&
                correlationId == other.correlationId
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + (subFeature?.hashCode() ?: 0)
            result = 31 * result + (correlationId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Show(title=$title, index=$index, totalIndices=$totalIndices, subFeature=$subFeature, " +
                "correlationId=$correlationId)"
    }

    object EventMapper {
        /**
         * A when over the three subclasses with no else branch, so a new subclass breaks
         * compilation here until it is mapped. Both records set sub_feature to null, and
         * view_content also sends a null content.
         */
        fun toAnalyticsEvent(event: CustomerServiceEvent): AnalyticsEvent {
            return when (event) {
                // no analytics mapping for this event
                is Show -> throw NullPointerException()
                is View ->
                    AnalyticsEvent(
                        name = "view_content",
                        params = mapOf(
                            "sub_feature" to null,
                            "content" to null,
                            "feature" to "content_blocks_call_me",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "correlation_id" to event.correlationId,
                        ),
                        false,
                    )
                is CustomerServiceVideoCall ->
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "content" to "whatsapp_video_call",
                            "sub_feature" to null,
                            "feature" to "content_blocks_call_me",
                            "correlation_id" to event.correlationId,
                        ),
                        false,
                    )
            }
        }
    }
}
