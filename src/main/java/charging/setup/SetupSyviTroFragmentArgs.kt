/*
 * Holds the two navigation arguments of the schedule setup screen and rebuilds them from a Bundle.
 * fromBundle reads the station UUID first, then the SyviTro object. It throws
 * IllegalArgumentException when either key is absent or maps to null, so a returned instance
 * always has both values set.
 */
package charging.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import java.io.Serializable

data class SetupSyviTroFragmentArgs(
    val chargingStationUuid: String,
    val syviTro: SyviTro
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): SetupSyviTroFragmentArgs {

            // Setting the class loader lets the bundle unmarshal the app's SyviTro class.
            bundle.classLoader = SetupSyviTroFragmentArgs::class.java.classLoader

            // A present key with a null value and a missing key are told apart, so each case gets
            // its own message.
            val chargingStationUuid =
                if (bundle.containsKey("chargingStationUuid")) {
                    bundle.getString("chargingStationUuid") ?: throw IllegalArgumentException(
                        "Argument \"chargingStationUuid\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"chargingStationUuid\" is missing and does not have an android:defaultValue"
                    )
                }

            // The Parcelable or Serializable check runs on the class, not on the stored value; if
            // SyviTro implements neither, every call ends in UnsupportedOperationException.
            if (bundle.containsKey("syviTro")) {
                val syviTro =
                    if (Parcelable::class.java.isAssignableFrom(SyviTro::class.java) || Serializable::class.java.isAssignableFrom(SyviTro::class.java)) {
                        // Bundle.get returns the object untyped, so a value of another type fails
                        // here with ClassCastException rather than IllegalArgumentException.
                        bundle.get("syviTro") as SyviTro? ?: throw IllegalArgumentException(
                            "Argument \"syviTro\" is marked as non-null but was passed a null value."
                        )
                    } else throw UnsupportedOperationException(
                        "${SyviTro::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )

                return SetupSyviTroFragmentArgs(
                    chargingStationUuid = chargingStationUuid,
                    syviTro = syviTro
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"syviTro\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
