/*
 * Hands one OpeningHoursBottomSheetViewData value to the opening hours bottom sheet. The
 * NavController uses actionId for the route and stores the value under the key
 * openingHoursBottomSheetViewData.
 */
package app.selretec.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData
import java.io.Serializable

data class ActionSelreTecFragmentToStoreInformationOpeningHoursBottomSheet(
  val openingHoursBottomSheetViewData: OpeningHoursBottomSheetViewData
) : NavDirections {
  override val actionId: Int =
      R.id.action_selreTecFragment_to_storeInformationOpeningHoursBottomSheet

  @Suppress("CHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Because Parcelable is tested before Serializable, a type that implements both goes through
      // parcel writing rather than Java serialization.
      if (Parcelable::class.java.isAssignableFrom(OpeningHoursBottomSheetViewData::class.java)) {
        result.putParcelable("openingHoursBottomSheetViewData",
            this.openingHoursBottomSheetViewData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OpeningHoursBottomSheetViewData::class.java)) {
        result.putSerializable("openingHoursBottomSheetViewData",
            this.openingHoursBottomSheetViewData as Serializable)
      } else {
        // Reached only when the class implements neither interface; the message names the class
        // that failed.
        throw UnsupportedOperationException(OpeningHoursBottomSheetViewData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
