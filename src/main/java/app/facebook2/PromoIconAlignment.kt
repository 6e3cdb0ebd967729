package app.facebook2

/*
 * There are different ways to align promo icons.
 * 1. Positioned above Product Image
 * 2. Positioned below Product image
 */
enum class PromoIconAlignment {
    ABOVE_PRODUCT_IMAGE,
    BELOW_PRODUCT_IMAGE,
}
