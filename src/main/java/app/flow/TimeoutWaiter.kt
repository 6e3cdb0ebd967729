package app.flow

import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeoutWaiter {
    private val maxDelay = 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds

    suspend fun waitFor(timeout: Duration) {
        // Returns at once for an infinite, zero or negative timeout, so an infinite timeout never
        // waits.
        if (timeout.isInfinite() || !timeout.isPositive()) return

        val startTime = System.currentTimeMillis()

        // Sleeps in steps of at most maxDelay until the wall-clock time has passed the timeout
        while (true) {
            // Remaining time is measured against the wall clock, so time spent suspended beyond a
            // step is counted.
            val remaining = timeout.inWholeMilliseconds - (System.currentTimeMillis() - startTime)
            if (remaining <= 0) break
            // Example: a 75 s timeout sleeps 30 s, 30 s, then 15 s.
            val delayTime = if (remaining > maxDelay) maxDelay else remaining
            delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
