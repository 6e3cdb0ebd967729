/*
 * Carries a subscription page's item id, stock status and page type as a PageContext, the same
 * three properties as the product page context. Its nested enums repeat the product page's
 * constants but are separate types, so values cross over only by name, e.g.
 * StockStatus.valueOf(productStatus.name). Data-class equality compares all three properties.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * Subscription page context
 */
data class SubscriptionPageContext(
    /**
     * Identifier of the item.
     */
    val itemId: Int,
    /**
     * The current stock status of the item.
     */
    val stockStatus: StockStatus,
    /**
     * Type of the page.
     */
    val contentType: PageType,
) : PageContext {
    /**
     * The current stock status of the item.
     */
    enum class StockStatus(val value: String) {
        /**
         * The order fixes ordinals 0 to 5. ON_STOCK has ordinal 4, so compareTo ranks it after
         * PRE_ORDER and before NO_STOCK_STATUS_AVAILABLE.
         */
        TEMPORARY_OUT_OF_STOCK("temporary_out_of_stock"),
        PERMANENTLY_OUT_OF_STOCK("permanently_out_of_stock"),
        PRE_ORDER("pre_order"),
        AVAILABLE_SOON("available_soon"),
        ON_STOCK("on_stock"),
        NO_STOCK_STATUS_AVAILABLE("no_stock_status_available"),
    }

    /**
     * Type of the page.
     */
    enum class PageType(val value: String) {
        /**
         * Eighteen constants in alphabetical order, each with a value that is the lowercased name,
         * e.g. CAMPAIGN_PAGE gives "campaign_page".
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
