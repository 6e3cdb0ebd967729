/*
 * Opening-hours bottom sheet built on the Compose bottom-sheet base. The injected factory creates
 * the view model from the navigation argument's view data, and the screen that draws it is
 * supplied lazily.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores

import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import app.compose.screen.ComposeBottomSheetDialogFragment
import openinghours.OpeningHoursAction
import openinghours.OpeningHoursArgs
import openinghours.OpeningHoursSideEffect
import openinghours.OpeningHoursState

internal class StoreInformationOpeningHoursBottomSheet :
    ComposeBottomSheetDialogFragment<OpeningHoursState, OpeningHoursAction, OpeningHoursSideEffect>() {

    private val args by navArgs<OpeningHoursArgs>()

    @Inject
    internal lateinit var viewModelFactory: OpeningHoursViewModel.Factory

    /**
     * This is kept as a Lazy object rather than a delegate, because getViewModelLazy returns the
     * Lazy itself.
     */
    private val lazyDependency = lazy {
        OpeningHoursScreen()
    }

    override fun getViewModel() = viewModelFactory.create(viewData = args.viewData)
    override fun getViewModelLazy() = lazyDependency
}
