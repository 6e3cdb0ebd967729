/*
 * Holds the two navigation arguments of the insights screen and rebuilds them from a Bundle.
 * fromBundle checks each key the same way in turn: the key must be present, the argument type must
 * be Parcelable or Serializable, and the stored value must be non-null. The first failed check
 * throws, so a returned object always has both values.
 */
package app.energy.insight

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import androidx.navigation.NavArgs
import java.io.Serializable

public data class InsightsFragmentArgs(
    public val selectedContract: SelectedContract,
    public val commodity: Commodity,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InsightsFragmentArgs {
            // Sets the class loader before any read so that Parcelable values in the bundle can be
            // unmarshalled with this module's classes.
            bundle.classLoader = InsightsFragmentArgs::class.java.classLoader
            val __selectedContract : SelectedContract?
            if (bundle.containsKey("selectedContract")) {
                // Checks the declared class, not the stored value, so a value of another type
                // still fails at the cast with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(SelectedContract::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedContract::class.java)) {
                    __selectedContract = bundle.get("selectedContract") as SelectedContract?
                } else {
                    throw UnsupportedOperationException(SelectedContract::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedContract == null) {
                    throw IllegalArgumentException("Argument \"selectedContract\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key throws IllegalArgumentException, while a present key holding null
                // is reported separately above.
                throw IllegalArgumentException("Required argument \"selectedContract\" is missing and does not have an android:defaultValue")
            }
            val __commodity : Commodity?
            if (bundle.containsKey("commodity")) {
                if (Parcelable::class.java.isAssignableFrom(Commodity::class.java) ||
                        Serializable::class.java.isAssignableFrom(Commodity::class.java)) {
                    __commodity = bundle.get("commodity") as Commodity?
                } else {
                    throw UnsupportedOperationException(Commodity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__commodity == null) {
                    throw IllegalArgumentException("Argument \"commodity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commodity\" is missing and does not have an android:defaultValue")
            }
            // Because of the order of checks, selectedContract errors surface before commodity is
            // read.
            return InsightsFragmentArgs(__selectedContract, __commodity)
        }
    }
}
