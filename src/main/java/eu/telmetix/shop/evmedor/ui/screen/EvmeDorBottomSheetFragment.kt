/*
 * Hosts a consent step in a bottom sheet that cannot be cancelled. EvmeDorScreenContent supplies
 * the content and ConsentStep.Factory supplies the view model.
 */
package eu.telmetix.shop.evmedor.ui.screen

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import consent.flow.ConsentStep
import consentsheet.BottomSheetShowListener
import consentstate.ConsentModeIntent
import consentstate.ConsentModeSideEffect
import consentstate.ConsentModeViewState
import eu.telmetix.shop.R
import app.compose.screen.ComposeBottomSheetDialogFragment

internal class EvmeDorBottomSheetFragment :
    ComposeBottomSheetDialogFragment<ConsentModeViewState, ConsentModeIntent, ConsentModeSideEffect>() {

    /**
     * This field has no injection annotation here. It must be assigned before getViewModel runs,
     * or the lateinit access throws.
     */
    lateinit var viewModelFactory: ConsentStep.Factory

    override val screenContent = lazy { EvmeDorScreenContent(this) }

    override fun getViewModel() = viewModelFactory.create()
    override fun isFullHeightEnabled(): Boolean = false

    /**
     * Builds its own styled BottomSheetDialog instead of the base dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside cannot dismiss the sheet.
        isCancelable = false
    }
}
