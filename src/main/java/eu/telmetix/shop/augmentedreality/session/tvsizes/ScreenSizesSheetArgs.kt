/*
 * Reads the sheet's required viewState navigation argument from a Bundle and wraps it. fromBundle
 * first sets the bundle's class loader so the stored object can be unmarshalled with this module's
 * classes. It then rejects a missing key or a null value with IllegalArgumentException.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ScreenSizesSheetArgs(
    val viewState: ScreenSizesSheet.ViewState
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): ScreenSizesSheetArgs {
            bundle.classLoader = ScreenSizesSheetArgs::class.java.classLoader
            val __viewState: ScreenSizesSheet.ViewState?
            if (bundle.containsKey("viewState")) {
                // The value is read only if ViewState is Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ScreenSizesSheet.ViewState::class.java) || Serializable::class.java.isAssignableFrom(ScreenSizesSheet.ViewState::class.java)) {
                    // The cast fails with ClassCastException if the key holds a different type.
                    __viewState = bundle.get("viewState") as ScreenSizesSheet.ViewState?
                } else {
                    throw UnsupportedOperationException(ScreenSizesSheet.ViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__viewState == null) {
                    throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewState\" is missing and does not have an android:defaultValue")
            }
            return ScreenSizesSheetArgs(__viewState)
        }
    }
}
