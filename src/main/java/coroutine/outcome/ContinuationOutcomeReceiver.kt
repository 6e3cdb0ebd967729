/*
 * Bridges an Android OutcomeReceiver to a coroutine continuation. The receiver is itself the
 * AtomicBoolean flag, and compareAndSet lets only the first onResult or onError resume it, so
 * later callbacks are ignored.
 */
package coroutine.outcome

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationOutcomeReceiver<R, E : Throwable>(
    val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
