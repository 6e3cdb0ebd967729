package app.ui.mapping

import eu.telmetix.shop.common.Resource
import store.ManualCheckInStore

/** The source of the stores that support a manual check-in (`map`), as their use case reads it. */
interface Mapper {
    suspend fun map(): Resource<List<ManualCheckInStore>>
}
