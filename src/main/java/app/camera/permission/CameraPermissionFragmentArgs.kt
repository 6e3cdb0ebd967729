/*
 * Rebuilds CameraPermissionFragmentArgs from a Bundle that must hold a non-null "arInput". A
 * missing key, a null value or an ARInput type that is neither Parcelable nor Serializable each
 * throws instead of falling back to a default.
 */
package app.camera.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.augmentedreality.ARInput
import java.io.Serializable

public data class CameraPermissionFragmentArgs(
  public val arInput: ARInput
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CameraPermissionFragmentArgs {
      // The class loader is set first so that a Parcelable or Serializable ARInput can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(CameraPermissionFragmentArgs::class.java.classLoader)
      val __arInput : ARInput?
      if (bundle.containsKey("arInput")) {
        if (Parcelable::class.java.isAssignableFrom(ARInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ARInput::class.java)) {
          __arInput = bundle.get("arInput") as ARInput?
        } else {
          throw UnsupportedOperationException(ARInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__arInput == null) {
          throw IllegalArgumentException("Argument \"arInput\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arInput\" is missing and does not have an android:defaultValue")
      }
      return CameraPermissionFragmentArgs(__arInput)
    }
  }
}
