/*
 * Closed set of promotion kinds: `NORTON` and `FREE_WITH`.
 */
package app.product2

enum class PromoType {
    NORTON, FREE_WITH
}
