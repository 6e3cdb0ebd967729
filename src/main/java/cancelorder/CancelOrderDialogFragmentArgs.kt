/*
 * Carries the navigation argument for the cancel-order dialog and rebuilds it from a Bundle,
 * rejecting a missing key or a null order id.
 */
package cancelorder

import android.os.Bundle

import androidx.navigation.NavArgs

public data class CancelOrderDialogFragmentArgs(
  public val orderId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CancelOrderDialogFragmentArgs {
      // Sets the class loader before any read, so values are unmarshalled with this class's
      // loader.
      bundle.classLoader = CancelOrderDialogFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key fails just like a null one.
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return CancelOrderDialogFragmentArgs(__orderId)
    }
  }
}
