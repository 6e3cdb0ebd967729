package app.identity

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import app.touch.PointerEvent

fun firebasePerformanceUrl(projectId: String, appId: String): String =
    "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"

/**
 * Hands the MotionEvent behind this event to [block], moved by -[offset] and, if [cancel] is set,
 * turned into ACTION_CANCEL. Location and action are restored afterwards.
 */
internal inline fun PointerEvent.transformPointerEvent(
    offset: Offset,
    block: (MotionEvent) -> Unit,
    cancel: Boolean
) {
    // The receiver must wrap a platform MotionEvent; an event without one fails here with
    // IllegalArgumentException instead of reaching block.
    val motionEvent = requireNotNull(this.data?.input?.motionEvent) {
        "The PointerEvent receiver cannot have a null MotionEvent."
    }
    val action = motionEvent.action
    if (cancel) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }

    // Moving by -offset puts coordinates into the space of the receiver of block; line 32 undoes
    // it exactly.
    motionEvent.offsetLocation(-offset.x, -offset.y)

    block(motionEvent)

    motionEvent.offsetLocation(offset.x, offset.y)

    // The saved action is restored even when cancel was false, so block cannot leave a changed
    // action behind.
    motionEvent.action = action
}
