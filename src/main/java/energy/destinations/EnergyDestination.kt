package energy.destinations

/**
 * Where a path into the energy section leads (DataLoaderViewModel matches the path against the
 * section's URLs): the pages that need the customer's contracts first (entrance directions, of
 * which the profile and insights open a contract), the web pages that open straight away (sub
 * pages), and any other path of the site.
 */
sealed interface EnergyDestination

sealed interface EntranceDirection : EnergyDestination

/** The entrance directions that open one of the customer's contracts. */
sealed interface ContractDirection : EntranceDirection

data object Profile : ContractDirection

data object Insights : ContractDirection

data object ChargingStations : EntranceDirection

sealed interface SubPage : EnergyDestination

data object SolarPanels : SubPage

data object HeatPumps : SubPage

data object FreeWashingSamsung : SubPage

data class CustomPath(val path: String) : EnergyDestination
