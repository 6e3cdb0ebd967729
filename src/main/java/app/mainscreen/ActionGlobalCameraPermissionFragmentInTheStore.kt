package app.mainscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * The addToComparison parameter is ignored, so the argument is always false.
 */
class ActionGlobalCameraPermissionFragmentInTheStore(addToComparison: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.actionGlobalCameraPermissionFragmentInTheStore

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // This is hardcoded to false whatever the constructor was given.
                putBoolean("addToComparison", false)
            }
        }

    /**
     * All instances count as equal because none of them carries state that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalCameraPermissionFragmentInTheStore) return false

        return true
    }

    override fun hashCode(): Int {
        return false.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalCameraPermissionFragmentInTheStore(addToComparison=false)"
    }
}
