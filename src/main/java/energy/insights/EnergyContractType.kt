/*
 * Contract kinds combining gas and electricity, with or without feed-in.
 */
package energy.insights

enum class EnergyContractType {
    GAS,
    ELECTRICITY_NO_FEED_IN,
    ELECTRICITY_FEED_IN,
    GAS_ELECTRICITY_NO_FEED_IN,
    GAS_ELECTRICITY_FEED_IN
}
