/*
 * Rebuilds the device-upgrade arguments from a Bundle. Only productTypeId is required: it must
 * pass the key check and be non-null, or an IllegalArgumentException is thrown. Each optional
 * string is null when its key is absent, and the boolean is false. These fallbacks are the same as
 * the constructor defaults.
 */
package app.deviceupgrade

import android.os.Bundle
import androidx.navigation.NavArgs
import app.download2.BundleKeyChecker

data class DeviceUpgradeFragmentArgs(
    val productTypeId: String,
    val brandId: String? = null,
    val modelName: String? = null,
    val brandName: String? = null,
    val storageCapacity: String? = null,
    val deviceImageId: String? = null,
    val tradeInOptionId: String? = null,
    val maximumTradeInValue: String? = null,
    val isCurrentDeviceRecognized: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceUpgradeFragmentArgs {
            // If requireKey returns false, for example because the key is absent, the parse stops
            // here, before any value is read.
            if (!BundleKeyChecker.requireKey(bundle, "bundle", DeviceUpgradeFragmentArgs::class.java, "productTypeId")) {
                throw IllegalArgumentException("Required argument \"productTypeId\" is missing " +
                        "and does not have an android:defaultValue")
            }

            // The key can be present with a null value; this case gets its own message, separate
            // from the missing-key case.
            val productTypeId= bundle.getString("productTypeId") ?:
            throw IllegalArgumentException("Argument \"productTypeId\" is marked as non-null " +
                            "but was passed a null value.")

            // A present key can still yield null, so brandId is null either when the key is
            // missing or when it was stored as null.
            val brandId = if (bundle.containsKey("brandId")) {
                bundle.getString("brandId")
            } else {
                null
            }

            val modelName = if (bundle.containsKey("modelName")) {
                bundle.getString("modelName")
            } else {
                null
            }

            val brandName = if (bundle.containsKey("brandName")) {
                bundle.getString("brandName")
            } else {
                null
            }

            val storageCapacity = if (bundle.containsKey("storageCapacity")) {
                bundle.getString("storageCapacity")
            } else {
                null
            }

            val deviceImageId = if (bundle.containsKey("deviceImageId")) {
                bundle.getString("deviceImageId")
            } else {
                null
            }

            val tradeInOptionId = if (bundle.containsKey("tradeInOptionId")) {
                bundle.getString("tradeInOptionId")
            } else {
                null
            }

            val maximumTradeInValue = if (bundle.containsKey("maximumTradeInValue")) {
                bundle.getString("maximumTradeInValue")
            } else {
                null
            }

            // The containsKey check keeps false as the explicit fallback, matching the constructor
            // default.
            val isCurrentDeviceRecognized = if (bundle.containsKey("isCurrentDeviceRecognized")) {
                bundle.getBoolean("isCurrentDeviceRecognized")
            } else {
                false
            }

            // Arguments are positional, so this order must match the constructor: productTypeId
            // first and isCurrentDeviceRecognized last.
            return DeviceUpgradeFragmentArgs(
                productTypeId,
                brandId,
                modelName,
                brandName,
                storageCapacity,
                deviceImageId,
                tradeInOptionId,
                maximumTradeInValue,
                isCurrentDeviceRecognized
            )
        }
    }
}
