/*
 * Hands one AccessibilityBottomSheetViewData value to the store accessibility bottom sheet. The
 * value is stored under the key accessibilityBottomSheetViewData, choosing putParcelable or
 * putSerializable by which interface the declared class implements.
 */
package app.selretec.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.presentation.model.store.AccessibilityBottomSheetViewData
import java.io.Serializable

data class ActionSelreTecFragmentToStoreInformationAccessibilityBottomSheet(
  val accessibilityBottomSheetViewData: AccessibilityBottomSheetViewData
) : NavDirections {
  override val actionId: Int =
      R.id.action_selreTecFragment_to_storeInformationAccessibilityBottomSheet

  @Suppress("CHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Only the static class is inspected, so the unchecked casts below succeed whenever the
      // matching test has passed.
      if (Parcelable::class.java.isAssignableFrom(AccessibilityBottomSheetViewData::class.java)) {
        result.putParcelable("accessibilityBottomSheetViewData",
            this.accessibilityBottomSheetViewData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccessibilityBottomSheetViewData::class.java)) {
        result.putSerializable("accessibilityBottomSheetViewData",
            this.accessibilityBottomSheetViewData as Serializable)
      } else {
        // This exception is raised lazily, when arguments is read during navigation, not when the
        // directions object is built.
        throw UnsupportedOperationException(AccessibilityBottomSheetViewData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
