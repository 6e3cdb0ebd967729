// Tests' stand-in for a device that supports ARCore with its services installed.
package eu.telmetix.shop.augmentedreality

import android.content.Context
import com.google.ar.core.ArCoreApk
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for a device that supports ARCore with its services installed: ARCore's own answer
 * asks the device's Google Play Services for AR, which no JVM host has. Every run has it
 * (robolectric.properties); a test of a device without ARCore sets [availability] and puts it back.
 */
@Implements(value = ArCoreApk::class, isInAndroidSdk = false)
class ShadowArCoreApk {
    companion object {
        /** The device's answer. */
        var availability = ArCoreApk.Availability.SUPPORTED_INSTALLED

        private val device = object : ArCoreApk() {
            override fun checkAvailability(context: Context): Availability = availability
        }

        @JvmStatic
        @Implementation
        fun getInstance(): ArCoreApk = device
    }
}
