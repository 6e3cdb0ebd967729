package quincy

import app.quincy2.QueueDetail

/** The queue states under the names the in-store view model compares the stored state with. */
object QueueStatus {
    object State {
        /** The visitor's turn: the queue serves the visit. */
        val READY = QueueDetail.QueueState.SERVING
        val DONE = QueueDetail.QueueState.DONE
    }
}
