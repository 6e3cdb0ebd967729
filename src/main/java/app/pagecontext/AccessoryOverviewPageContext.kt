/*
 * Carries an accessory overview page's type as a PageContext, with contentType as its only
 * property. Being a data class, two instances with the same contentType are equal and share a hash
 * code, and copy(contentType = ...) gives a changed instance without altering the original.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * Accessory overview page context
 */
data class AccessoryOverviewPageContext(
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
         * Each value is the constant name in lowercase, e.g. BRAND_PAGE gives "brand_page". The
         * constants are declared alphabetically, so OTHER has ordinal 12, and inserting a constant
         * shifts the ordinals of all later ones.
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
