/*
 * Page context for search result pages, recording which kind of content page was shown.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * Holds one page type, so data class equality and hash depend only on it.
 */
data class SearchPageContext(
    val contentType: SearchPageType,
) : PageContext {

    /**
     * Each value is the constant name in lower case. Code that reads value gets this string, so
     * renaming a constant does not change what it carries.
     */
    enum class SearchPageType(val value: String) {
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
        PRODUCT_TYPE_SEGMENT_PAGE("product_type_segment_page")
    }
}
