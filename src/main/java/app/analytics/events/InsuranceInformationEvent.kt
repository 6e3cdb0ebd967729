/*
 * Defines insurance-information events as a sealed Marker hierarchy and turns each one into an
 * AnalyticsEvent through InsuranceInformationMapper.toAnalyticsEvent. The caller builds an event
 * and passes it to the mapper, which chooses the event name and the params by subtype. Enum fields
 * add their value string, not the constant name. Every branch sets feature to
 * "insurance_information". Because the when is exhaustive over the sealed class, any new subtype
 * needs a matching mapper branch or the code will not compile.
 */
package app.analytics.events

import shop.marker.Marker

sealed class InsuranceInformationEvent : Marker {
    /**
     * Maps to "show_content" with sub_feature sent as an explicit null key.
     */
    object ShowContent : InsuranceInformationEvent()

    /**
     * This event and ClickMoreInformationLinks both map to "select_content" with the same three
     * keys. They differ only in which enums they accept for content and sub_feature.
     */
    data class ClickExplanationIcon(
        val content: ExplanationTopic,
        val subFeature: ExplanationSubFeature,
    ) : InsuranceInformationEvent()

    data class ClickMoreInformationLinks(
        val content: LinkContent,
        val subFeature: LinkSubFeature,
    ) : InsuranceInformationEvent()

    /**
     * Sends content "altavan" and a null sub_feature. The same holds for ClickCustomerService,
     * which sends "customer_service" instead.
     */
    object ClickAltavan : InsuranceInformationEvent()

    object ClickCustomerService : InsuranceInformationEvent()

    /**
     * Takes the same topic enum as ClickExplanationIcon, but its sub_feature is always
     * "product_page" and the caller cannot choose it.
     */
    data class SelectCoverageInformation(
        val content: ExplanationTopic,
    ) : InsuranceInformationEvent()

    /**
     * The value string of each constant is what the mapper sends as the "content" param.
     */
    enum class LinkContent(val value: String) {
        IPID("ipid"),
        TERMS_AND_CONDITIONS("terms_and_conditions"),
        MORE_INFORMATION("more_information"),
    }

    /**
     * Shared by ClickExplanationIcon and SelectCoverageInformation, and sent as "content". For
     * example, THEFT is sent as "theft".
     */
    enum class ExplanationTopic(val value: String) {
        FALL_IMPACT_DAMAGE("fall_impact_damage"),
        WATER_DAMAGE("water_damage"),
        MANUFACTURING_ERRORS("manufacturing_errors"),
        THEFT("theft"),
        DEDUCTIBLE("deductible"),
        COSTS("costs"),
        FIRE_DAMAGE("fire_damage"),
        DAMAGE_PLAN("damage_plan"),
        COMPLETE_PLAN("complete_plan"),
        EXTENDED_WARRANTY("extended_warranty"),
    }

    /**
     * The three sub-feature enums hold the same strings but are separate types. Each event
     * therefore accepts only its own enum, even though the values sent are the same.
     */
    enum class LinkSubFeature(val value: String) {
        PRODUCT_PAGE("product_page"),
        INSURANCE_INFORMATION_OVERLAY("insurance_information_overlay"),
    }

    enum class ExplanationSubFeature(val value: String) {
        PRODUCT_PAGE("product_page"),
        INSURANCE_INFORMATION_OVERLAY("insurance_information_overlay"),
    }

    /**
     * Maps to "select_navigation", and the defaults are sent unchanged. For example,
     * ReadExtendedExplanation(index = 1, subFeature = PRODUCT_PAGE) sends index 1, total_indices
     * 2, url "" and redirect "" rather than leaving those keys out.
     */
    data class ReadExtendedExplanation(
        val index: Int,
        val totalIndices: Int = 2,
        val url: String = "",
        val redirect: String = "",
        val subFeature: ExtendedExplanationSubFeature,
    ) : InsuranceInformationEvent()

    enum class ExtendedExplanationSubFeature(val value: String) {
        PRODUCT_PAGE("product_page"),
        INSURANCE_INFORMATION_OVERLAY("insurance_information_overlay"),
    }

    /**
     * The mapper has no state, so it can be called from anywhere.
     */
    object InsuranceInformationMapper {
        /**
         * Null sub_feature values are kept as keys in the map, so consumers see the key with a
         * null value. The order of the keys differs from branch to branch because mapOf keeps
         * insertion order.
         */
        @Suppress("LongMethod")
        fun toAnalyticsEvent(event: InsuranceInformationEvent): AnalyticsEvent =
            when (event) {
                is ShowContent -> AnalyticsEvent(
                    name = "show_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "insurance_information",
                    ),
                )
                is ClickExplanationIcon -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "insurance_information",
                        "content" to event.content.value,
                        "sub_feature" to event.subFeature.value,
                    ),
                )
                is ClickMoreInformationLinks -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "insurance_information",
                        "content" to event.content.value,
                        "sub_feature" to event.subFeature.value,
                    ),
                )
                is ClickAltavan -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to "altavan",
                        "feature" to "insurance_information",
                    ),
                )
                is ClickCustomerService -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to "customer_service",
                        "feature" to "insurance_information",
                    ),
                )
                is ReadExtendedExplanation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "feature" to "insurance_information",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                        "redirect" to event.redirect,
                        "sub_feature" to event.subFeature.value,
                    ),
                )
                is SelectCoverageInformation -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "insurance_information",
                        "sub_feature" to "product_page",
                        "content" to event.content.value,
                    ),
                )
            }
    }
}
