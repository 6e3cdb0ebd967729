/*
 * Rebuilds PickUpOrderFragmentArgs from a Bundle and requires a non-null VisitDetails under the
 * "visitDetails" key. fromBundle is the only way in. It sets the Bundle's class loader before
 * reading, then checks that the key is present, that the type is serializable and that the value
 * is non-null. Each failure throws its own exception.
 */
package app.pickuporder2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable

data class PickUpOrderFragmentArgs(
    val visitDetails: VisitDetails,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PickUpOrderFragmentArgs {
            // This is set before any read so that unparcelling can resolve app classes such as
            // VisitDetails.
            bundle.classLoader = PickUpOrderFragmentArgs::class.java.classLoader
            val __visitDetails: VisitDetails
            if (bundle.containsKey("visitDetails")) {
                if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(VisitDetails::class.java)
                ) {
                    // A key that is present but holds null reaches the elvis throw. A non-null
                    // value of another type fails the cast with ClassCastException instead.
                    __visitDetails =
                        bundle.get("visitDetails") as VisitDetails?
                            ?: throw IllegalArgumentException("Argument \"visitDetails\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(VisitDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitDetails\" is missing and does not have an android:defaultValue")
            }
            return PickUpOrderFragmentArgs(__visitDetails)
        }
    }
}
