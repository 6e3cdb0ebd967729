package app.analytics.events

import shop.marker.Marker

/**
 * Sealed, so `ItemEventMapper.handle` has to name every subclass. Adding an event forces a
 * matching branch there.
 */
sealed class ItemEvent : Marker {
    /** User shows element, i.e. DO/Services on OOS */
    data class ShowElement(
        val itemId: Int,
        val subFeature: SubFeatureItem,
    ) : ItemEvent()

    /** User selects a product through product_list */
    data class Select(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: SubFeatureItem,
    ) : ItemEvent()

    /** User selects an alternative (DO) -> Select product_thumbnail */
    data class SelectChooseAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String,
        val numberOfItems: Int,
        val subFeature: SubFeatureSelection,
    ) : ItemEvent()

    /** User deselects an alternative */
    data class Deselect(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: SubFeatureItem,
    ) : ItemEvent()

    /**
     * Here attachedItemIds is a single nullable Int. AccessoryEvent.Show carries the same name as
     * a nullable String.
     */
    data class AddToCart(
        val primaryItemId: Int,
        val attachedItemIds: Int?,
        val subFeature: SubFeatureItem,
    ) : ItemEvent()

    /** User reads explanation */
    data class ReadExplanation(
        val subjectId: LoremIpsum,
        val subFeature: SubFeatureTooltip,
    ) : ItemEvent()

    /** Dispatches on the kind of item event. */
    object ItemEventMapper {

        /**
         * Returns nothing. Unlike the other mappers, this one only dispatches and produces no
         * AnalyticsEvent.
         */
        fun handle(event: ItemEvent) {
            // Every subclass is listed explicitly, with no else branch. A new ItemEvent subclass
            // therefore shows up as a missing case instead of being silently absorbed.
            when (event) {
                is ItemEvent.ShowElement -> TODO()

                is ItemEvent.Select -> TODO()

                is ItemEvent.SelectChooseAlternative -> TODO()

                is ItemEvent.Deselect -> TODO()

                is ItemEvent.AddToCart -> TODO()

                is ItemEvent.ReadExplanation -> TODO()
            }
        }
    }

    /**
     * Where an alternative was chosen from. No sender in the tree names one yet.
     */
    enum class SubFeatureSelection(val value: String)

    /**
     * The tooltip an explanation is read from. No sender in the tree names one yet.
     */
    enum class SubFeatureTooltip(val value: String)
}
