package app.quaromex

import app.ui.mapping.Mapper
import eu.telmetix.shop.common.Resource
import mapping2.ItemFilter
import openinghours.OpeningHours
import store.ManualCheckInStore

/** The repository's result: the data, or the error the call ended in. */
typealias ResultScoped<T> = Resource<T>

/** The stores that support a manual check-in; its use case asks them as [Mapper.map]. */
interface QuaroMexRepository : Mapper {
    suspend fun getStores(): ResultScoped<List<ManualCheckInStore>>

    override suspend fun map() = getStores()
}

/** The store-open check under the name the repository calls it; without one no store counts as open. */
internal fun ItemFilter?.isOpen(openingHours: OpeningHours): Boolean = this?.test(openingHours) == true
