/*
 * Hosts the campaign entrance screen in an MVI fragment. The view model comes from the injected
 * factory through the viewModels delegate, so it is scoped to this fragment and outlives
 * configuration changes.
 */
package eu.telmetix.shop.aprilfools.entrance.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import campaignentrance.CampaignEntranceEffect
import campaignentrance.CampaignEntranceIntent
import campaignentrance.CampaignEntranceState
import campaignentrance.CampaignEntranceViewModel
import di.ViewModelFactory
import javax.inject.Inject
import mvi.MviFragment
import tracking.Tracker

class CampaignEntranceFragment :
    MviFragment<CampaignEntranceState, CampaignEntranceIntent, CampaignEntranceEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CampaignEntranceViewModel>

    @Inject
    lateinit var tracker: Tracker

    override val screenProvider = lazy { CampaignEntranceScreen() }

    private val navController by lazy { findNavController() }

    override fun createViewModel(): CampaignEntranceViewModel {
        // The delegate resolves on the return below, so viewModelFactory must already be injected
        // when createViewModel runs.
        val viewModel: CampaignEntranceViewModel by viewModels { viewModelFactory }
        return viewModel
    }
}
