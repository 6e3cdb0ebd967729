/*
 * Reads the required orderId navigation argument from a Bundle into a typed object.
 */
package app.orderdetail

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
    val orderId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            // Sets the class loader before any read, in case the bundle holds parcelled values.
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            return OrderDetailFragmentArgs(orderId = orderId)
        }
    }
}
