/*
 * Rebuilds the profile screen's arguments from a Bundle, reading back the same keys the direction
 * classes write and checking each in turn. A required key that is absent or holds null ends in
 * IllegalArgumentException. jalreViaDate is optional and stays null when missing.
 */
package app.energy.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import java.io.Serializable

/**
 * Navigation arguments for the profile screen; selectedContract and contracts are required,
 * jalreViaDate defaults to null.
 */
data class ProfileFragmentArgs(
    val selectedContract: SelectedContract,
    val contracts: Array<Contract>,
    val jalreViaDate: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the app's own Parcelable
            // types, such as SelectedContract and Contract, which the default loader may not
            // resolve.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val selectedContract: SelectedContract?
            if (!bundle.containsKey("selectedContract")) {
                throw IllegalArgumentException("Required argument \"selectedContract\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(SelectedContract::class.java) ||
                Serializable::class.java.isAssignableFrom(SelectedContract::class.java)
            ) {
                // The value is read untyped and then cast. A stored null passes the nullable cast
                // and is caught by the check right after.
                selectedContract =
                    bundle.get("selectedContract") as SelectedContract?
            } else {
                throw UnsupportedOperationException(SelectedContract::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (selectedContract == null) {
                throw IllegalArgumentException("Argument \"selectedContract\" is marked as non-null but was passed a null value.")
            }
            val contracts: Array<Contract>?
            if (!bundle.containsKey("contracts")) {
                throw IllegalArgumentException("Required argument \"contracts\" is missing and does not have an android:defaultValue")
            } else {
                val array = bundle.getParcelableArray("contracts")
                // getParcelableArray returns Parcelable elements, so each one is cast to Contract
                // and copied into a new typed array. An element of another type throws
                // ClassCastException.
                contracts = array?.map { it as Contract }?.toTypedArray()
            }
            if (contracts == null) {
                throw IllegalArgumentException("Argument \"contracts\" is marked as non-null but was passed a null value.")
            }
            val jalreViaDate: String?
            if (bundle.containsKey("jalreViaDate")) {
                jalreViaDate = bundle.getString("jalreViaDate")
            } else {
                jalreViaDate = null
            }
            return ProfileFragmentArgs(
                selectedContract,
                contracts,
                jalreViaDate
            )
        }
    }
}
