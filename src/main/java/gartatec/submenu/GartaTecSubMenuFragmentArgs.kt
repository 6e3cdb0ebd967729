/*
 * Rebuilds the sub-menu screen's navigation arguments from a Bundle that must carry a non-null
 * TelmetixItem under menuType.
 */
package gartatec.submenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.bundle2.BundleExtensions
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.io.Serializable

/**
 * Args Object for [GartaTecSubMenuFragment]
 */
public data class GartaTecSubMenuFragmentArgs(
    public final val menuType: TelmetixItem
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GartaTecSubMenuFragmentArgs {
            // A missing key fails fast with IllegalArgumentException, since menuType has no
            // default.
            if (!BundleExtensions.hasKey(bundle, GartaTecSubMenuFragmentArgs::class.java, "menuType")) {
                throw IllegalArgumentException("Required argument \"menuType\" is missing and does not have an android:defaultValue")
            }
            // The check is on the TelmetixItem class, not on the value, so it gives the same
            // outcome on every call.
            if (!Parcelable::class.java.isAssignableFrom(TelmetixItem::class.java)
                && !Serializable::class.java.isAssignableFrom(TelmetixItem::class.java)
            ) {
                throw UnsupportedOperationException(
                    TelmetixItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Casting to the nullable type lets a stored null reach the explicit check below; a
            // value of another type throws ClassCastException instead.
            val menuType = bundle.get("menuType") as TelmetixItem?
            if (menuType == null) {
                throw IllegalArgumentException("Argument \"menuType\" is marked as non-null but was passed a null value.")
            }
            return GartaTecSubMenuFragmentArgs(menuType)
        }
    }
}
