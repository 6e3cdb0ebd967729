/*
 * Holds the scan screen's navigation arguments and rebuilds them from a Bundle.
 */
package app.scan

import android.os.Bundle
import androidx.navigation.NavArgs
import app.bundle2.BundleExtensions

data class ScanProductFragmentArgs(val addToComparison: Boolean = false) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanProductFragmentArgs {
            var addToComparison = false

            // The boolean is read only when BundleExtensions.hasKey reports the key; otherwise
            // false stands.
            if (BundleExtensions.hasKey(bundle, ScanProductFragmentArgs::class.java, "addToComparison")) {
                addToComparison = bundle.getBoolean("addToComparison")
            }
            return ScanProductFragmentArgs(addToComparison)
        }
    }
}
