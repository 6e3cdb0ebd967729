package com.google.android.gms.internal.ads

import app.instore.InStoreViewModel
import app.queue.QuincyQueuePositionRepositoryImpl
import app.queue.checkQueuePosition
import app.quincy2.CheckInDetails
import app.quincy2.QueueDetail
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Another build's name for the in-store view model's queue place (`getQueuePosition`): [a] is the
 * queue's `app.queue.QuincyQueuePositionRepositoryImpl`. Bound to the view model with a stored
 * check-in, it follows the visit's place in the store's queue (the QuincyQueue subscription) into
 * the view model's state while the visit waits or is served; a later binding replaces it.
 */
class ok_2(val a: Any) {
    private var following: Job? = null

    operator fun invoke(checkInDetails: CheckInDetails) = Binding(checkInDetails.visitId)

    inner class Binding(private val visitId: String) {
        fun bind(viewModel: InStoreViewModel) {
            following?.cancel()
            following = viewModel.viewModelScope.launch {
                (a as QuincyQueuePositionRepositoryImpl).checkQueuePosition(visitId)
                    .takeWhile { it !is Resource.Success || it.data.state == QueueDetail.QueueState.WAITING || it.data.state == QueueDetail.QueueState.SERVING }
                    .collect { update ->
                        if (update is Resource.Success) {
                            viewModel.reduceState { copy(checkInDetails = checkInDetails?.copy(customersBefore = update.data.orderInTheQueue)) }
                        }
                    }
            }
        }
    }
}
