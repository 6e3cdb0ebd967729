/*
 * Suspends until awaitFirstRightClickDown returns a change, consumes it and reports its position.
 * It then waits in the Main pass for release, consuming the release; on cancellation nothing is
 * consumed.
 */
package gestures

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.onRightClickDown(onRightClickDown: (Offset) -> Unit) {
    awaitFirstRightClickDown().also { it.consume() }
        .position
        .let { onRightClickDown(it) }
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}
