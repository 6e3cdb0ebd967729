package app.compose.screen.layout

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common2.ViewModelFactory
import app.injection.FragmentInjector
import app.mvi.UiAction
import app.mvi.UiEffect
import app.mvi.UiState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.telmetix.shop.R
import kotlinx.coroutines.launch

/**
 * The bottom sheet over a [BaseViewModel] that the composed specifications' sheet
 * (TelveVexSpecificationsFragment) extends as `app.compose.screen.BaseBottomSheetDialogFragment`:
 * another version of that name than the built, typed one. The sheet inflates its own view; this
 * injects it, keeps [getViewModel]'s view model in the sheet's view-model store, renders each of
 * its states ([renderState]), performs its effects ([handleEffect]) and hands it the sheet's
 * actions ([handleAction]).
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Builds the sheet's view model; called once, for the sheet's view-model store. */
    abstract fun getViewModel(): BaseViewModel

    abstract fun renderState(uiState: UiState)

    abstract fun handleEffect(effect: UiEffect)

    private val screenViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { getViewModel() })[ActionViewModel::class.java]
    }

    fun handleAction(action: UiAction) = screenViewModel.dispatch(action)

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewModel.create()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { screenViewModel.state.collect { renderState(it) } }
                launch { screenViewModel.effects.collect { (it as? UiEffect)?.let(::handleEffect) } }
            }
        }
    }
}
