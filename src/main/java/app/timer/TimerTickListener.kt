/*
 * Drives a StopwatchState from host ticks: a tick start enables it and stamps a missing start
 * instant if it is running; a tick end disables and stops it.
 */
package app.timer

import app.lifecycle.TickListener
import kotlinx.coroutines.flow.update

class TimerTickListener(private val state: StopwatchState) : TickListener {
    override fun onTickStart(millis: Long) {
        state.enabled.update { true }

        // If timer is running, ensure it has a start time
        if (state.running.value && state.startTimeMillis.value == null) {
            state.startTimeMillis.update { System.currentTimeMillis() }
        }
    }
    override fun onTickEnd(millis: Long) {
        state.enabled.update { false }
        state.stop()
    }
}
