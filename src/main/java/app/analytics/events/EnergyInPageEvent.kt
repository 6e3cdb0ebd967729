/*
 * Defines the analytics events of the energy_in_page feature as a sealed hierarchy of data
 * classes, and Mapper turns each one into an AnalyticsEvent. Callers build an event subclass and
 * pass it to Mapper.toAnalyticsEvent. That method picks a branch by type and returns a fixed event
 * name plus a parameter map. Each branch that builds an event sets feature to "energy_in_page" and
 * isPrivacyFriendly to false. It copies at most a few event fields into the map, such as index,
 * totalIndices, itemId or the SubFeature string. The nested SubFeature enum supplies the
 * sub_feature string for StartFlow.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, its subclasses are known at compile time, so the when in Mapper
 * needs no else branch. Adding a subclass stops compilation until Mapper gets a matching branch.
 */
public sealed class EnergyInPageEvent : Marker {
    /**
     * Mapper holds no state, so its result depends only on the event passed in and not on earlier
     * calls or their order.
     */
    public object Mapper {
        /**
         * Names are not unique per type: SelectAll and SelectAllArticles both yield "select_all",
         * and SelectHome, SelectNavigation and SelectVisualEntrance all yield "select_navigation".
         * Keys mapped to null stay in the map, because mapOf keeps null values. Example:
         * SelectPageNumber(3) gives name "use_pagination" with sub_feature null, feature
         * "energy_in_page" and index 3.
         */
        public fun toAnalyticsEvent(event: EnergyInPageEvent): AnalyticsEvent = when (event) {
            is ReadReview -> AnalyticsEvent(
                name = "read_reviews",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_in_page",
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = false
            )

            is SelectAll -> AnalyticsEvent(
                name = "select_all",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_in_page",
                    "content" to null,
                ),
                isPrivacyFriendly = false
            )

            is SelectAllArticles -> AnalyticsEvent(
                name = "select_all",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_in_page",
                    "content" to null,
                ),
                isPrivacyFriendly = false
            )

            // No mapping exists for this event; it fails on a missing value.
            is SelectArrow -> throw NullPointerException()

            is SelectArticle -> AnalyticsEvent(
                name = "select_article",
                params = mapOf(
                    "sub_feature" to null,
                    "has_video" to null,
                    "feature" to "energy_in_page",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "article_link_title" to null,
                    "article_url" to null,
                    "article_id" to null,
                ),
                isPrivacyFriendly = false
            )

            // No mapping exists for this event; it fails on a missing value.
            is SelectArticleCategory -> throw NullPointerException()

            is SelectBanner -> AnalyticsEvent(
                name = "select_banner",
                params = mapOf(
                    "sub_feature" to null,
                    "onsite_ad_id" to null,
                    "feature" to "energy_in_page",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to null,
                ),
                isPrivacyFriendly = false
            )

