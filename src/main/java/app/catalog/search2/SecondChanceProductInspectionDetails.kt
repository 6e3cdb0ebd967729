/*
 * Four independently nullable lists of strings; any of them may be null while the others are set.
 */
package app.catalog.search2

data class SecondChanceProductInspectionDetails(
    val missingParts: List<String>?,
    val productDamages: List<String>?,
    val repairedParts: List<String>?,
    val packagingStateExtraDetails: List<String>?
) : bb.h0_2.a_2
