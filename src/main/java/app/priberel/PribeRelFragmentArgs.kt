/*
 * Rebuilds the fragment's navigation arguments from a Bundle by reading the single required key
 * "viewState" as a PribeRelBlockState. It fails loudly in three cases: the key is missing, the
 * type is neither Parcelable nor Serializable, or the stored value is null.
 */
package app.priberel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import java.io.Serializable

data class PribeRelFragmentArgs(
    val viewState: PribeRelBlockState
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): PribeRelFragmentArgs {
            // The class loader is set first so a parcelled value can be resolved to this app's
            // classes.
            bundle.classLoader = PribeRelFragmentArgs::class.java.classLoader
            val __keyviewState : String = "viewState"
            require(bundle.containsKey(__keyviewState)) {
                "Required argument \"viewState\" is missing and does not have an android:defaultValue"
            }
            if (!Parcelable::class.java.isAssignableFrom(PribeRelBlockState::class.java) &&
                !Serializable::class.java.isAssignableFrom(PribeRelBlockState::class.java)) {
                throw UnsupportedOperationException(PribeRelBlockState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val viewState = bundle.get("viewState")
            if (viewState == null) {
                throw IllegalArgumentException("Argument \"viewState\" is marked as non-null but was passed a null value.")
            }
            // The cast throws ClassCastException if the key holds some other type.
            return PribeRelFragmentArgs(viewState as PribeRelBlockState)
        }
    }
}
