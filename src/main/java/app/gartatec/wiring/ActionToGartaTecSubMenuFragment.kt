/*
 * Describes a navigation action to the submenu fragment that carries a TelmetixItem. Each read of
 * arguments builds a new bundle and stores the item as parcelable or serializable, depending on
 * which interface TelmetixItem implements.
 */
package app.gartatec.wiring

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.io.Serializable

public data class ActionToGartaTecSubMenuFragment(
    public val menuType: TelmetixItem
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_gartaTecFragment_to_gartaTecSubMenuFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class, not the instance, so every call takes the same branch;
            // Parcelable wins when both interfaces are implemented.
            if (Parcelable::class.java.isAssignableFrom(TelmetixItem::class.java)) {
                result.putParcelable("menuType", this.menuType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TelmetixItem::class.java)) {
                result.putSerializable("menuType", this.menuType as Serializable)
            } else {
                // Reached only if TelmetixItem implements neither interface, making every
                // arguments read fail.
                throw UnsupportedOperationException(TelmetixItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionGartaTecFragmentToGartaTecSubMenuFragment(menuType=$menuType)"
}