            is SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_in_page",
                    "content" to null,
                ),
                isPrivacyFriendly = false
            )

            is SelectHome -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_in_page",
                    "url" to null,
                    "redirect" to null,
                ),
                isPrivacyFriendly = false
            )

            is SelectMore -> AnalyticsEvent(
                name = "select_more",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_in_page",
                    "content" to null,
                ),
                isPrivacyFriendly = false
            )

            is SelectNavigation -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_in_page",
                    "url" to null,
                    "redirect" to null,
                ),
                isPrivacyFriendly = false
            )

            is SelectPageNumber -> AnalyticsEvent(
                name = "use_pagination",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_in_page",
                    "index" to event.index,
                ),
                isPrivacyFriendly = false
            )

            // No mapping exists for this event; it fails on a missing value.
            is SelectPreviousOrNext -> throw NullPointerException()

            is SelectVisual -> AnalyticsEvent(
                name = "select_visual",
                params = mapOf(
                    "sub_feature" to null,
                    "visual_type" to "image",
                    "feature" to "energy_in_page",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "title" to null,
                ),
                isPrivacyFriendly = false
            )

            is SelectVisualEntrance -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_in_page",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to null,
                    "redirect" to null,
                ),
                isPrivacyFriendly = false
            )

            is StartFlow -> AnalyticsEvent(
                name = "start_flow",
                params = mapOf(
                    "content" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_in_page",
                    "sub_feature" to event.subFeature.value,
                ),
                isPrivacyFriendly = false
            )

            is ViewContent -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_in_page",
                    "content" to null,
                ),
                isPrivacyFriendly = false
            )
        }
    }

    /**
     * itemId is the one field the mapper reads here and it goes out as "item_id", so
     * ReadReview(42) gives item_id 42 under the name "read_reviews".
     */
    public data class ReadReview(val itemId: Int) : EnergyInPageEvent()
    public data class SelectAll(val content: String?) : EnergyInPageEvent()
    /**
     * Maps to the same name and params as SelectAll, so the two give equal AnalyticsEvent
     * contents.
     */
    public data class SelectAllArticles(val content: String?) : EnergyInPageEvent()
    public data class SelectArrow(val direction: String?) : EnergyInPageEvent()
    /**
     * The mapper copies index and totalIndices, so SelectArticle(2, 10, …) gives index 2 and
     * total_indices 10; has_video and the three article keys are sent as null.
     */
    public data class SelectArticle(val index: Int, val totalIndices: Int, val articleLinkTitle: String?, val articleUrl: String?, val articleId: String?) : EnergyInPageEvent()
    public data class SelectArticleCategory(val index: Int, val totalIndices: Int, val articleLinkTitle: String?, val subFeature: String?) : EnergyInPageEvent()
    /**
     * index and totalIndices reach the params, while onsite_ad_id and url are sent as null.
     */
    public data class SelectBanner(val index: Int, val totalIndices: Int, val url: String?) : EnergyInPageEvent()
    public data class SelectContent(val content: String?) : EnergyInPageEvent()
    /**
     * Produces exactly the same name and params as SelectNavigation, so the two cannot be told
     * apart after mapping.
     */
    public data class SelectHome(val url: String?, val redirect: String?) : EnergyInPageEvent()
    public data class SelectMore(val content: String?) : EnergyInPageEvent()
    public data class SelectNavigation(val url: String?, val redirect: String?) : EnergyInPageEvent()
    /**
     * index is sent under the name "use_pagination", and no total_indices key is included for this
     * event.
     */
    public data class SelectPageNumber(val index: Int) : EnergyInPageEvent()
    public data class SelectPreviousOrNext(val index: Int, val totalIndices: Int, val direction: String?) : EnergyInPageEvent()
    /**
     * Besides index and totalIndices, the mapper adds a fixed visual_type of "image" and sends
     * title as null.
     */
    public data class SelectVisual(val index: Int, val totalIndices: Int, val title: String?) : EnergyInPageEvent()
    /**
     * Reported as "select_navigation" like SelectHome and SelectNavigation, but with index and
     * totalIndices filled in where those two send null.
     */
    public data class SelectVisualEntrance(val index: Int, val totalIndices: Int, val url: String?, val redirect: String?) : EnergyInPageEvent()
    /**
     * The one event whose sub_feature param carries a value: StartFlow(SubFeature.SOLAR) yields
     * sub_feature "solar", with content, index and total_indices null.
     */
    public data class StartFlow(val subFeature: SubFeature) : EnergyInPageEvent()
    public data class ViewContent(val content: String?) : EnergyInPageEvent()

/**
 * Declared inside EnergyInPageEvent, so outside code names it EnergyInPageEvent.SubFeature. value
 * is the exact string written to sub_feature. Renaming an entry leaves the reported string
 * unchanged, while editing value changes it.
 */
@Suppress("unused")
public enum class SubFeature(public val value: String) {
        /**
         * Each value is its entry name in lower case, and the mapper sends it unchanged.
         */
        CHARGING_STATION("charging_station"),
        SOLAR("solar"),
        CALCULATE_SAVING("calculate_saving"),
        CHANGE_PRODUCT("change_product"),
        TOP_OF_PAGE("top_of_page"),
        BOTTOM_OF_PAGE("bottom_of_page"),
        ENERGY_CONTRACT("energy_contract"),
        ENERGY_CONTRACT_RENEWAL("energy_contract_renewal"),
        HEAT_PUMP("heat_pump"),
    }
}
