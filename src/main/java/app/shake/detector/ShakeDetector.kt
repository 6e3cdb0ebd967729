/*
 * Turns accelerometer readings into a running shake count for the one registered listener. A
 * reading above a g-force threshold counts as a shake, shakes less than 500 ms apart are dropped,
 * and a gap of more than 3 s restarts the count. Because this is an object, its timing state is
 * shared by every user.
 */
package app.shake.detector

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

internal object ShakeDetector : SensorEventListener {
    private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
    private const val DEBOUNCE_TIME_MS = 500
    private const val INACTIVITY_THRESHOLD_MS = 3_000

    private var lastShakeTime: Long = 0
    private var shakeCount = 0

    private var listener: ShakeListener? = null

    /** The shared detector, as the overlay registers it with the sensor manager. */
    val getInstance: ShakeDetector get() = this

    /** Makes [listener] the one that hears the shakes. */
    fun setListener(listener: ShakeListener) {
        this.listener = listener
    }

    interface ShakeListener {
        fun onShake(count: Int)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val accelerometerListener = this.listener ?: return

        val x = event.values[0].toDouble()
        val y = event.values[1].toDouble()
        val z = event.values[2].toDouble()

        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH

        // This is the magnitude in g: a phone at rest reads about 1, while 30 m/s² on one axis
        // gives about 3.06, which is above 2.7.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ).toFloat()

        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val now = System.currentTimeMillis()

            // A dropped shake doesn't move lastShakeTime. So after a shake at 1000 ms, one at 1300
            // ms is ignored and one at 1600 ms counts as 2.
            if (lastShakeTime + DEBOUNCE_TIME_MS > now) {
                return
            }

            // This is also true for the first shake ever, since lastShakeTime starts at 0.
            if (lastShakeTime + INACTIVITY_THRESHOLD_MS < now) {
                shakeCount = 0
            }

            lastShakeTime = now
            shakeCount++
            accelerometerListener.onShake(shakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
