package energy.viewstate

/**
 * Energy type and deeplink content category.
 */
sealed interface EnergyType
