/*
 * Hosts the personal details form screen, gives its state, event and navigation types to the base
 * fragment, and builds its ViewModel from an injected factory.
 */
package eu.telmetix.shop.energy.foreveryoneform.personaldetails.presentation.ui

import androidx.fragment.app.viewModels
import mvvm.BaseMvvmFragment
import personaldetails.PersonalDetailsEvent
import personaldetails.PersonalDetailsNavigation
import personaldetails.PersonalDetailsState
import personaldetails.PersonalDetailsViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Fragment for the [PersonalDetailsViewModel] where the user can provide their personal details.
 */
class PersonalDetailsFormFragment :
    BaseMvvmFragment<
        PersonalDetailsState,
        PersonalDetailsEvent,
        PersonalDetailsNavigation>() {

    override val lazyBinding = lazy { viewBinding() }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PersonalDetailsViewModel>

    /**
     * The factory lambda reads the lateinit field, so injection must happen before this is called;
     * .value creates the ViewModel or reuses the stored one.
     */
    override fun createViewModel() =
        viewModels<PersonalDetailsViewModel> { viewModelFactory }.value
}
