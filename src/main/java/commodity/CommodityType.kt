package commodity

/** What the insights graph shows; [value] names it to the analytics. */
enum class CommodityType(val value: String) {
    DYNAMIC_ELECTRICITY_PRICE("dynamic_electricity_price"),
    ELECTRICITY("electricity"),
    GAS("gas"),
    ENERGY_COST("energy_cost"),
    FREE_WASHING("free_washing"),
}
