/*
 * Builds one geofence per store, taking latitude and longitude from each store's summary and its
 * id as the geofence's store id. Stores come from GetStoresUseCase, so stores failing the
 * visibility check never get a geofence.
 */
package store2

import app.content.model.LambdaSuspend
import eu.telmetix.shop.common.Result
import geofence.Geofence

class GetStoreGeofencesUseCase(private val getStoresUseCase: GetStoresUseCase) : LambdaSuspend<Result<List<Geofence>>> {

    /**
     * Errors attached to the store list carry over to the geofence result. Failure and Empty pass
     * through unchanged.
     */
    override suspend operator fun invoke(): Result<List<Geofence>> =
        when (val result = getStoresUseCase()) {
            is Result.Success -> Result.Success(
                result.value
                    .map { it.summary }
                    .map { store ->
                        Geofence(
                            latitude = store.location.latitude,
                            longitude = store.location.longitude,
                            storeId = store.id
                        )
                    },
                     result.errors
            )
            is Result.Failure -> result
            is Result.Empty -> result
        }
}
