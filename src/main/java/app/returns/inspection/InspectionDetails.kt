/*
 * Free-text lists from a return inspection; each list may be null as well as empty.
 */
package app.returns.inspection

data class InspectionDetails(
    val missingParts: List<String>?,
    val productDamages: List<String>?,
    val repairedParts: List<String>?,
    val packagingStateExtraDetails: List<String>?
)
