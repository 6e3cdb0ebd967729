/*
 * Navigation arguments of the visit reason screen, read back from a Bundle. storeId and
 * isFirstQuincyPage are required, and storeName is optional.
 */
package app.compose.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class VisitReasonFragmentArgs(
    val storeId: String,
    val isFirstQuincyPage: Boolean,
    val storeName: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitReasonFragmentArgs {
            // Setting the class loader first lets values in the bundle be resolved against this
            // class's loader.
            bundle.classLoader = VisitReasonFragmentArgs::class.java.classLoader
            // A missing or null storeId throws IllegalArgumentException before the other keys are
            // read. Example: {storeId="A1", isFirstQuincyPage=true} gives ("A1", true, null).
            val storeId = if (bundle.containsKey("storeId")) {
                bundle.getString("storeId") ?: throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            return VisitReasonFragmentArgs(
                storeId = storeId,
                storeName = if (bundle.containsKey("storeName")) {
                    // Returns null when the key is present with a null value, the same result as
                    // when the key is absent.
                    bundle.getString("storeName")
                } else {
                    null
                },
                isFirstQuincyPage = if (bundle.containsKey("isFirstQuincyPage")) {
                    bundle.getBoolean("isFirstQuincyPage")
                } else {
                    throw IllegalArgumentException("Required argument \"isFirstQuincyPage\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
