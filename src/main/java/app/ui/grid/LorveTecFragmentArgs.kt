/*
 * Reads the required VisitDetails argument back out of a Bundle under the "visitDetails" key that
 * the navigation action writes. fromBundle checks in order that the key is present, that the type
 * is Parcelable or Serializable, and that the value is non-null, throwing on the first failure.
 */
package app.ui.grid

import android.os.Bundle
import android.os.Parcelable
import app.download2.BundleKeyChecker
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import java.io.Serializable
import androidx.navigation.NavArgs

data class LorveTecFragmentArgs(val visitDetails: VisitDetails) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LorveTecFragmentArgs {
            // Presence is checked apart from nullness: a key stored with a null value passes here
            // and fails at the null check below.
            if (!BundleKeyChecker.hasKey(bundle, "bundle", LorveTecFragmentArgs::class.java, "visitDetails")) {
                throw IllegalArgumentException("Required argument \"visitDetails\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(VisitDetails::class.java) && !Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                throw UnsupportedOperationException(
                    "${VisitDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A value of some other type stored under this key would throw ClassCastException from
            // this cast.
            val visitDetails = bundle["visitDetails"] as VisitDetails?
                ?: throw IllegalArgumentException("Argument \"visitDetails\" is marked as non-null but was passed a null value.")
            return LorveTecFragmentArgs(visitDetails)
        }
    }
}
