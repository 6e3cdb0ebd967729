/*
 * A named configurator case with its slots; withSlots builds a new case keeping id and name but
 * using the given slots.
 */
package app.configurator3

data class ConfiguratorCase(
		val id: String,
		val name: String,
		val slots: List<ConfiguratorSlot>,
) {

	companion object {

		@JvmStatic
		fun withSlots(configuratorCase: ConfiguratorCase, slots: List<ConfiguratorSlot>) = ConfiguratorCase(
				id = configuratorCase.id,
				name = configuratorCase.name,
				slots = slots
		)
	}
}
