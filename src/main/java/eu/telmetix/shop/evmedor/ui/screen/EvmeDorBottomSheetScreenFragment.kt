package eu.telmetix.shop.evmedor.ui.screen

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import app.compose.screen.BaseComposeScreen
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.consent.model.ConsentIntent
import com.google.android.material.bottomsheet.BottomSheetDialog
import consent.flow.ConsentStep
import consentmodel.ConsentEvent
import consentmodel.ConsentState
import consentsheet.BottomSheetShowListener
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.presentation.evmedor.ui.EvmeDorOnBoardingScreen
import javax.inject.Inject

/**
 * The consent-mode sheet the main graph's `consent_mode` destination opens after onboarding, for
 * the built [ConsentStep]: the consent step's screen, closed once the choice is stored.
 * `EvmeDorBottomSheetFragment.kt` is another version (consentstate.ConsentModeViewState and its
 * screen content stand nowhere).
 */
class EvmeDorBottomSheetFragment :
    ComposeBottomSheetDialogFragment<ConsentState, ConsentIntent, ConsentEvent>() {

    @Inject
    lateinit var viewModelFactory: ConsentStep.Factory

    private val screen = lazy { EvmeDorSheetScreen(this) }

    override val isFullHeightEnabled = false

    override fun getViewModel() = viewModelFactory.create()
    override fun getViewModelLazy(): Lazy<*> = screen

    /** A BottomSheetDialog whose show listener opens the sheet expanded. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user must finish the consent step: no back press or outside tap closes the sheet.
        isCancelable = false
    }
}

/** The onboarding consent step's content; the stored choice closes the sheet. */
private class EvmeDorSheetScreen(
    private val sheet: DialogFragment,
) : BaseComposeScreen<ConsentState, ConsentIntent, ConsentEvent>() {

    private val consentScreen = EvmeDorOnBoardingScreen(sheet)

    @Composable
    override fun Content(state: ConsentState, onIntent: (ConsentIntent) -> Unit) = consentScreen.Content(state, onIntent)

    override suspend fun handleEffect(pair: ContextViewPair, effect: ConsentEvent) {
        when (effect) {
            ConsentEvent.SyncRequested -> sheet.dismiss()
        }
    }
}
