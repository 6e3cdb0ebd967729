/*
 * Carries a visual page's brand ids and product type ids, both plain strings, plus its page type
 * as a PageContext. Both id strings have defaults and come before contentType, so a caller passing
 * only the page type must name it, e.g. VisualPageContext(contentType = PageType.BRAND_PAGE).
 * Data-class equality compares all three properties.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * Visual page context
 */
data class VisualPageContext(
    /**
     * Brand identifiers; always empty here.
     */
    val brandIds: String = "",
    /**
     * Product type identifiers; always empty here.
     */
    val productTypeIds: String = "",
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
         * This PageType is distinct from the other files' PageType enums despite identical
         * constants. Each value is the lowercased name, e.g. BRAND_PAGE gives "brand_page".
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
