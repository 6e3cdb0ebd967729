/*
 * Lists the three condition grades used by Content's nullable productState field.
 */
package productplus.condition

enum class ProductCondition {
    VISIBLY_DAMAGED,
    LIGHTLY_USED,
    LIKE_NEW,
}
