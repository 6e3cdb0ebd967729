/*
 * Describes one navigation step that carries a VisitDetails value as its only argument.
 * VisitNameEffectHandler passes it to NavController.navigate, which reads actionId and arguments.
 * Each read of arguments builds a new Bundle.
 */
package visitname

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails

import java.io.Serializable

data class DordeLioAction(
    val visitDetails: VisitDetails
): NavDirections {
    override val actionId: Int
        get() = R.id.action_visitNameFragment_to_dordeLioFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The test is on the declared class, so it gives the same answer for every instance.
            // Parcelable is tried first and Serializable second, and a type that is neither throws
            // when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                bundle.putParcelable("visitDetails", this.visitDetails as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                    throw UnsupportedOperationException(VisitDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                bundle.putSerializable("visitDetails", this.visitDetails as Serializable)
            }

            return bundle
        }

    override fun toString(): String {
        return "ActionVisitNameFragmentToDordeLioFragment(visitDetails=$visitDetails)"
    }
}
