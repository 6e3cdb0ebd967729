package energy.viewstate

/**
 * A category of energy content.
 */
enum class EnergyCategory : EnergyType {
    /**
     * Implements EnergyType, so any type parameter of EnergyContent can take a
     * category.
     */
    ENERGY_SAVING_PRODUCTS,

    ENERGY_SAVING_TIPS,

    SOLAR_PANEL,

    CHARGING_STATION,

    MONTHLY_AMOUNT
}
