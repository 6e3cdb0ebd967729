/*
 * Reads the explanation sheet's navigation arguments back out of a Bundle. fromBundle throws
 * IllegalArgumentException when "viewState" is missing or holds null. It throws
 * UnsupportedOperationException when the declared state type is neither Parcelable nor
 * Serializable.
 */
package app.explanation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheetViewState
import java.io.Serializable

data class ExplanationSheetArgs (
    val viewState: ExplanationSheetViewState
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplanationSheetArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own state classes
            // when get runs.
            bundle.classLoader = ExplanationSheetArgs::class.java.classLoader

            val __viewState : ExplanationSheetViewState?
            if (bundle.containsKey("viewState")) {
                if (Parcelable::class.java.isAssignableFrom(ExplanationSheetViewState::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExplanationSheetViewState::class.java) ) {
                    // A value of some other type stored under this key fails this cast with
                    // ClassCastException.
                    __viewState = bundle.get("viewState") as ExplanationSheetViewState?
                    if (__viewState == null) {
                        throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ExplanationSheetViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewState\" is missing and does not have an android:defaultValue")
            }
            return ExplanationSheetArgs(__viewState)
        }
    }
}
