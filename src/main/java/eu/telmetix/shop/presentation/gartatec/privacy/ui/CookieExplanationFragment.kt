/*
 * Shows a cookie explanation as a Compose bottom sheet whose view model is created from the title
 * and explanation passed as navigation arguments.
 */
package eu.telmetix.shop.presentation.gartatec.privacy.ui

import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeBottomSheetDialogFragment
import composescreen.ComposeViewModel
import consent.ConsentNoOpProcessor
import app.order.cookies.CookieExplanationBlockState
import javax.inject.Inject
import app.privacy.CookieExplanationFragmentArgs
import ui.UiAction
import ui.UiEffect

class CookieExplanationFragment :
    ComposeBottomSheetDialogFragment<CookieExplanationBlockState, UiAction, UiEffect>() {

    @Inject
    lateinit var viewModelFactory: ConsentNoOpProcessor.Factory

    /**
     * Read lazily from the fragment's arguments on first access, which happens in createViewModel.
     */
    private val args by navArgs<CookieExplanationFragmentArgs>()

    override val screenContent = lazy { CookieExplanationScreen() }

    override fun createViewModel(): ComposeViewModel<CookieExplanationBlockState, UiAction, UiEffect> =
        viewModelFactory.create(args.title, args.explanation)
}
