/*
 * Holds gas and electricity data, either of which may be null.
 */
package monthlyusage

data class VelviRen(
    val gas: VelviRenCommodity?,
    val electricity: VelviRenCommodity?,
)
