/*
 * Declares an empty class that holds no state or methods.
 */
package app.promotions.banner

class PromotionalBannerMapper
