// Tests' stand-in for the device's WebView package, which androidx.webkit asks for algorithmic darkening.
package eu.telmetix.shop.presentation

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the WebView package that a device has and a JVM host doesn't: androidx.webkit
 * sets algorithmic darkening only through that package, so here the framework's own setting
 * (SDK 33 and later) is set.
 */
@Implements(WebSettingsCompat::class)
class ShadowWebSettingsCompat {
    companion object {
        @JvmStatic @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = settings.setAlgorithmicDarkeningAllowed(allow)
    }
}
