package analytics

import android.content.Context
import android.os.Bundle

import tracking.Analytics

import kotlin.random.Random

class SampledGpsLogger(context: Context) {

    val analytics = Analytics(context)

    fun logEvent(eventName: String, eventParams: Bundle?) {
        // Both conditions must hold: a process that was not sampled drops every event, and even a
        // sampled one forwards only names containing "gps".
        if (sampled && eventName.contains("gps")) {
            analytics.logEvent(eventName, eventParams)
        }
    }

    companion object {
        // Decided once per process: roughly one in ten thousand processes log.
        @JvmField
        val sampled: Boolean = Random.nextDouble() <= 0.0001
    }
}
