/*
 * Sends one image URL string to the image overlay destination under the key imageUrl. Each read of
 * arguments builds a new Bundle.
 */
package app.selretec.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionSelreTecFragmentToImageOverlay(
  val imageUrl: String
) : NavDirections {
  override val actionId: Int = R.id.action_selreTecFragment_to_imageOverlay

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("imageUrl", this.imageUrl)
      return result
    }
}
