/*
 * Describes the navigation action from the visit reason screen to the LorveTec screen, carrying
 * one VisitDetails; VisitReasonScreen passes it to navigateSafe, which uses actionId and
 * arguments.
 */
package app.compose.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable

data class ActionToLorveTec(
    val visitDetails: VisitDetails,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_visitReasonFragment_to_lorveTecFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on each read, under the key "visitDetails". The check is on
            // the declared class, so every instance takes the same branch, and Parcelable wins
            // when VisitDetails implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                result.putParcelable("visitDetails", this.visitDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                result.putSerializable("visitDetails", this.visitDetails as Serializable)
            } else {
                throw UnsupportedOperationException("${VisitDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "ActionVisitReasonFragmentToLorveTecFragment(visitDetails=" + visitDetails + ")"
    }
}
