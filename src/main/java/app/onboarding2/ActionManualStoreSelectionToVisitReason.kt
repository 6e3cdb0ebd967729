/*
 * Holds the store id, optional store name and first-page flag, and writes them into a Bundle under
 * fixed keys for the action from manual store selection to the visit reason screen.
 */
package app.onboarding2

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

internal data class ActionManualStoreSelectionToVisitReason(
    private val storeId: String,
    private val isFirstQuincyPage: Boolean = false,
    private val storeName: String?
) : NavDirections {
    override val actionId get() = R.id.action_manualStoreSelection_to_visitReason
    override val arguments
        get() = Bundle().apply {
            putString("storeId", storeId)
            putString("storeName", storeName)
            // Defaults to false, and the one caller shown never sets it.
            putBoolean("isFirstQuincyPage", isFirstQuincyPage)
        }
}
