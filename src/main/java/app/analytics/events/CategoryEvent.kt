/*
 * Defines a single category-entrance click event and maps it to a select_navigation analytics
 * record with feature category_entrances. SelectCategory has value-based equals and hashCode over
 * its four properties. EventMapper copies those properties unchanged into the parameter map and
 * passes a null url or redirect through as a null value.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CategoryEvent : Marker {
    /**
     * Every parameter has a default, so SelectCategory() alone gives index 0, totalIndices 0, and
     * null url and redirect.
     */
    class SelectCategory(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val url: String? = null,
        val redirect: String? = null,
    ) : CategoryEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectCategory) return false
            return index == other.index &&
                totalIndices == other.totalIndices &&
                url == other.url &&
                redirect == other.redirect
        }

        // A null url or redirect hashes as 0.
        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (redirect?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SelectCategory(index=$index, totalIndices=$totalIndices, url=$url, redirect=$redirect)"
    }

    object EventMapper {
        /**
         * One branch covers the whole sealed hierarchy, so a new subclass must be added to the
         * when before this compiles.
         */
        fun toAnalyticsEvent(event: CategoryEvent): AnalyticsEvent {
            return when (event) {
                is SelectCategory ->
                    AnalyticsEvent(
                        name = "select_navigation",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "category_entrances",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "url" to event.url,
                            "redirect" to event.redirect,
                        ),
                        false,
                    )
            }
        }
    }
}
