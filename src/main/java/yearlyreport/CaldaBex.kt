/*
 * Pairs optional gas and electricity commodity entries; either may be null.
 */
package yearlyreport

data class CaldaBex(val gas: CaldaBexCommodity?, val electricity: CaldaBexCommodity?)
