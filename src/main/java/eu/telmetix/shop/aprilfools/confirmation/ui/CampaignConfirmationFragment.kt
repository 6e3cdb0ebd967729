/*
 * Hosts the campaign confirmation screen in an MVI fragment and builds its view model from the
 * sign-up fields passed in the navigation arguments. When the fragment attaches, it registers a
 * back-press callback bound to its own lifecycle. That callback hands the back press to the screen
 * as an intent and then unregisters itself, so it handles only one press.
 */
package eu.telmetix.shop.aprilfools.confirmation.ui

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import campaignconfirmation.CampaignConfirmationEffect
import campaignconfirmation.CampaignConfirmationIntent
import campaignconfirmation.CampaignConfirmationState
import campaignconfirmation.CampaignConfirmationViewModel
import javax.inject.Inject
import mvi.MviFragment

class CampaignConfirmationFragment :
    MviFragment<CampaignConfirmationState, CampaignConfirmationIntent, CampaignConfirmationEffect>() {

    @Inject
    lateinit var viewModelFactory: CampaignConfirmationViewModel.Factory

    private val navArgs: CampaignConfirmationFragmentArgs by navArgs()

    private val navController by lazy { findNavController() }

    override val screenProvider: Lazy<Any?> = lazy { CampaignConfirmationScreen() }

    @Suppress("ObjectLiteralToLambda")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner means the callback is dropped automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        (screenProvider.value as CampaignConfirmationScreen)
                            .intentExecutor(CampaignConfirmationIntent.BackPressed)
                        // Once the callback is removed, a later back press goes to whichever
                        // handler the dispatcher has next, not back to this screen.
                        remove()
                    }
                },
            )
    }

    /**
     * navArgs reads the fragment's arguments bundle on first use, so the fragment needs its
     * arguments by the time the view model is created.
     */
    override fun createViewModel() = viewModelFactory.create(navArgs.signUpFields)
}
