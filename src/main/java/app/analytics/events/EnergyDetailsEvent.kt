package app.analytics.events

import shop.marker.Marker

/**
 * Energy Details Events
 */
sealed class EnergyDetailsEvent : Marker {
    data class SelectNavigation(
        val url: String?,
        val redirect: String?
    ) : EnergyDetailsEvent()

    data class ViewContent(
        val content: String?
    ) : EnergyDetailsEvent()

    data class SelectInputField(
        val inputField: String?,
        val status: String?
    ) : EnergyDetailsEvent()

    data class Confirm(
        val status: String?,
        val subFeature: String?
    ) : EnergyDetailsEvent()

    /**
     * StartFlow is the only event here whose "sub_feature" is a fixed non-null string,
     * "my_energy_details_options".
     */
    data class StartFlow(
        val content: String?
    ) : EnergyDetailsEvent()

    /** Represents `confirm` */
    object ConfirmSubmit : EnergyDetailsEvent()

    /**
     * Mapper - Applies "given" data to event
     */
    object EnergyDetailsMapper {
        /**
         * Every branch uses the same feature value, "energy_my_details".
         */
        fun toPayload(event: EnergyDetailsEvent): AnalyticsEvent {
            return when (event) {
                is SelectNavigation -> {
                    val feature = "energy_my_details"

                    // "index" and "total_indices" are sent as explicit nulls, so the key set
                    // matches the navigation payloads that carry indices.
                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to feature,
                        "url" to null,
                        "redirect" to null
                    )
                    AnalyticsEvent("select_navigation", data, false)
                }

                is ViewContent -> {
                    val feature = "energy_my_details"

                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to feature,
                        "content" to null
                    )
                    AnalyticsEvent("view_content", data, false)
                }
                is SelectInputField -> TODO()
                is Confirm -> TODO()
                is StartFlow -> {
                    val feature = "energy_my_details"

                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to "my_energy_details_options",
                        "index" to null,
                        "total_indices" to null,
                        "feature" to feature,
                        "content" to null
                    )
                    AnalyticsEvent("start_flow", data, false)
                }
                is ConfirmSubmit -> {
                    val feature = "energy_my_details"

                    // The trailing comma after the last pair is allowed in Kotlin argument lists
                    // and has no effect.
                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "status" to null,
                        "feature" to feature,
                    )
                    AnalyticsEvent("confirm", data, false)
                }
            }
        }
    }
}
