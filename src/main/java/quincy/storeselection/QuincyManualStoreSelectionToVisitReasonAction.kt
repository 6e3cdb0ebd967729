/*
 * Navigation action from manual store selection to the visit reason screen, carrying the store id
 * and optional name as Bundle arguments. isAfterManualStoreSelection is always true, so it is no
 * field and equality compares only storeId and storeName.
 */
package quincy.storeselection

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

class QuincyManualStoreSelectionToVisitReasonAction(
    val `storeId`: String,
    val `storeName`: String?
    ) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_quincyManualStoreSelection_to_quincyVisitReason

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on each read; a null storeName is stored as a null string.
            val result = Bundle()
            result.putString("storeId", this.storeId)
            result.putString("storeName", this.storeName)
            result.putBoolean("isAfterManualStoreSelection", true)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuincyManualStoreSelectionToVisitReasonAction) return false
        if (this.storeId != other.storeId) return false
        if (this.storeName != other.storeName) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = storeId.hashCode()
        // The constant true adds the same term to every hash; a null storeName adds 0.
        result = 31 * result + true.hashCode()
        result = 31 * result + (storeName?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "ActionQuincyManualStoreSelectionToQuincyVisitReason(storeId=$storeId, isAfterManualStoreSelection=true, storeName=$storeName)"
}
