/*
 * Page context for second-chance item pages, combining the item id, its stock status and the
 * content page type.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * Data class equality compares all three properties, so two contexts for the same item differ if
 * the stock status or page type differs.
 */
data class SecondChancePageContext(
    val itemId: Int,
    val stockStatus: StockStatus,
    val contentType: SecondChancePageType
) : PageContext {

    /**
     * Same page types and lower-case strings as the search page types, but in a separate enum, so
     * adding a type to one does not add it to the other.
     */
    enum class SecondChancePageType(val value: String) {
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

    /**
     * Six stock states, each carrying its name in lower case as value.
     */
    enum class StockStatus(val value: String) {
        TEMPORARY_OUT_OF_STOCK("temporary_out_of_stock"),
        PERMANENTLY_OUT_OF_STOCK("permanently_out_of_stock"),
        PRE_ORDER("pre_order"),
        AVAILABLE_SOON("available_soon"),
        ON_STOCK("on_stock"),
        NO_STOCK_STATUS_AVAILABLE("no_stock_status_available")
    }
}
