/*
 * Rebuilds the data loader screen's two string arguments from a Bundle and compares them by value.
 * fromBundle is the entry point: it throws IllegalArgumentException unless a non-null pathInEnergy
 * is present, and it otherwise returns both values.
 */
package energy.dataloader.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the data loader screen; pathInEnergy is required, jalreViaDate may be absent.
 */
class DataLoaderFragmentArgs(
    val pathInEnergy: String,
    val jalreViaDate: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DataLoaderFragmentArgs {
            // The class loader is set before any read, so values in the bundle unmarshal with this
            // app's classes.
            bundle.classLoader = DataLoaderFragmentArgs::class.java.classLoader
            val pathInEnergy: String?
            if (bundle.containsKey("pathInEnergy")) {
                pathInEnergy = bundle.getString("pathInEnergy")
                if (pathInEnergy == null) {
                    throw IllegalArgumentException("Argument \"pathInEnergy\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"pathInEnergy\" is missing and does not have an android:defaultValue")
            }

            return DataLoaderFragmentArgs(
                pathInEnergy,
                if (bundle.containsKey("jalreViaDate")) {
                    // An absent key and a stored null both end up as null here.
                    bundle.getString("jalreViaDate")
                } else null)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataLoaderFragmentArgs

        if (pathInEnergy != other.pathInEnergy) return false
        if (jalreViaDate != other.jalreViaDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pathInEnergy.hashCode()
        result = 31 * result + (jalreViaDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataLoaderFragmentArgs(pathInEnergy=$pathInEnergy, jalreViaDate=$jalreViaDate)"
    }
}
