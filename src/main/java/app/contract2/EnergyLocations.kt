/*
 * One address, together with its price agreements and commodities, both kept as mutable
 * ArrayLists.
 */
package app.contract2

public data class EnergyLocations(
    val address: Address,
    val priceAgreements: ArrayList<PriceAgreements>,
    val commodities: ArrayList<Commodity2>,
)
