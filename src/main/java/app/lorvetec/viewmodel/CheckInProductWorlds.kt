package app.lorvetec.viewmodel

import app.checkin.model.VisitingStore
import app.quincy2.CheckInRemoteSource
import eu.telmetix.shop.common.Resource
import product2.LorveTec2

/**
 * The store's product worlds as [LorveTecViewModel] asks for them: the check-in's product types
 * ([CheckInRemoteSource.fetchVisitDetails]) as the worlds a visit names.
 */
internal suspend fun CheckInRemoteSource.getLorveTec(storeId: String): Resource<List<LorveTec2>> =
    when (val result = fetchVisitDetails(storeId)) {
        is Resource.Success -> Resource.Success(result.data.map { LorveTec2(it.id, it.name, it.urlImage) })
        is Resource.Error -> result
    }

/** The visited store's id under the name the product world screen reads it by. */
internal val VisitingStore.storeId: String get() = id
