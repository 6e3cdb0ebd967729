package app.mainscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * The addToComparison parameter is passed to the destination as an argument.
 */
class ActionGlobalCameraPermissionFragmentInTheStore(private val addToComparison: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.actionGlobalCameraPermissionFragmentInTheStore

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // This carries the value the constructor was given.
                putBoolean("addToComparison", addToComparison)
            }
        }

    /**
     * Instances count as equal when they carry the same addToComparison value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalCameraPermissionFragmentInTheStore) return false

        return addToComparison == other.addToComparison
    }

    override fun hashCode(): Int {
        return addToComparison.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalCameraPermissionFragmentInTheStore(addToComparison=$addToComparison)"
    }
}
