/*
 * Keeps the selected debtor number and the selected contract location id in SharedPreferences, one
 * string key each. It wraps each stored string back into its domain type when read. Each value is
 * saved, read and cleared on its own; clearing one leaves the other in place.
 */
package app.contracts.storage

import android.content.SharedPreferences

import app.prefs.saveString

import contracts.ContractSelectionStore

import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

class SelectedContractStore(private val sharedPreferences: SharedPreferences): ContractSelectionStore {
    override fun saveDebtorNumber(debtorNumber: DebtorNumber) {
        sharedPreferences.saveString(SELECTED_DEBTOR_NUMBER_KEY, debtorNumber.value)
    }

    override fun clearContractLocationId() {
        // apply() writes in the background, so the removal shows in memory at once but reaches
        // disk later.
        sharedPreferences.edit().run { remove(SELECTED_CONTRACT_LOCATION_ID_KEY); apply() }
    }

    /**
     * Returns null when the key was never saved or has been cleared, because null is the default
     * passed to getString.
     */
    override fun getDebtorNumber(): DebtorNumber? =
        sharedPreferences.getString(SELECTED_DEBTOR_NUMBER_KEY, null)?.let { DebtorNumber(it) }

    override fun getContractLocationId(): ContractLocationId? =
        sharedPreferences.getString(SELECTED_CONTRACT_LOCATION_ID_KEY, null)?.let { ContractLocationId(it) }

    override fun clearDebtorNumber() {
        sharedPreferences.edit().run { remove(SELECTED_DEBTOR_NUMBER_KEY); apply() }
    }

    override fun saveContractLocationId(contractLocationId: ContractLocationId) {
        sharedPreferences.saveString(SELECTED_CONTRACT_LOCATION_ID_KEY, contractLocationId.value)
    }

    companion object {
        private const val SELECTED_DEBTOR_NUMBER_KEY = "SELECTED_DEBTOR_NUMBER_KEY"
        private const val SELECTED_CONTRACT_LOCATION_ID_KEY = "SELECTED_CONTRACT_LOCATION_ID_KEY"
    }
}
