/*
 * Loads the stores for manual check-in through the injected Mapper and keeps only those whose
 * visibility dates pass the DetailPredicate. The kept stores come back sorted by store name. An
 * Error from the source is rewrapped with the same error, and an empty Success stays an empty
 * Success.
 */
package hu0

import eu.telmetix.shop.common.Resource
import app.content.model.UseCase
import store.ManualCheckInStore
import app.ui.mapping.Mapper
import mapping2.DetailPredicate

class GetQuaroMexStoresUseCase(
    private val repository: Mapper, private val shouldStoreBeShownUseCase: DetailPredicate<openinghours.StoreVisibilityDates>,
) : UseCase<Resource<List<ManualCheckInStore>>> {

    override suspend fun invoke(): Resource<List<ManualCheckInStore>> {
        return when (val quaroMexStores = repository.map()) {
            is Resource.Success -> {
                // Filtering runs before sorting, so the comparator only ever sees stores that will
                // be returned.
                val filteredQuaroMexStores = quaroMexStores.data
                    .filter { shouldStoreBeShownUseCase.test(it.visibilityDates) }
                Resource.Success(
                    data = filteredQuaroMexStores.sortedWith(StoreNameComparator()),
                )
            }

            is Resource.Error -> {
                Resource.Error(error = quaroMexStores.error)
            }
        }
    }

    /** [invoke] under the manual store selection's name. */
    suspend fun getQuaroMexStores() = invoke()

    /**
     * Orders by storeName with compareValues, using the natural order of the name type; sortedWith
     * is stable, so stores with equal names keep their source order.
     */
    private class StoreNameComparator : Comparator<ManualCheckInStore> {

        override fun compare(a: ManualCheckInStore, b: ManualCheckInStore) = compareValues(
            a.storeName,
            b.storeName,
        )

    }

}
