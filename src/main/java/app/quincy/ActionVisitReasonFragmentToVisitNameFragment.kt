/*
 * Follows the same pattern for the visit-name destination. As a data class, two instances built
 * from equal VisitDetails compare equal, and each bundle holds the single "visitDetails" entry.
 */
package app.quincy

data class ActionVisitReasonFragmentToVisitNameFragment(val visitDetails: eu.telmetix.shop.instore.quincy.dordelio.VisitDetails) : androidx.navigation.NavDirections {
    override val actionId: kotlin.Int
        get() = eu.telmetix.shop.R.id.action_visitReasonFragment_to_visitNameFragment
    override val arguments: android.os.Bundle
        get() {
            val result = android.os.Bundle()
            if (android.os.Parcelable::class.java.isAssignableFrom(eu.telmetix.shop.instore.quincy.dordelio.VisitDetails::class.java)) {
                result.putParcelable("visitDetails", this.visitDetails as android.os.Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(eu.telmetix.shop.instore.quincy.dordelio.VisitDetails::class.java)) {
                // Serializable is checked only after the Parcelable test fails.
                result.putSerializable("visitDetails", this.visitDetails as java.io.Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(eu.telmetix.shop.instore.quincy.dordelio.VisitDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
