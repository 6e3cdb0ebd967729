/*
 * Cancels a queue visit through a mutation and reports the outcome as a Resource; a thrown failure
 * is passed through the error mapper, and its result is returned.
 */
package app.queue

import accessory.query.QuincyCancelQueueMutation
import app.apollo.mutate
import eu.telmetix.shop.common.Resource

suspend fun QuincyQueuePositionRepositoryImpl.cancelVisitQueue(visitId: String): Resource<Boolean> {
    return try {
        val response = mutate(source.apolloClient, QuincyCancelQueueMutation(visitId)).data
        // Only an explicit true counts as success; a null response, a missing field or false all
        // give Resource.Error(0).
        if (response?.inStore?.closeVisit?.isSuccess == true) {
            Resource.Success(true)
        } else {
            Resource.Error(0)
        }
    } catch (e: Throwable) {
        errorMapper.mapError("QuincyQueuePositionRepositoryImpl", "cancelVisitQueue $visitId", e, emptyMap())
    }
}
