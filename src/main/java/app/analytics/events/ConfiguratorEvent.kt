/*
 * Defines the configurator's analytics events as a closed set of subtypes and turns each one into
 * an AnalyticsEvent with a fixed event name and parameter map. Callers build a subtype carrying
 * positions, item ids or content, then pass it to ConfiguratorEventMapper.toAnalyticsEvent, which
 * picks exactly one branch per subtype. Every produced map carries "feature" set to
 * "configurator". The nested enums supply the lowercase strings that some branches send in place
 * of enum names. No state is kept between calls, so events can be mapped in any order.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, the mapper's when needs no else branch; adding a subtype without a
 * matching branch stops compilation instead of silently producing nothing.
 */
sealed class ConfiguratorEvent : Marker {

    /**
     * Maps to "view_content" with index and total_indices, plus sub_feature and content keys that
     * are always null. The defaults are sent as they are, so ViewConfigurator() yields index 0 and
     * total_indices 0.
     */
    data class ViewConfigurator(
        val index: Int = 0,
        val totalIndices: Int = 0,
    ) : ConfiguratorEvent()

    /**
     * Maps to "select_content" with content passed unchanged, or null if not given.
     * SelectUsageSituation and SelectEnergyLabelInformation share that event name; the three
     * differ in sub_feature: null here, "configurator_pills" and "energy_label".
     */
    data class SelectChargerIcon(
        val content: String? = null,
    ) : ConfiguratorEvent()

    /**
     * Content is non-null here and is sent next to the fixed sub_feature "configurator_pills".
     */
    data class SelectUsageSituation(
        val content: String,
    ) : ConfiguratorEvent()

    /**
     * Maps to "view_items" with itemIds sent as the given string, while has_highlighted_segment
     * and sub_feature are present with null values.
     */
    data class ViewItems(
        val itemIds: String? = null,
    ) : ConfiguratorEvent()

    /**
     * Maps to "add_item" with "list" set to null and sub_feature taken from the enum's value, so
     * AddItemSubFeature.CONFIGURATOR_OVERLAY is sent as "configurator_overlay".
     */
    data class AddItemToBundle(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: AddItemSubFeature,
    ) : ConfiguratorEvent()

    /**
     * Maps to "remove_item"; unlike AddItemToBundle, "list" is fixed to "configurator" rather than
     * null.
     */
    data class RemoveItemFromBundle(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: RemoveItemSubFeature,
    ) : ConfiguratorEvent()

    /**
     * Maps to "add_bundle_to_cart", the only branch with isPrivacyFriendly set to true. It sends
     * no index or total_indices, and attachedItemIds goes out as the given string.
     */
    data class AddBundleToCart(
        val primaryItemId: Int,
        val attachedItemIds: String,
        val subFeature: AddBundleSubFeature,
    ) : ConfiguratorEvent()

    /**
     * Maps to "select_content" with sub_feature "energy_label" and content taken from the enum's
     * value, so ENERGY_LABEL_IMAGE is sent as "energy_label_image".
     */
    data class SelectEnergyLabelInformation(
        val content: InformationContent
    ) : ConfiguratorEvent()

