package ratingsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.FeedbackBottomSheetExtraValueNavArgument

/**
 * The rating sheet's arguments, under the keys its senders put them (`feedbackRatingCategory`,
 * `extraValues`: the catalog search's bundle and the chat's `FeedbackRatingAction`).
 */
data class FeedbackRatingArgs(
    val category: String,
    val extraValues: Array<FeedbackBottomSheetExtraValueNavArgument>?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackRatingArgs {
            bundle.setClassLoader(FeedbackRatingArgs::class.java.classLoader)
            val category = requireNotNull(bundle.getString("feedbackRatingCategory")) {
                "Required argument \"feedbackRatingCategory\" is missing"
            }
            @Suppress("DEPRECATION")
            val extraValues = bundle.getParcelableArray("extraValues")
                ?.map { it as FeedbackBottomSheetExtraValueNavArgument }?.toTypedArray()
            return FeedbackRatingArgs(category, extraValues)
        }
    }
}
