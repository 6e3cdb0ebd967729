/*
 * Hands one InspirationalSheetViewData value to the inspirational bottom sheet. A NavController
 * uses actionId as the route and the arguments Bundle as the payload, and the destination must
 * read the same key, inspirationalSheetViewData.
 */
package app.selretec.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData
import java.io.Serializable

data class ActionSelreTecFragmentToInspirationalBottomsheet(
  val inspirationalSheetViewData: InspirationalSheetViewData
) : NavDirections {
  override val actionId: Int = R.id.action_selreTecFragment_to_inspirationalBottomsheet

  @Suppress("CHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type test runs on the declared class each time arguments is read, not once. The
      // exception in the last branch is thrown only when that class is neither Parcelable nor
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(InspirationalSheetViewData::class.java)) {
        result.putParcelable("inspirationalSheetViewData",
            this.inspirationalSheetViewData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InspirationalSheetViewData::class.java)) {
        result.putSerializable("inspirationalSheetViewData",
            this.inspirationalSheetViewData as Serializable)
      } else {
        throw UnsupportedOperationException(InspirationalSheetViewData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
