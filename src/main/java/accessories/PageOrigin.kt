/*
 * Enumerates four page origins: home, product, order detail, second chance.
 */
package accessories

public enum class PageOrigin {
    HOME,
    PRODUCT,
    ORDER_DETAIL,
    SECOND_CHANCE
}
