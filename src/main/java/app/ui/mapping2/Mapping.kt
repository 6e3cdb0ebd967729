package app.ui.mapping2

import app.pickuporder.PickUpOrdersContinuation

/**
 * Maps a [PickUpOrdersContinuation] to another model.
 */
interface Mapping {

    /**
     * Maps [continuation] to a value of type [Any].
     */
    fun map(continuation: PickUpOrdersContinuation): Any
}
