package app.chat

import app.chat2.ChatService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class ChatResultCallback : OnCompleteListener<Any?> {

    val other: Any

    constructor(continuation: CancellableContinuation<Any?>) {
        other = continuation
    }

    constructor(chatService: ChatService) {
        other = chatService
    }

    /**
     * Only the continuation constructor resumes anything here; a callback built with a ChatService
     * ignores the completion.
     */
    override fun onComplete(result: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val continuation = other as? CancellableContinuation<Any?> ?: return
        val exception = result.exception
        if (exception == null) {
            // With no exception, a cancelled task cancels the continuation instead of resuming it
            // with its result.
            if (result.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(result.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }
}
