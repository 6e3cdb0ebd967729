/*
 * Shows the inspirational bottom sheet from an XML layout whose ComposeView hosts the Compose
 * content. The injected factory builds the view model from the view data in the navigation
 * arguments. Each InitState renders the composable with that state and sendIntent as its callback.
 * A NavigateToDeepLink effect navigates into the deep-link graph, passing the link as an argument.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.os.bundleOf
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.databinding.BottomSheetInspirationalBinding
import inspirationalsheet.InspirationalSheetArgs
import javax.inject.Inject
import app.compose.screen.BaseBottomSheetDialogFragment
import navigationext.navigateToDestination

internal class InspirationalBottomSheet :
    BaseBottomSheetDialogFragment<InspirationalSheetState, InspirationalSheetAction, InspirationalSheetSideEffect>(
        R.layout.bottom_sheet_inspirational
    ) {

    private val args by navArgs<InspirationalSheetArgs>()
    private val binding by viewBinding(BottomSheetInspirationalBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: InspirationalViewModel.Factory

    /**
     * Needs viewModelFactory injected first, because reading a lateinit property before it is
     * assigned throws.
     */
    override fun createViewModel() = viewModelFactory.create(viewData = args.viewData)

    override fun renderState(blockState: InspirationalSheetState) {
        when (blockState) {
            is InspirationalSheetState.InitState -> {
                binding.composeView.apply {
                    // Dispose the Composition when the view's LifecycleOwner is destroyed
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        InspirationalSheetComposable(
                            state = blockState,
                            executeIntent = ::sendIntent,
                        )
                    }
                }
            }
        }
    }

    override fun handleEffect(sideEffect: InspirationalSheetSideEffect) {
        when (sideEffect) {
            is InspirationalSheetSideEffect.NavigateToDeepLink -> {
                navigateToDestination(
                    R.id.deeplinkGraph,
                    bundleOf("url" to sideEffect.link)
                )
            }
        }
    }
}
