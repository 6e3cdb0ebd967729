package app.product2

/**
 * A product's energy efficiency class; short is the class as the product data names it (the
 * GraphQL EnergyLabelShortText values), matched ignoring case.
 */
enum class EnergyLabel(val short: String) {
    A_PLUS_TRIPLE("APlus3X"),
    A_PLUS_DOUBLE("APlus2X"),
    A_PLUS("APlus"),
    A("A"),
    B("B"),
    C("C"),
    D("D"),
    E("E"),
    F("F"),
    G("G"),
}
