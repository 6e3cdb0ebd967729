/*
 * Hosts the campaign sign-up screen in an MVI fragment. Its view model comes from the injected
 * factory, which is given the campaign id read from the navigation arguments.
 */
package eu.telmetix.shop.aprilfools.signup.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import campaignsignup.CampaignSignUpEffect
import campaignsignup.CampaignSignUpIntent
import campaignsignup.CampaignSignUpState
import campaignsignup.CampaignSignUpViewModel
import javax.inject.Inject
import mvi.MviFragment
import tracking.Tracker

class CampaignSignUpFragment :
    MviFragment<CampaignSignUpState, CampaignSignUpIntent, CampaignSignUpEffect>() {

    @Inject
    lateinit var viewModelFactory: CampaignSignUpViewModel.Factory

    @Inject
    lateinit var tracker: Tracker

    private val navArgs: CampaignSignUpFragmentArgs by navArgs()

    private val navController by lazy { findNavController() }

    override val screenProvider = lazy { CampaignSignUpScreen() }

    /**
     * navArgs reads the arguments bundle lazily, so this call fails if the fragment has no
     * arguments when the view model is created.
     */
    override fun createViewModel() = viewModelFactory.create(navArgs.campaignId)
}
