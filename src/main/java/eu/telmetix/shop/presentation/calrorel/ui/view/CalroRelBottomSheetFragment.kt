/*
 * Shows a bottom sheet whose view model is created from the productId and storeId navigation
 * arguments by an injected factory. The base fragment asks this class for its dialog config and
 * view model, and each dialog it creates gets a show listener.
 */
package eu.telmetix.shop.presentation.calrorel.ui.view

import Ru.DialogConfig

import android.app.Dialog
import android.os.Bundle

import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import wt.CalroRelTracker

import xt.CalroRelBottomSheetFragmentArgs
import xt.CalroRelShowListener

import yp.BaseBottomSheetFragment
import yp.BaseViewModel

import yt.CalroRelEvent
import yt.CalroRelState
import yt.CalroRelViewModel
import yt.CalroRelViewState

class CalroRelBottomSheetFragment :
    BaseBottomSheetFragment<CalroRelState, CalroRelEvent, CalroRelViewState>() {

    @Inject
    lateinit var viewModelFactory: CalroRelViewModel.Factory

    @Inject
    lateinit var tracker: CalroRelTracker

    /**
     * The height is read inside a lambda, so requireActivity() runs only when that lambda is
     * called, not while the fragment is being constructed.
     */
    private val dialogConfig = DialogConfig {
        requireActivity().resources.displayMetrics.heightPixels
    }

    private val navArgs: CalroRelBottomSheetFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(CalroRelShowListener())

        return dialog
    }

    override fun getDialogConfig() = dialogConfig

    override fun createViewModel(): BaseViewModel = viewModelFactory.create(navArgs.productId, navArgs.storeId)

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
