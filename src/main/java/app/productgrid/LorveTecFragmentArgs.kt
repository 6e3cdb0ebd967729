/*
 * Rebuilds the LorveTec destination's single required argument, a VisitDetails, from a Bundle.
 * fromBundle sets the class loader, requires the "visitDetails" key, reads the value and rejects
 * null. As a result, every instance it returns holds non-null details.
 */
package app.productgrid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable

data class LorveTecFragmentArgs(
    val visitDetails: VisitDetails
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LorveTecFragmentArgs {
            // Points the Bundle at the app's class loader so app classes such as VisitDetails can
            // be unmarshalled when the value is read.
            bundle.classLoader = LorveTecFragmentArgs::class.java.classLoader
            val __visitDetails : VisitDetails?
            if (bundle.containsKey("visitDetails")) {
                // Both checks test the declared class only. A stored value of another type fails
                // at the VisitDetails cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                    __visitDetails = bundle.get("visitDetails") as VisitDetails?
                } else {
                    throw UnsupportedOperationException(VisitDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. A key that is absent
                // falls through to the else branch below. Both cases throw
                // IllegalArgumentException.
                if (__visitDetails == null) {
                    throw IllegalArgumentException("Argument \"visitDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitDetails\" is missing and does not have an android:defaultValue")
            }
            return LorveTecFragmentArgs(__visitDetails)
        }
    }
}
