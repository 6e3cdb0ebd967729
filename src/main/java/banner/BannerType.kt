/*
 * Kinds of promotional banner a PromotionalBanner can carry, plus UNKNOWN.
 */
package banner

enum class BannerType {
    IPHONE_UPGRADE,
    IPHONE_REPAIR,
    IPAD_REPAIR,
    SCREEN_PROTECTOR,
    SAMSUNG_PHONE_REPAIR,
    HUAWEI_PHONE_REPAIR,
    UNKNOWN;
}
