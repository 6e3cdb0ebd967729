/*
 * Keeps one pending runnable per token, scheduled 90 minutes after schedule is called, and can
 * cancel a token's pending runnable. The map is guarded by lock, while the calls to the scheduler
 * run outside it.
 */
package app.scheduling

import app.runner.TaskScheduler
import app.tokens.ChatDependencies
import app.tokens.TokenCallbacks
import java.util.concurrent.TimeUnit

class DelayedRunnableScheduler(
    val runnableScheduler: TaskScheduler,
    val callbacks: TokenCallbacks,
) {
    /**
     * 90 minutes is 5,400,000 ms.
     */
    val timeout: Long = TimeUnit.MINUTES.toMillis(90)

    val lock = Any()
    val scheduledTokens = mutableMapOf<ChatDependencies, Runnable>()

    fun cancel(token: ChatDependencies) {
        // For a token with nothing pending, remove returns null and nothing is cancelled.
        synchronized(lock) { scheduledTokens.remove(token) }
            ?.let { runnableScheduler.cancel(it) }
    }

    fun schedule(token: ChatDependencies) {
        val runnable = TokenRunnable(this, token)

        synchronized(lock) { scheduledTokens.put(token, runnable) }

        runnableScheduler.scheduleDelayed(runnable, timeout)
    }

}
