package app.chat

import app.chat2.ChatService
import kh.c_2
import kh.g_2
import kotlinx.coroutines.CancellableContinuation

class ChatResultCallback : c_2 {

    val other: Any

    constructor(continuation: CancellableContinuation<Any?>) {
        other = continuation
    }

    constructor(chatService: ChatService) {
        other = chatService
    }

    /**
     * Only the continuation constructor works here; a callback built with a ChatService fails the
     * cast with ClassCastException.
     */
    override fun J0(result: g_2) {
        @Suppress("UNCHECKED_CAST")
        val continuation = other as CancellableContinuation<Any?>
        val exception = result.h()
        if (exception == null) {
            // With no exception, a set k() flag cancels the continuation instead of resuming it
            // with i().
            if (result.k()) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(result.i()))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }
}
