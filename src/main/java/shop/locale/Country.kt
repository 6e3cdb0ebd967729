/*
 * Lists three country values, NL, BE and DE, whose ordinals follow that order.
 */
package shop.locale

enum class Country {
    NL, BE, DE
}
