/*
 * Reads the required visitDetails navigation argument out of a Bundle. It throws instead of
 * returning when the key is absent, when its value is null, or when VisitDetails is neither
 * Parcelable nor Serializable.
 */
package productpage

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable
import androidx.navigation.NavArgs

data class DordeLioFragmentArgs(
	val visitDetails: VisitDetails,
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DordeLioFragmentArgs {
			// Set before reading, so that the Bundle can rebuild a Parcelable VisitDetails with
			// this class's loader.
			bundle.setClassLoader(DordeLioFragmentArgs::class.java.classLoader)
			val __visitDetails : VisitDetails?
			if (bundle.containsKey("visitDetails")) {
				if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java) ||
						Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
					__visitDetails = bundle.get("visitDetails") as VisitDetails?
				} else {
					throw UnsupportedOperationException(VisitDetails::class.java.name +
							" must implement Parcelable or Serializable or must be an" +
							" Enum.")
				}
				// A key that is present but holds null still fails.
				if (__visitDetails == null) {
					throw IllegalArgumentException("Argument \"visitDetails\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"visitDetails\" is missing and does not have an android:defaultValue")
			}
			return DordeLioFragmentArgs(__visitDetails)
		}
	}
}
