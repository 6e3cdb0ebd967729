package usecase

import eu.telmetix.shop.common.Result

/**
 * Hands out the token that requests authorize with, as a Result: a failure when there is none.
 */
interface GetActiveToken<T> {
    suspend fun getActiveToken(): Result<T>
}
