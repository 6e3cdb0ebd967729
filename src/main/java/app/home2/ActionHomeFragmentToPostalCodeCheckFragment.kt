/*
 * Navigation direction from the home fragment to the postal code check that takes no arguments and
 * always sets the destination's screen_parent to HOME.
 */
package app.home2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

class ActionHomeFragmentToPostalCodeCheckFragment : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_postalCodeCheckFragment

    override val arguments: Bundle
        get() =
            bundleOf(
                "screen_parent" to "HOME",
            )

    /**
     * The class holds no state, so any two instances are equal, and the fixed hash below keeps
     * equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is ActionHomeFragmentToPostalCodeCheckFragment

    override fun hashCode(): Int = 2223327

    override fun toString(): String =
        "ActionHomeFragmentToPostalCodeCheckFragment(" +
            "screenParent=HOME)"
}
