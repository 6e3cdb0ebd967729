/*
 * Describes interactions with the monthly energy report and maps them to AnalyticsEvent records.
 * Subfeatures are typed: the enums ViewSubFeature and CloseSubFeature list the allowed strings,
 * and the two sealed classes declare an abstract value that their subtypes supply.
 * MonthlyReportEventMapper.toTrackingEvent reads event.subFeature.value, so the typed choice
 * becomes the sub_feature string. Both mapped events carry the feature energy_my_monthly_report.
 */
package app.analytics.events

import shop.marker.Marker

sealed class MonthlyReportEvent : Marker {

    /**
     * Subtypes must override value, and because the class is sealed they can only be declared in
     * this module and package.
     */
    sealed class SelectContentSubFeature {
        abstract val value: String
    }

    sealed class SelectPreviousOrNextSubFeature {
        abstract val value: String
    }

    /**
     * Each constant's value is its name in lower case, so OEV_GAS gives oev_gas. CloseSubFeature
     * repeats the same five pairs as a separate type, so a ViewSubFeature cannot be passed to
     * Close.
     */
    enum class ViewSubFeature(val value: String) {
        OEV_GAS_ELECTRICITY_NO_FEEDIN("oev_gas_electricity_no_feedin"),
        OEV_GAS_ELECTRICITY_FEEDIN("oev_gas_electricity_feedin"),
        OEV_ELECTRICITY_FEEDIN("oev_electricity_feedin"),
        OEV_ELECTRICITY_NO_FEEDIN("oev_electricity_no_feedin"),
        OEV_GAS("oev_gas")
    }

    enum class CloseSubFeature(val value: String) {
        OEV_GAS_ELECTRICITY_NO_FEEDIN("oev_gas_electricity_no_feedin"),
        OEV_GAS_ELECTRICITY_FEEDIN("oev_gas_electricity_feedin"),
        OEV_ELECTRICITY_FEEDIN("oev_electricity_feedin"),
        OEV_ELECTRICITY_NO_FEEDIN("oev_electricity_no_feedin"),
        OEV_GAS("oev_gas")
    }

    data class SelectContent(val content: String, val subFeature: SelectContentSubFeature) : MonthlyReportEvent()

    data class SelectNavigation(val url: String, val redirect: String, val subFeature: SelectPreviousOrNextSubFeature) : MonthlyReportEvent()

    data class SelectPreviousOrNext(val index: Int, val totalIndices: Int, val direction: String, val subFeature: SelectPreviousOrNextSubFeature) : MonthlyReportEvent()

    data class ViewContent(val content: String, val subFeature: ViewSubFeature) : MonthlyReportEvent()

    data class Close(val subFeature: CloseSubFeature) : MonthlyReportEvent()

    object MonthlyReportEventMapper {
        fun toTrackingEvent(event: MonthlyReportEvent): AnalyticsEvent {
            // ViewContent has no position, so its map sets index and total_indices to null. Close
            // sends only feature and sub_feature, so Close(OEV_GAS) yields close with sub_feature
            // oev_gas.
            return when (event) {
                // No tracking mapping exists for this event; it fails with a NullPointerException
                is SelectContent -> throw NullPointerException()
                // No tracking mapping exists for this event; it fails with a NullPointerException
                is SelectNavigation -> throw NullPointerException()
                // No tracking mapping exists for this event; it fails with a NullPointerException
                is SelectPreviousOrNext -> throw NullPointerException()
                is ViewContent -> AnalyticsEvent("view_content",
                    mapOf("index" to null, "total_indices" to null, "feature" to "energy_my_monthly_report", "content" to event.content, "sub_feature" to event.subFeature.value),
                    isPrivacyFriendly = false
                )
                is Close -> AnalyticsEvent("close",
                    mapOf("feature" to "energy_my_monthly_report", "sub_feature" to event.subFeature.value),
                    isPrivacyFriendly = false
                )
            }
        }
    }
}
