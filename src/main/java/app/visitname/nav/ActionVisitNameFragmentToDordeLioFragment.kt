package app.visitname.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import java.io.Serializable

data class ActionVisitNameFragmentToDordeLioFragment(
    val visitDetails: VisitDetails,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as Parcelable. A type that implements neither throws on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                bundle.putParcelable("visitDetails", this.visitDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VisitDetails::class.java)) {
                bundle.putSerializable("visitDetails", this.visitDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    VisitDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return bundle
        }

    override val actionId: Int
        get() = R.id.action_visitNameFragment_to_dordeLioFragment
}
