package app.contract2

public data class Contract(
    val id: String,
    val energyLocations: ArrayList<EnergyLocations>,
) {
    // The id is printed in its ContractId(value=...) form.
    override fun toString(): String =
        "Contract(id=ContractId(value=$id), energyLocations=$energyLocations)"
}
