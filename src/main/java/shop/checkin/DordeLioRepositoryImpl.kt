/*
 * Stores check-in details locally and performs a store check-in by way of a mutation run through
 * the operation executor. checkInToTheStore builds the input inside a block and hands that block
 * to the executor together with delay and retry settings. On success it writes the returned visit
 * id, queue position and a WAITING status into storage. A failure result is returned unchanged and
 * writes nothing.
 */
package shop.checkin

import app.prefs.PreferencesHelper
import app.analytics.core.u0_2
import app.media.QuincyStorage
import accessory.query.CheckInMutation
import com.google.gson.Gson
import eu.telmetix.shop.common.Result
import app.checkin.model.CheckInDetails
import app.checkin.model.CheckInQuincyQueueDetails
import app.graphql.CheckInInput
import networking.OperationExecutor
import m50.mutate
import app.search.SearchResultsSource
import receipt.waiting.mapping.WaitingStateMapper
import app.pickers.state.PickerConfigHolder

internal class DordeLioRepositoryImpl(
    private val api: PickerConfigHolder,
    private val operationExecutor: OperationExecutor,
    private val waitingStateMapper: WaitingStateMapper,
    private val storage: QuincyStorage,
) : SearchResultsSource {

    override fun setListener(checkInDetails: CheckInDetails) {
        // Serializes the whole details object to JSON with a new Gson and overwrites any earlier
        // value under the same key.
        val gson = Gson().toJson(checkInDetails)
        PreferencesHelper.saveString(storage.preferences, "CHECK_IN_STORE_KEY", gson)
    }

    override suspend fun checkInToTheStore(
        storeId: String,
        bookingId: String,
        visitCode: String,
        customerId: String,
        productIds: List<String>?,
    ): Result<CheckInQuincyQueueDetails> {
        // The block is run by the executor, not here, and gets percentage 0, a 100 ms initial
        // delay, a 1000 ms delay and 2 retries.
        val result = operationExecutor.execute(
            {
                val input = CheckInInput(
                    storeId = storeId,
                    bookingId = bookingId,
                    visitCode = visitCode,
                    customerId = u0_2.b_2(customerId),
                    productIds = if (!(productIds.isNullOrEmpty())) {
                        // This branch is taken only for a non-null, non-empty list, and both null
                        // and an empty list go to the else value.
                        u0_2.b_2(productIds)
                    } else u0_2.a_2.a
                )
                mutate(
                    api.client, CheckInMutation(u0_2.b_2(input))
                )
            },
            waitingStateMapper,
            percentage = 0,
            initialDelayMs = 100L,
            delayMs = 1000L,
            retries = 2,
        )
        // Local saves happen only for Success, once the executor has returned.
        if (result is Result.Success) {
            result.value.apply {
                // Save quincy check in ID
                PreferencesHelper.saveString(storage.preferences, "QUINCY_CHECK_IN_ID", visitId)

                // Save quincy check in position
                storage.savePositionInQueue(positionInQueue)
                // The status is written last, after the id and the position.
                storage.saveStatus("WAITING")
            }
        }
        return result
    }
}
