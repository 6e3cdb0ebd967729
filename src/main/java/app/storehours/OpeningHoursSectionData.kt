/*
 * Holds one store's id, name, address, optional image and current opening status.
 */
package app.storehours

import app.openinghours3.OpeningStatus

data class OpeningHoursSectionData(
    val id: String,
    val name: String,
    val address: String,
    val imageUrl: String?,
    val storeCurrentOpeningStatus: OpeningStatus?
)
