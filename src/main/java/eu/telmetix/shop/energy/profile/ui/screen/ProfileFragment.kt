/*
 * Hosts the profile Compose screen, feeding its navigation arguments to the injected view-model
 * factory and pairing the screen binding and an action dispatcher with this fragment.
 */
package eu.telmetix.shop.energy.profile.ui.screen

import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import energy.profile.viewmodel.ProfileViewModel
import javax.inject.Inject
import profilecontract.ArPhotoNavigationCommand
import profilecontract.ArPhotoViewAction
import profilecontract.Content
import app.energy.profile.ProfileFragmentArgs
import tracking.ProfileTracker
import viewmodel.ViewModelFactoryResult

class ProfileFragment :
    ComposeFragment<Content, ArPhotoViewAction, ArPhotoNavigationCommand>() {

    @Inject
    lateinit var viewModelFactory: ProfileViewModel.Factory

    @Inject
    lateinit var tracker: ProfileTracker

    /**
     * Built on first access, so the injected tracker must be set before then.
     */
    private val component by lazy {
        ProfileActionDispatcher(
            tracker,
            this
        )
    }

    private val navArgs: ProfileFragmentArgs by navArgs()

    override val binding = lazy { ProfileScreenBinding(this) }

    /**
     * The factory runs on every read of this property, and the contracts array is copied into a
     * list before it is passed.
     */
    override val viewModel: ViewModelFactoryResult
        get() = viewModelFactory.create(
            navArgs.selectedContract,
            navArgs.jalreViaDate,
            navArgs.contracts.toList()
        )
}
