// Tests' stand-in for a device that supports ARCore with its services installed.
package eu.telmetix.shop.augmentedreality

import android.content.Context
import com.google.ar.core.ArCoreApk
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for a device that supports ARCore with its services installed: ARCore's own answer
 * asks the device's Google Play Services for AR, which no JVM host has. A test that opens the
 * AR flow names it in its @Config.
 */
@Implements(value = ArCoreApk::class, isInAndroidSdk = false)
class ShadowArCoreApk {
    companion object {
        private val supported = object : ArCoreApk() {
            override fun checkAvailability(context: Context): Availability = Availability.SUPPORTED_INSTALLED
        }

        @JvmStatic
        @Implementation
        fun getInstance(): ArCoreApk = supported
    }
}
