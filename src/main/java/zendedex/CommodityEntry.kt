/*
 * Pairs an Int x with a mutable list of EnergyValue items.
 */
package zendedex

data class CommodityEntry(
    val x: Int,
    val y: ArrayList<EnergyValue>
)
