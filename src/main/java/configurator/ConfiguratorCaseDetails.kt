package configurator

/**
 * A list of options to customise a product configuration.
 */
data class ConfiguratorCaseDetails(
    val id: String,
    val name: String,
    val slots: List<ConfiguratorDetailsSlot>
)
