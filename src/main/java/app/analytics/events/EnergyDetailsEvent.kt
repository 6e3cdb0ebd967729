/*
 * Declares the energy-details analytics events and two mappers that turn them into AnalyticsEvent
 * values. EnergyDetailsMapper.toPayload builds payloads for a few cases under the
 * energy_my_details feature and routes the rest to an else branch. EventMapper.toAnalyticsEvent
 * names every case explicitly under the energy_details feature. The two mappers send different
 * feature and sub_feature values for the same event, so the mapper a caller picks decides how an
 * event is reported.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Energy Details Events
 */
sealed class EnergyDetailsEvent : Marker {
    /**
     * Both url and redirect are nullable, so callers may send a navigation event without either
     * one.
     */
    data class SelectNavigation(
        val url: String?,
        val redirect: String?
    ) : EnergyDetailsEvent()

    data class ViewContent(
        val content: String?
    ) : EnergyDetailsEvent()

    /**
     * Both the field name and its status are optional strings.
     */
    data class SelectInputField(
        val inputField: String?,
        val status: String?
    ) : EnergyDetailsEvent()

    data class Confirm(
        val status: String?,
        val subFeature: String?
    ) : EnergyDetailsEvent()

    data class StartFlow(
        val content: String?
    ) : EnergyDetailsEvent()

    /** Represents `confirm` */
    object ConfirmSubmit : EnergyDetailsEvent()

    /**
     * AddItem and RemoveItem have the same fields. In EventMapper they produce the same payload
     * keys and differ only in the event name, add_item or remove_item. Fields typed Any? accept
     * any value, including null, so the compiler checks nothing about their content.
     */
    public data class AddItem(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val list: Any?,
    ) : EnergyDetailsEvent()

    /**
     * Only quantity is typed; subFeature accepts any value.
     */
    public data class ChangeQuantity(
        val quantity: Int,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    public data class RemoveItem(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val list: Any?,
    ) : EnergyDetailsEvent()

    /**
     * Both the subject type and its id are untyped and may be null.
     */
    public data class ReadExplanation(
        val subjectType: Any?,
        val subjectId: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectContent(
        val content: Any?,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectVisual(
        val title: Any?,
        val visualType: Any?,
    ) : EnergyDetailsEvent()

    /**
     * Like AddItem, this event carries an index and a total count, together with three untyped
     * descriptors of the chosen option.
     */
    public data class SelectOption(
        val index: Int,
        val totalIndices: Int,
        val selectionType: Any?,
        val optionName: Any?,
        val attribute: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectToggle(
        val type: Any?,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectFilter(
        val filterName: Any?,
        val filterValue: Any?,
    ) : EnergyDetailsEvent()

    /**
     * SelectCrossSellPreferences and SelectProductType have the same three untyped fields and
     * differ only in their type.
     */
    public data class SelectCrossSellPreferences(
        val inputField: Any?,
        val status: Any?,
        val content: Any?,
    ) : EnergyDetailsEvent()

    public data class SelectProductType(
        val inputField: Any?,
        val status: Any?,
        val content: Any?,
    ) : EnergyDetailsEvent()

    /**
     * Holds both the previous and the new language, so one event records the whole switch.
     */
    public data class SwitchLanguage(
        val previousLanguage: Any?,
        val newLanguage: Any?,
        val subFeature: Any?,
    ) : EnergyDetailsEvent()

    /**
     * Mapper - Applies "given" data to event
     */
    object EnergyDetailsMapper {
        /**
         * The else branch covers every case not listed above. Without it the when would not be
         * exhaustive over the sealed class and would not compile.
         */
        fun toPayload(event: EnergyDetailsEvent): AnalyticsEvent {
            return when (event) {
                is SelectNavigation -> {
                    // The feature string here is energy_my_details, which is not the
                    // energy_details value that EventMapper uses for the same events.
                    val feature = "energy_my_details"

                    // The index and total_indices keys are written with explicit nulls, so the key
                    // set stays the same whatever the caller passes.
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

                    // The sub_feature is fixed to my_energy_details_options here. EventMapper
                    // sends energy_details_meter_reading_flow for the same StartFlow, so the two
                    // mappers report it differently.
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

                    // The trailing comma after the last pair is allowed by Kotlin and does not
                    // change the map. The resulting keys are sub_feature, status and feature.
                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "status" to null,
                        "feature" to feature,
                    )
                    // ConfirmSubmit carries no data, so its payload is the same for every call.
                    AnalyticsEvent("confirm", data, false)
                }
                // Only this mapper's own events are mapped here; the rest go through EventMapper.
                else -> TODO()
            }
        }
    }

    /**
     * Unlike EnergyDetailsMapper, this mapper lists every subclass by name and has no else.
     */
    object EventMapper {
        /**
         * An expression-bodied when over the sealed class must be exhaustive. Adding a new
         * EnergyDetailsEvent case therefore breaks compilation here until a branch is added, while
         * EnergyDetailsMapper would silently send it to its else.
         */
        public fun toAnalyticsEvent(event: EnergyDetailsEvent): AnalyticsEvent = when (event) {
            is EnergyDetailsEvent.AddItem -> AnalyticsEvent(
                "add_item",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_details",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_id" to 0,
                    "list" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.ChangeQuantity -> throw NullPointerException()
            is EnergyDetailsEvent.ConfirmSubmit -> throw NullPointerException()
            is EnergyDetailsEvent.Confirm -> throw NullPointerException()
            is EnergyDetailsEvent.ReadExplanation -> throw NullPointerException()
            is EnergyDetailsEvent.RemoveItem -> AnalyticsEvent(
                "remove_item",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_details",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_id" to 0,
                    "list" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SelectContent -> throw NullPointerException()
            is EnergyDetailsEvent.SelectCrossSellPreferences -> throw NullPointerException()
            is EnergyDetailsEvent.SelectFilter -> AnalyticsEvent(
                "select_filter",
                mapOf(
                    "sub_feature" to null,
                    "is_recommended" to null,
                    "number_of_items" to null,
                    "feature" to "energy_details",
                    "filter_name" to null,
                    "filter_value" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SelectInputField -> throw NullPointerException()
            is EnergyDetailsEvent.SelectNavigation -> AnalyticsEvent(
                "select_navigation",
                mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_details",
                    "url" to null,
                    "redirect" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SelectOption -> throw NullPointerException()
            is EnergyDetailsEvent.SelectProductType -> throw NullPointerException()
            is EnergyDetailsEvent.SelectToggle -> throw NullPointerException()
            is EnergyDetailsEvent.SelectVisual -> throw NullPointerException()
            is EnergyDetailsEvent.StartFlow -> AnalyticsEvent(
                "start_flow",
                mapOf(
                    "sub_feature" to "energy_details_meter_reading_flow",
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_details",
                    "content" to null,
                ),
                false,
            )

            is EnergyDetailsEvent.SwitchLanguage -> throw NullPointerException()
            is EnergyDetailsEvent.ViewContent -> AnalyticsEvent(
                "view_content",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_details",
                    "content" to null,
                    "index" to 0,
                    "total_indices" to 0,
                ),
                false,
            )
        }
    }
}
