/*
 * The two utility kinds that tabs and story pages refer to.
 */
package energy.insights

enum class UtilityType {
    ELECTRICITY,
    GAS
}
