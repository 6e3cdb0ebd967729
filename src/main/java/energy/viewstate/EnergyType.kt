package energy.viewstate

/**
 * Energy type and deeplink content category.
 */
interface EnergyType
