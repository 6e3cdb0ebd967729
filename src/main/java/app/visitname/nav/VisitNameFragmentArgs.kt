/*
 * Rebuilds the visit name screen's arguments from a Bundle by reading the same "visitDetails" key
 * that the outgoing action writes. It throws if the key is missing, if the value is null, or if
 * VisitDetails is neither Parcelable nor Serializable, so a returned instance always holds
 * non-null details.
 */
package app.visitname.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable

data class VisitNameFragmentArgs(
    val visitDetails: VisitDetails,
) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitNameFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel VisitDetails
            // with this module's classes.
            bundle.classLoader = VisitNameFragmentArgs::class.java.classLoader
            if (bundle.containsKey("visitDetails")) {
                if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(VisitDetails::class.java)
                ) {
                    // The key can be present with a null value, so checking for the key alone is
                    // not enough. A null value here is rejected and no args are built.
                    val visitDetails = bundle.get("visitDetails") as VisitDetails?
                    if (visitDetails == null) {
                        throw IllegalArgumentException("Argument \"visitDetails\" is marked as non-null but was passed a null value.")
                    }
                    return VisitNameFragmentArgs(visitDetails)
                } else {
                    throw UnsupportedOperationException(
                        VisitDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitDetails\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
