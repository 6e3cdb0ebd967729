/*
 * Creates the insights view model by delegating to the fragment's own factory with the contract
 * and commodity from its navigation arguments.
 */
package app.energy.insight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment

internal class InsightsViewModelFactory(private val fragment: InsightsFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelFactory.create(fragment.navArgs.value.selectedContract, fragment.navArgs.value.commodity) as T
}
