/*
 * Names the three energy categories: gas, electricity and feed-in.
 */
package energy.insights

enum class EnergyCategory {
    GAS, ELECTRICITY, FEED_IN
}
