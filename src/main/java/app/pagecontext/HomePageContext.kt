/*
 * Describes a home page view as a PageContext carrying one content type. The analytics factory
 * sends that type's string value as the content_type parameter of the home_page event.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * As a data class, two instances are equal exactly when their content types are equal.
 */
public data class HomePageContext(
    val contentType:HomePageContentType,
) : PageContext
{
    // Each constant carries a fixed value equal to its lowercased name, for example CATEGORY_PAGE
    // gives category_page. The factory sends value, not the constant name, so editing a value
    // changes what is sent.
    public enum class HomePageContentType(public val value:String)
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
