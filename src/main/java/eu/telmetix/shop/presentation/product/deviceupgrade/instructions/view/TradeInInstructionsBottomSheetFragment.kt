/*
 * Bottom sheet that shows trade-in instructions. Its view model is built from the navigation args'
 * instruction slides and device trade-in through an injected assisted factory.
 */
package eu.telmetix.shop.presentation.product.deviceupgrade.instructions.view

import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeBottomSheetDialogFragment
import javax.inject.Inject
import app.navigation.TradeInInstructionsArgs
import tradeininstructions.TradeInInstructionsAction
import tradeininstructions.TradeInInstructionsEffect
import tradeininstructions.TradeInInstructionsState
import tradein2.TradeInProcessorFactory
import tradeinviewmodel.TradeInInstructionsViewModel

class TradeInInstructionsBottomSheetFragment :
    ComposeBottomSheetDialogFragment<TradeInInstructionsAction, TradeInInstructionsState, TradeInInstructionsEffect>() {

    @Inject
    lateinit var viewModelFactory: TradeInInstructionsViewModel.Factory

    @Inject
    lateinit var instructionsCache: TradeInProcessorFactory

    // resolved lazily, the field is only injected after construction
    override val processorFactory: Lazy<TradeInProcessorFactory> = lazy { instructionsCache }

    /**
     * This resolves from the fragment arguments on first access and throws if the fragment has no
     * arguments.
     */
    private val navArgs by navArgs<TradeInInstructionsArgs>()

    /**
     * Because this is a getter, each access calls create again with the current nav args instead
     * of returning one cached instance.
     */
    override val viewModel get() = viewModelFactory.create(navArgs.instructionSlides, navArgs.deviceTradeIn)
}