    /**
     * Maps to "select_item_list" carrying all five fields, with sub_feature null.
     */
    data class SelectChooseAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String,
        val numberOfItems: Int,
    ) : ConfiguratorEvent()

    /**
     * One of three subtypes mapped to "select_item". With index 2, totalIndices 5, itemId 42 and
     * subFeature "x", the map holds sub_feature "x". With subFeature null, the key is still
     * present with a null value.
     */
    data class SelectSetItem(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemId: Int = 0,
        val subFeature: String? = null,
    ) : ConfiguratorEvent()

    /**
     * Maps to "select_item" with sub_feature fixed to "configurator_overlay" and method fixed to
     * "title". Having no defaults, it requires every position and the item id.
     */
    data class SelectItem(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
    ) : ConfiguratorEvent()

    /**
     * Maps to "select_item" with method taken from the field. Its map has no "sub_feature" key at
     * all, unlike the other two "select_item" producers.
     */
    data class SelectOtherOptions(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val method: String? = null,
        val itemId: Int = 0,
    ) : ConfiguratorEvent()

    /**
     * Maps to "read_reviews" with item_id and a null sub_feature; the default 0 is sent as 0.
     */
    data class ClickReviewsInConfigurator(
        val itemId: Int = 0,
    ) : ConfiguratorEvent()

    /**
     * The mapper sends the value string, not the constant name.
     */
    enum class InformationContent(val value: String) {
        PRODUCT_INFORMATION_SHEET("product_information_sheet"),
        ENERGY_LABEL_IMAGE("energy_label_image"),
    }

    /**
     * The three sub-feature enums hold the same two strings but are separate types, so each
     * event's constructor accepts only its own enum; the mapper reads value in each case.
     */
    enum class AddItemSubFeature(val value: String) {
        CONFIGURATOR("configurator"),
        CONFIGURATOR_OVERLAY("configurator_overlay"),
    }

    enum class RemoveItemSubFeature(val value: String) {
        CONFIGURATOR("configurator"),
        CONFIGURATOR_OVERLAY("configurator_overlay"),
    }

    enum class AddBundleSubFeature(val value: String) {
        CONFIGURATOR("configurator"),
        CONFIGURATOR_OVERLAY("configurator_overlay"),
    }

    /**
     * Carries no data, so a single instance serves; it maps to "show_content" with sub_feature
     * "usage_situations".
     */
    object ShowUsageSituations : ConfiguratorEvent()

    /**
     * Maps to "show_content" with sub_feature null, which sets it apart from the other two
     * "show_content" producers.
     */
    object ShowConfigurator : ConfiguratorEvent()

    /**
     * Maps to "show_content" with sub_feature "energy_label".
     */
    object ShowEnergyLabel : ConfiguratorEvent()

    /**
     * Maps to "confirm" with status always "success" and sub_feature "configurator_overlay".
     */
    object ConfirmConfiguratorOverlay : ConfiguratorEvent()

    /**
     * Maps to "show_items", a different name from ViewItems' "view_items", and has no
     * has_highlighted_segment key.
     */
    data class ShowSetConfigurator(
        val itemIds: String? = null,
    ) : ConfiguratorEvent()

    /**
     * Holds no state, so toAnalyticsEvent returns the same name and parameters for equal inputs.
     */
    object ConfiguratorEventMapper {
        /**
         * Uses the when as an expression that builds a fresh map per call. mapOf keeps keys whose
         * value is null, so a null entry reaches AnalyticsEvent as a present key. Branch order has
         * no effect, because the subtypes are disjoint.
         */
        fun toAnalyticsEvent(
            configuratorEvent: ConfiguratorEvent,
        ): AnalyticsEvent =
            when (configuratorEvent) {
                is ShowConfigurator ->
                    AnalyticsEvent(
                        name = "show_content",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "configurator",
                        ),
                        isPrivacyFriendly = false,
                    )

                is SelectUsageSituation ->
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to "configurator_pills",
                            "feature" to "configurator",
                            "content" to configuratorEvent.content,
                        ),
                        isPrivacyFriendly = false,
                    )

                is ViewItems ->
                    AnalyticsEvent(
                        name = "view_items",
                        params = mapOf(
                            "has_highlighted_segment" to null,
                            "sub_feature" to null,
                            "feature" to "configurator",
                            "item_ids" to configuratorEvent.itemIds,
                        ),
                        isPrivacyFriendly = false,
                    )

                is ShowUsageSituations ->
                    AnalyticsEvent(
                        name = "show_content",
                        params = mapOf(
                            "sub_feature" to "usage_situations",
                            "feature" to "configurator",
                        ),
                        isPrivacyFriendly = false,
                    )

                is SelectChooseAlternative ->
                    AnalyticsEvent(
                        name = "select_item_list",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "configurator",
                            "index" to configuratorEvent.index,
                            "total_indices" to configuratorEvent.totalIndices,
                            "item_list_id" to configuratorEvent.itemListId,
                            "item_list_name" to configuratorEvent.itemListName,
                            "number_of_items" to configuratorEvent.numberOfItems,
                        ),
                        isPrivacyFriendly = false,
                    )

                is SelectSetItem ->
                    AnalyticsEvent(
                        name = "select_item",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "configurator",
                            "index" to configuratorEvent.index,
                            "total_indices" to configuratorEvent.totalIndices,
                            "item_id" to configuratorEvent.itemId,
                        ).toMutableMap().apply {
                            // A given sub feature replaces the null placeholder
                            configuratorEvent.subFeature?.let { subFeatureValue ->
                                set("sub_feature", subFeatureValue)
                            }
                        },
                        isPrivacyFriendly = false,
                    )

                is SelectItem ->
                    AnalyticsEvent(
                        name = "select_item",
                        params = mapOf(
                            "sub_feature" to "configurator_overlay",
                            "method" to "title",
                            "feature" to "configurator",
                            "index" to configuratorEvent.index,
                            "total_indices" to configuratorEvent.totalIndices,
                            "item_id" to configuratorEvent.itemId,
                        ),
                        isPrivacyFriendly = false,
                    )

                is SelectOtherOptions ->
                    AnalyticsEvent(
                        name = "select_item",
                        params = mapOf(
                            "index" to configuratorEvent.index,
                            "total_indices" to configuratorEvent.totalIndices,
                            "method" to configuratorEvent.method,
                            "feature" to "configurator",
                            "item_id" to configuratorEvent.itemId,
                        ),
                        isPrivacyFriendly = false,
                    )

                is ViewConfigurator ->
                    AnalyticsEvent(
                        name = "view_content",
                        params = mapOf(
                            "sub_feature" to null,
                            "content" to null,
                            "feature" to "configurator",
                            "index" to configuratorEvent.index,
                            "total_indices" to configuratorEvent.totalIndices,
                        ),
                        isPrivacyFriendly = false,
                    )

                is RemoveItemFromBundle ->
                    AnalyticsEvent(
                        name = "remove_item",
                        params = mapOf(
                            "list" to "configurator",
                            "feature" to "configurator",
                            "index" to configuratorEvent.index,
                            "total_indices" to configuratorEvent.totalIndices,
                            "item_id" to configuratorEvent.itemId,
                            "sub_feature" to configuratorEvent.subFeature.value,
                        ),
                        isPrivacyFriendly = false,
                    )

                is AddBundleToCart ->
                    AnalyticsEvent(
                        name = "add_bundle_to_cart",
                        params = mapOf(
                            "feature" to "configurator",
                            "primary_item_id" to configuratorEvent.primaryItemId,
                            "attached_item_ids" to configuratorEvent.attachedItemIds,
                            "sub_feature" to configuratorEvent.subFeature.value,
                        ),
                        isPrivacyFriendly = true,
                    )

                is AddItemToBundle ->
                    AnalyticsEvent(
                        name = "add_item",
                        params = mapOf(
                            "list" to null,
                            "feature" to "configurator",
                            "index" to configuratorEvent.index,
                            "total_indices" to configuratorEvent.totalIndices,
                            "item_id" to configuratorEvent.itemId,
                            "sub_feature" to configuratorEvent.subFeature.value,
                        ),
                        isPrivacyFriendly = false,
                    )

                is ConfirmConfiguratorOverlay ->
                    AnalyticsEvent(
                        name = "confirm",
                        params = mapOf(
                            "sub_feature" to "configurator_overlay",
                            "status" to "success",
                            "feature" to "configurator",
                        ),
                        isPrivacyFriendly = false,
                    )

                is ClickReviewsInConfigurator ->
                    AnalyticsEvent(
                        name = "read_reviews",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "configurator",
                            "item_id" to configuratorEvent.itemId,
                        ),
                        isPrivacyFriendly = false,
                    )

                is SelectChargerIcon ->
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "configurator",
                            "content" to configuratorEvent.content,
                        ),
                        isPrivacyFriendly = false,
                    )

                is ShowSetConfigurator ->
                    AnalyticsEvent(
                        name = "show_items",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "configurator",
                            "item_ids" to configuratorEvent.itemIds,
                        ),
                        isPrivacyFriendly = false,
                    )

                is SelectEnergyLabelInformation ->
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to "energy_label",
                            "feature" to "configurator",
                            "content" to configuratorEvent.content.value,
                        ),
                        isPrivacyFriendly = false,
                    )

                // Matched by equality rather than with is. Since ShowEnergyLabel is an object with
                // one instance, both forms select the same case.
                ShowEnergyLabel ->
                    AnalyticsEvent(
                        name = "show_content",
                        params = mapOf(
                            "sub_feature" to "energy_label",
                            "feature" to "configurator",
                        ),
                        isPrivacyFriendly = false,
                    )
            }
    }
}
