/*
 * Lists the three product types used by Content's nullable productType field.
 */
package productplus.condition

enum class ProductType {
    RETURNED,
    REPAIRED,
    REFURBISHED,
}
