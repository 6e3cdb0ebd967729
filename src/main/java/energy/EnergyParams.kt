package energy

/** Where a deep link leads in the energy section, and the report date it names (the data loader's route query). */
data class EnergyParams(val pathInEnergy: String, val jalreViaDate: String?)
