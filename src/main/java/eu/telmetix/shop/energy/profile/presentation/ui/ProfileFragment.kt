/*
 * Hosts the profile screen and builds its ViewModel from a session token passed in the navigation
 * arguments.
 */
package eu.telmetix.shop.energy.profile.presentation.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import di.ProfileDependencies
import io.ProfileArgs
import mvvm.BaseMvvmFragment
import profile.ProfileEvent
import profile.ProfileNavigation
import profile.ProfileState
import profile.ProfileViewModel

/**
 * Fragment for the [ProfileViewModel].
 */
class ProfileFragment :
    BaseMvvmFragment<ProfileState, ProfileEvent, ProfileNavigation>() {

    private val args: ProfileArgs by navArgs()
    lateinit var viewModelFactoryBuilder: ProfileViewModel.Factory
    lateinit var dependencies: ProfileDependencies

    override val lazyBinding = lazy { viewBinding() }

    override fun createViewModel() =
        viewModels<ProfileViewModel> { viewModelFactoryBuilder.create(args.sessionToken) }.value
}
