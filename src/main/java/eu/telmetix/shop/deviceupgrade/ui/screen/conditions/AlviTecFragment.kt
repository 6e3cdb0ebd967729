/*
 * Shows a bottom sheet whose view model is created from a question and an explanation passed in as
 * navigation arguments. The sheet's content is created lazily, and the view model reads the
 * arguments only when the base class calls createViewModel.
 */
package eu.telmetix.shop.deviceupgrade.ui.screen.conditions

import androidx.navigation.fragment.navArgs
import app.blocks.alvitec.AlviTecBlockSource
import app.blocks.alvitec.AlviTecBlockState
import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.compose.screen.ScreenContent
import app.upgrade.UpgradeViewModel
import feature.handler.UiEffect
import javax.inject.Inject
import alvitec.AlviTecFragmentArgs

class AlviTecFragment :
    ComposeBottomSheetDialogFragment<AlviTecBlockState, AlviTecBlockSource, UiEffect>() {
    @Inject
    lateinit var viewModelFactory: UpgradeViewModel.UpgradeViewModelFactory

    /**
     * The arguments are resolved on first read. createViewModel therefore depends on the arguments
     * bundle being set by the time it runs.
     */
    private val args: AlviTecFragmentArgs by navArgs()

    override val screenContent: Lazy<ScreenContent> = lazy { AlviTecScreenContent() }

    override fun createViewModel(): BaseViewModel<AlviTecBlockState, AlviTecBlockSource, UiEffect> =
        viewModelFactory.create(
            question = args.question,
            explanation = args.explanation
        )
}
