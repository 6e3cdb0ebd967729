/*
 * Enumerates the two energy kinds a contract's connector list can contain.
 */
package contracts.energy

enum class EnergyType {
    GAS,
    ELECTRICITY
}
