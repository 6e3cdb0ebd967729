/*
 * Defines store-information content-block events, each with value-style equality, and an
 * EventMapper that turns two of them into analytics records. SelectStoreNavigation becomes
 * select_navigation and SelectPlanYourRoute becomes select_content, both under feature
 * content_blocks_store_information. The view and show events make the mapper throw
 * NullPointerException. StoreContentType gives the sub_feature string for navigation and
 * PlanContentType gives it for route planning. The two enums list the same six constants with the
 * same strings but are separate types, so one cannot stand in for the other.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StoreInformationEvent : Marker {
    /**
     * Every property is fixed at declaration, with the ints at 0 and the rest null, so every
     * ViewStoreInformation equals every other.
     */
    class ViewStoreInformation : StoreInformationEvent() {
        val index: Int = 0
        val totalIndices: Int = 0
        val subFeature: StoreContentType? = null
        val correlationId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewStoreInformation) return false
            return index == other.index &&
                totalIndices == other.totalIndices &&
                subFeature == other.subFeature &&
                correlationId == other.correlationId
        }

        // The unset fields hash as zero.
        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + (subFeature?.hashCode() ?: 0)
            result = 31 * result + (correlationId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "View(index=$index, totalIndices=$totalIndices, subFeature=$subFeature, correlationId=$correlationId)"
    }

    /**
     * Same shape as ViewStoreInformation with an added title, and likewise built only from fixed
     * defaults.
     */
    class ShowStoreInformation : StoreInformationEvent() {
        val title: String? = null
        val index: Int = 0
        val totalIndices: Int = 0
        val subFeature: String? = null
        val correlationId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowStoreInformation) return false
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

    /**
     * Only redirect and subFeature come from the caller. index and totalIndices are fixed at 1,
     * and url and correlationId are fixed at declaration, so two events differ only through the
     * constructor arguments.
     */
    class SelectStoreNavigation(
        val redirect: String,
        val subFeature: StoreContentType
    ) : StoreInformationEvent() {
        val index: Int = 1
        val totalIndices: Int = 1
        val url: String = ""
        val correlationId: String = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectStoreNavigation) return false
            return index == other.index &&
                totalIndices == other.totalIndices &&
                url == other.url &&
                redirect == other.redirect &&
                subFeature == other.subFeature &&
                correlationId == other.correlationId
        }

        override fun hashCode(): Int {
            // Folds in declaration order with multiplier 31. Index 1 gives 1, then 31*1+1 = 32
            // after totalIndices, before the string and enum hashes are mixed in. An enum's
            // hashCode is identity-based, so the result can differ between runs of the program.
            var result = index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + redirect.hashCode()
            result = 31 * result + subFeature.hashCode()
            result = 31 * result + correlationId.hashCode()
            return result
        }

        override fun toString(): String =
            "SelectNavigation(index=$index, totalIndices=$totalIndices, url=$url, redirect=$redirect, " +
                "subFeature=$subFeature, correlationId=$correlationId)"
    }

    /**
     * Carries only the layout type. Its value becomes sub_feature of a select_content record whose
     * content is fixed to plan_your_route.
     */
    class SelectPlanYourRoute(val subFeature: PlanContentType) : StoreInformationEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectPlanYourRoute) return false
            return subFeature == other.subFeature
        }

        override fun hashCode(): Int = subFeature.hashCode()

        override fun toString(): String = "SelectPlanYourRoute(subFeature=$subFeature)"
    }

    object EventMapper {
        /**
         * A when with no else branch, so a new subclass must be handled here. The navigation
         * record sends the enum's value and correlation_id, and it has no sub_feature null entry
         * like the select_navigation records of the other mappers.
         */
        fun toAnalyticsEvent(event: StoreInformationEvent): AnalyticsEvent {
            return when (event) {
                is SelectStoreNavigation ->
                    AnalyticsEvent(
                        name = "select_navigation",
                        params = mapOf(
                            "feature" to "content_blocks_store_information",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "url" to event.url,
                            "redirect" to event.redirect,
                            "sub_feature" to event.subFeature.value,
                            "correlation_id" to event.correlationId,
                        ),
                        false,
                    )
                // These events have no analytics mapping.
                is ViewStoreInformation -> throw NullPointerException()
                is ShowStoreInformation -> throw NullPointerException()
                is SelectPlanYourRoute -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "content" to "plan_your_route",
                        "feature" to "content_blocks_store_information",
                        "sub_feature" to event.subFeature.value,
                    ),
                    false,
                )
            }
        }
    }

    /**
     * Supplies sub_feature values for SelectStoreNavigation; for example, TEXT_AND_VIDEO is sent
     * as text_and_video.
     */
    enum class StoreContentType(val value: String) {
        TEXT("text"),
        TEXT_AND_IMAGE("text_and_image"),
        TEXT_AND_IMAGE_TWO_COLUMN("text_and_image_two_column"),
        TEXT_AND_IMAGE_THREE_COLUMN("text_and_image_three_column"),
        TEXT_AND_VIDEO("text_and_video"),
        VIDEO("video"),
    }

    /**
     * Supplies sub_feature values for SelectPlanYourRoute. Its strings match those of
     * StoreContentType constant for constant.
     */
    enum class PlanContentType(val value: String) {
        TEXT("text"),
        TEXT_AND_IMAGE("text_and_image"),
        TEXT_AND_IMAGE_TWO_COLUMN("text_and_image_two_column"),
        TEXT_AND_IMAGE_THREE_COLUMN("text_and_image_three_column"),
        TEXT_AND_VIDEO("text_and_video"),
        VIDEO("video"),
    }
}
