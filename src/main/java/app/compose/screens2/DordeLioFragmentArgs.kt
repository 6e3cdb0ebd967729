/*
 * Rebuilds navigation arguments from a Bundle: fromBundle reads the required visitDetails entry
 * and wraps it, throwing rather than returning a partial object.
 */
package app.compose.screens2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import java.io.Serializable

public data class DordeLioFragmentArgs(
	public val visitDetails: VisitDetails
) : NavArgs {
	@Suppress("CyclomaticComplexMethod", "DEPRECATION", "LongMethod")
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): DordeLioFragmentArgs {
			// Sets the class loader before reading so the stored VisitDetails object can be
			// restored.
			bundle.classLoader = DordeLioFragmentArgs::class.java.classLoader
			val __visitDetails : VisitDetails?
			if (bundle.containsKey("visitDetails")) {
				if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java) ||
						Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
					__visitDetails = bundle.get("visitDetails") as VisitDetails?
				} else {
					throw UnsupportedOperationException(VisitDetails::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A missing key and a stored null are both rejected with IllegalArgumentException,
				// so a returned instance always holds a non-null VisitDetails.
				if (__visitDetails == null) {
					throw IllegalArgumentException("Argument \"visitDetails\" is marked as" +
							" non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"visitDetails\" is" +
						" missing and does not have an android:defaultValue")
			}
			return DordeLioFragmentArgs(__visitDetails)
		}
	}
}
