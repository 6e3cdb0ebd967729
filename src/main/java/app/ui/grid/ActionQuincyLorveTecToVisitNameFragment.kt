/*
 * Navigation action that carries VisitDetails to the visit name screen: arguments packs the value
 * into a Bundle under "visitDetails" and actionId names the action to follow.
 */
package app.ui.grid

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionQuincyLorveTecToVisitNameFragment(val visitDetails: VisitDetails) :
    NavDirections {

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every access of arguments.
            val result = Bundle()
            // The check is on the class, not the instance, so the same branch runs on every call;
            // Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                result.putParcelable("visitDetails", this.visitDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                result.putSerializable("visitDetails", this.visitDetails as Serializable)
            } else {
                // Reached only when VisitDetails implements neither interface, so the failure
                // happens when the arguments are built.
                throw UnsupportedOperationException(
                    "${VisitDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override val actionId: Int
        get() = R.id.actionQuincyLorveTecToVisitNameFragment
}
