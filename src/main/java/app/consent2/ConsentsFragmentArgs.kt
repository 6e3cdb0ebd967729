/*
 * Rebuilds the consents screen's navigation argument from a Bundle. fromBundle needs a non-null
 * SelectedContract under the key "selectedContract" and wraps it in this data class. A missing
 * key, a null value or an unsupported type each throw an exception instead of falling back to a
 * default.
 */
package app.consent2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import java.io.Serializable

data class ConsentsFragmentArgs(
    val selectedContract: SelectedContract
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentsFragmentArgs {
            // Set before any read so the Bundle can rebuild the app's Parcelable or Serializable
            // class with the right class loader.
            bundle.setClassLoader(ConsentsFragmentArgs::class.java.classLoader)
            val __result: ConsentsFragmentArgs
            if (bundle.containsKey("selectedContract")) {
                // The type check runs on the class at run time. If SelectedContract were neither
                // Parcelable nor Serializable, the else branch would throw
                // UnsupportedOperationException.
                val selectedContract: SelectedContract?
                if (Parcelable::class.java.isAssignableFrom(SelectedContract::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectedContract::class.java)
                ) {
                    // The untyped get result is cast, so a value of another type under this key
                    // fails with ClassCastException, and a stored null is rejected just below.
                    selectedContract = bundle.get("selectedContract") as SelectedContract?
                    if (selectedContract == null) {
                        throw IllegalArgumentException(
                            "Argument \"selectedContract\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        SelectedContract::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                __result = ConsentsFragmentArgs(selectedContract)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selectedContract\" is missing and does not have an android:defaultValue"
                )
            }
            return __result
        }
    }
}
