/*
 * Hands one TextImageDetailViewData value to the text-image detail destination. A NavController
 * reads actionId to choose the route and reads arguments to get a Bundle that holds the value
 * under the key textImageDetailData.
 */
package app.selretec.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageDetailViewData
import java.io.Serializable

data class ActionHemingwayContentFragmentToTextImageDetailFragment(
  val textImageDetailData: TextImageDetailViewData
) : NavDirections {
  override val actionId: Int =
      R.id.action_hemingwayContentFragment_to_textImageDetailFragment

  @Suppress("CHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as a
      // Parcelable. An enum falls into the Serializable branch, because every Java enum is
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(TextImageDetailViewData::class.java)) {
        result.putParcelable("textImageDetailData", this.textImageDetailData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TextImageDetailViewData::class.java)) {
        result.putSerializable("textImageDetailData", this.textImageDetailData as Serializable)
      } else {
        throw UnsupportedOperationException(TextImageDetailViewData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
