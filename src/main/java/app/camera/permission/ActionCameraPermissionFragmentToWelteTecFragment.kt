/*
 * Builds the navigation action leading from the camera permission screen, carrying one ARInput
 * that is packed into a fresh Bundle under the key "arInput" each time arguments is read.
 */
package app.camera.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import java.io.Serializable

public data class ActionCameraPermissionFragmentToWelteTecFragment(
  public val arInput: ARInput
) : NavDirections {
  public override val actionId: Int =
      R.id.action_cameraPermissionFragment_to_welteTecFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the declared ARInput type, not on the runtime object, so it always takes
      // the same branch; Parcelable wins if both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(ARInput::class.java)) {
        result.putParcelable("arInput", this.arInput as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ARInput::class.java)) {
        result.putSerializable("arInput", this.arInput as Serializable)
      } else {
        throw UnsupportedOperationException(ARInput::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
