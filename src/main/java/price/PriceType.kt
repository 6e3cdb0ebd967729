package price

/** How a price is written: COMMERCIAL without the currency sign, ACCOUNTING with it. */
enum class PriceType {
    COMMERCIAL,
    ACCOUNTING,
}
