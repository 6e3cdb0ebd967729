/*
 * Describes a page view identified by an integer item id and a content type. The analytics factory
 * turns it into a product_support_hub event with item_id and content_type parameters.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * As a data class, equality compares both itemId and contentType.
 */
public data class ProductRenbeBexContext(
    val itemId:Int,
    val contentType:ProductSupportContentType,
) : PageContext
{
    // Lists the same eighteen constants and string values as HomePageContentType but is a separate
    // type, so a constant of one cannot be passed where the other is expected. The value, such as
    // other for OTHER, is what the factory sends as content_type.
    public enum class ProductSupportContentType(public val value:String)
    {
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
