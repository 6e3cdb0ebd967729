package app.analytics.events

import shop.marker.Marker

/**
 * Every event the mapper accepts is a subtype of this sealed class, so the mapper's when must
 * cover all three subtypes.
 */
sealed class ContentEvent : Marker {

    /**
     * Equality is by type only, and so is the hash, so this can be a key in a hashed
     * collection. The mapper throws for it.
     */
    class ShowContent : ContentEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ShowContent

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * The label here is "Show", not the class name.
         */
        override fun toString(): String =
            "Show(title=null, index=0, totalIndices=0, subFeature=null, correlationId=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper sends "index" and "total_indices"
     * as the fixed value 0.
     */
    class ViewContent : ContentEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ViewContent

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "View(index=0, totalIndices=0, correlationId=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper sends "url", "redirect" and
     * "correlation_id" as null.
     */
    class SelectLink : ContentEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectLink

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "SelectLink(index=0, totalIndices=0, url=null, redirect=null, correlationId=null)"
    }

    /**
     * Both mapped events share the feature "content_blocks_child_page_link_list" and never include
     * the global parameters.
     */
    object ContentEventMapper {

        /**
         * A ShowContent argument always raises NullPointerException, so callers must not pass one
         * or must catch the exception.
         */
        fun toAnalyticsEvent(event: ContentEvent): AnalyticsEvent {
            return when (event) {

                is ViewContent -> AnalyticsEvent(
                    "view_content",
                    mapOf(
                        Pair("sub_feature", null),
                        Pair("content", null),
                        Pair("feature", "content_blocks_child_page_link_list"),
                        Pair("index", 0),
                        Pair("total_indices", 0),
                        Pair("correlation_id", null),
                    ),
                    isPrivacyFriendly = false
                )

                // Carries only null data and cannot be mapped
                is ShowContent -> throw NullPointerException()

                is SelectLink -> AnalyticsEvent(
                    "select_navigation",
                    mapOf(
                        Pair("sub_feature", null),
                        Pair("feature", "content_blocks_child_page_link_list"),
                        Pair("index", 0),
                        Pair("total_indices", 0),
                        Pair("url", null),
                        Pair("redirect", null),
                        Pair("correlation_id", null)
                    ),
                    isPrivacyFriendly = false
                )
            }
        }
    }
}
