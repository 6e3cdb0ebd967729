/*
 * Carries an advice page's article id, related item id and page type as a PageContext, and as a
 * data class it compares and hashes on all three. Because relatedItemId has a default but comes
 * before the required contentType, a caller who omits it must name the last argument, e.g.
 * AdvicePageContext("a1", contentType = PageType.OTHER).
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * Advice page context
 */
data class AdvicePageContext(
    /**
     * Identifier of the advice article.
     */
    val articleId: String,
    /**
     * Identifier of the related item; always 0 here.
     */
    val relatedItemId: Int = 0,
    /**
     * Type of the page.
     */
    val contentType: PageType,
) : PageContext {
    /**
     * Type of the page.
     */
    enum class PageType(val value: String) {
        /**
         * This nested enum is a type of its own, separate from the other contexts' PageType enums
         * even though the constants match. A value carries over only by name, via
         * valueOf(other.name).
         */
        ACCESSORY_PAGE("accessory_page"),
        ADVICE_PAGE("advice_page"),
        BRAND_CAMPAIGN_PAGE("brand_campaign_page"),
        BRAND_PAGE("brand_page"),
        BRAND_PRODUCT_TYPE_CAMPAIGN_PAGE("brand_product_type_campaign_page"),
        BRAND_PRODUCT_TYPE_PAGE("brand_product_type_page"),
        BRAND_PRODUCT_TYPE_SEGMENT_CAMPAIGN_PAGE("brand_product_type_segment_campaign_page"),
        BRAND_PRODUCT_TYPE_SEGMENT_PAGE("brand_product_type_segment_page"),
        CAMPAIGN_PAGE("campaign_page"),
        CATEGORY_GROUP_PAGE("category_group_page"),
        CATEGORY_PAGE("category_page"),
        CORPORATE_PAGE("corporate_page"),
        OTHER("other"),
        PRODUCT_COLLECTION_PAGE("product_collection_page"),
        PRODUCT_TYPE_CAMPAIGN_PAGE("product_type_campaign_page"),
        PRODUCT_TYPE_PAGE("product_type_page"),
        PRODUCT_TYPE_SEGMENT_CAMPAIGN_PAGE("product_type_segment_campaign_page"),
        PRODUCT_TYPE_SEGMENT_PAGE("product_type_segment_page"),
    }
}
