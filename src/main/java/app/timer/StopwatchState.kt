/*
 * Measures stopwatch time across pauses: start() records a start instant, and stop() folds the
 * time since then into accumulatedMillis before clearing it. totalElapsedMillis adds the two
 * together. At construction the state registers a TimerTickListener on the host, which flips
 * enabled and can supply a missing start instant or force a stop.
 */
package app.timer

import app.lifecycle.TickSource
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StopwatchState(host: TickSource) {
    val running = MutableStateFlow(false)
    val enabled = MutableStateFlow(host.initiallyEnabled)
    val startTimeMillis = MutableStateFlow<Long?>(null)

    // Track accumulated time across pauses
    var accumulatedMillis = 0.milliseconds

    init { host.addListener(TimerTickListener(this)) }

    /**
     * Zero whenever no start instant is recorded, for example when start() ran while the state was
     * not enabled.
     */
    val elapsedMillis: Duration
        get() = startTimeMillis.value?.let { start ->
            (System.currentTimeMillis() - start).milliseconds
        } ?: Duration.ZERO

    val totalElapsedMillis: Duration
        get() = accumulatedMillis + elapsedMillis

    fun start() {
        if (!running.value) {
            // Reset start time when starting/resuming while enabled
            if (enabled.value) {
                startTimeMillis.update { System.currentTimeMillis() }
            }
            running.update { true }
        }
    }

    fun stop() {
        if (running.value) {
            // Save elapsed time before stop
            accumulatedMillis += elapsedMillis
            // Clear the running start time
            startTimeMillis.update { null }
            running.update { false }
        }
    }
}
