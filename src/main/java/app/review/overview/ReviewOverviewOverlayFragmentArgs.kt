/*
 * Builds the review overview overlay's navigation arguments from a Bundle. Both a product id
 * string and a review info view state are required and must be non-null, or the method throws.
 */
package app.review.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView.ViewState
import java.io.Serializable

data class ReviewOverviewOverlayFragmentArgs(
    val productId: String,
    val viewState: ViewState
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewOverviewOverlayFragmentArgs {
            // Sets this class's loader on the bundle so the parcelled view state can be rebuilt
            // with the app's own classes.
            bundle.setClassLoader(ReviewOverviewOverlayFragmentArgs::class.java.classLoader)
            val __productId: String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A key that is present but holds null and a key that is absent are reported with
                // different messages; both throw IllegalArgumentException.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __viewState: ViewState
            if (bundle.containsKey("viewState")) {
                // The view state is read only when its type is Parcelable or Serializable;
                // otherwise UnsupportedOperationException is thrown even though the key exists.
                if (Parcelable::class.java.isAssignableFrom(ViewState::class.java) || Serializable::class.java.isAssignableFrom(
                        ViewState::class.java
                    )
                ) {
                    // A null value throws here; a value of some other type fails the cast with
                    // ClassCastException instead.
                    __viewState = bundle.get("viewState") as ViewState?
                            ?: throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewState\" is missing and does not have an android:defaultValue")
            }
            return ReviewOverviewOverlayFragmentArgs(__productId, __viewState)
        }
    }
}
