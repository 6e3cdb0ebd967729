/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle. fromBundle first requires the
 * category key, then reads it as a non-null string, then reads the optional extra values array,
 * and returns both in this data class.
 */
package app.feedback.textonly

import android.os.Bundle
import androidx.navigation.NavArgs
import app.download2.BundleKeyChecker
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.FeedbackBottomSheetExtraValueNavArgument

data class FeedbackTextOnlyBottomSheetFragmentArgs(
    val feedbackTextOnlyCategory: String,
    val extraValues: Array<FeedbackBottomSheetExtraValueNavArgument>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackTextOnlyBottomSheetFragmentArgs {
            // A missing key and a key stored with a null value fail with two different
            // IllegalArgumentException messages, so the caller can tell the two cases apart.
            if (!BundleKeyChecker.containsKey(
                    bundle,
                    "bundle",
                    FeedbackTextOnlyBottomSheetFragmentArgs::class.java,
                    "feedbackTextOnlyCategory"
                )
            ) {
                throw IllegalArgumentException("Required argument \"feedbackTextOnlyCategory\" is missing and does not have an android:defaultValue")
            }
            val category: String = bundle.getString("feedbackTextOnlyCategory") ?: throw IllegalArgumentException("Argument \"feedbackTextOnlyCategory\" is marked as non-null but was passed a null value.")

            // Gives null both when the key is absent and when the key holds a null array.
            var extraValues: Array<FeedbackBottomSheetExtraValueNavArgument>?
            if (bundle.containsKey("extraValues")) {
                val extraValueParcelables = bundle.getParcelableArray("extraValues")
                // Each element is cast on its own, so one Parcelable of another type makes the
                // whole read throw ClassCastException.
                extraValues = extraValueParcelables?.map {
                    it as FeedbackBottomSheetExtraValueNavArgument
                }?.toTypedArray()
            } else {
                extraValues = null
            }

            return FeedbackTextOnlyBottomSheetFragmentArgs(category, extraValues)
        }
    }
}
