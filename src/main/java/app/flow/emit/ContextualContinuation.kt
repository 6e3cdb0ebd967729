/*
 * Continuation that hands every resume to delegate unchanged while reporting its own context. It
 * gives no stack trace element of its own.
 */
package app.flow.emit

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Wraps [delegate] with the given [CoroutineContext] and exposes it
 * as a [CoroutineStackFrame].
 */
class ContextualContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
): Continuation<T>, CoroutineStackFrame {

    /**
     * Null when delegate is not a stack frame, which ends the frame chain here.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
