/*
 * Rebuilds the check-in queue details from stored preferences. It returns null when either the
 * check-in id or the saved check-in state is missing.
 */
package app.queue

import app.media.QuincyStorage
import app.quincy2.CheckInQueueDetailsProvider
import app.quincy2.CheckInQuincyQueueDetails
import app.quincy2.QueueDetail.QueueState

class QuincyCheckInLocalSource(
    val preferences: QuincyStorage,
) : CheckInQueueDetailsProvider {
    override fun getQueueDetails(): CheckInQuincyQueueDetails? {
        val checkInId =
            preferences.getCheckInId()
                ?: return null

        val checkInState =
            preferences.getCheckInState()
                ?: return null

        // The saved state is matched against enum names, with DONE used for names that no entry
        // has. The position is passed on as getQuincyPosition returns it.
        return CheckInQuincyQueueDetails(
            visitId = checkInId,
            positionInQueue = preferences.getQuincyPosition(),
            state = QueueState.entries.find { it.name == checkInState } ?: QueueState.DONE,
            null,
        )
    }
}
