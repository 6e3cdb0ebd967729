/*
 * Holds the store detail screen's single navigation argument and rebuilds it from a Bundle. A
 * missing storeId key, or one that holds null, throws an IllegalArgumentException.
 */
package app.storedetail2

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreDetailFragmentArgs(
    val storeId: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): StoreDetailFragmentArgs {
            // The class loader is set before reading, so the bundle is unparcelled with this
            // class's loader.
            bundle.classLoader = StoreDetailFragmentArgs::class.java.classLoader
            return StoreDetailFragmentArgs(
                storeId = if (bundle.containsKey("storeId")) {
                    // A key that is present but holds null is still rejected.
                    bundle.getString("storeId")
                        ?: throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
