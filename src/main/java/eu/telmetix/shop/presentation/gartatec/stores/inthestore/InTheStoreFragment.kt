/*
 * Shows the in-the-store screen, a toolbar and a continue button drawn from InTheStoreBlockState,
 * and sends taps to the view model as InTheStoreEvent values. The view model answers with
 * InTheStoreAction effects, which onEffect turns into navigation: back, the camera permission
 * screen, or the secondary direction. Click wiring is redone on each onStart, and the close
 * subscription is kept in disposables until onStop.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore

import android.os.Bundle
import android.view.View
import textutil.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.shop.R
import app.compose.screen.BaseFragment
import javax.inject.Inject
import k01.UiEffect
import k01.UiState
import app.bindings.FragmentInTheStoreBinding
import app.ui.confetti.setInsetsListenerA
import p6.x0_2
import r1.InTheStoreDirections
import app.di7.InTheStoreAction
import app.di7.InTheStoreBlockState
import app.di7.InTheStoreViewModel
import app.common2.ViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import nav.NavControllerLookup
import io.reactivex.rxjava3.kotlin.addTo

internal class InTheStoreFragment : BaseFragment(R.layout.fragment_in_the_store) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InTheStoreViewModel>

    private val binding by viewBinding(FragmentInTheStoreBinding::bind)

    private val disposables = CompositeDisposable()

    /**
     * The view model comes from a generic factory keyed only by class, so it takes no per-screen
     * arguments.
     */
    override fun createViewModel(): InTheStoreViewModel = viewModelFactory
        .create(InTheStoreViewModel::class.java)

    override fun onEffect(effect: UiEffect) {
        // Any effect other than an InTheStoreAction makes this cast throw ClassCastException.
        effect as InTheStoreAction
        when (effect) {
            is InTheStoreAction.CloseAction -> NavControllerLookup.findNavController(this).popBackStack()
            is InTheStoreAction.PrimaryAction -> x0_2.a(requireActivity()).navigate(
                R.id.actionGlobalCameraPermissionFragmentInTheStore,
                Bundle().apply {
                    // The camera permission screen is told addToComparison is false; no navigation
                    // options are passed.
                    putBoolean("addToComparison", false)
                },
                null,
            )

            is InTheStoreAction.SecondaryAction -> x0_2.a(requireActivity()).navigate(InTheStoreDirections.actionSecondary())
        }
    }

    override fun renderState(state: UiState) {
        // Every state must be an InTheStoreBlockState; the toolbar and continue button are redrawn
        // from it each time.
        state as InTheStoreBlockState
        with(binding) {
            toolbar.render(state.toolbarViewState)
            continueButton.render(state.continueButtonViewState)
        }
    }

    override fun onStart() {
        super.onStart()
        // Setting the listener again on a later start replaces the earlier one, so only one
        // continue handler exists.
        binding.continueButton.setOnClickListener {
            viewModel.process(InTheStoreEvent.ContinueEvent)
        }
        // Close clicks from the toolbar, delivered on the main thread
        val closeIntents = binding.toolbar.getIntents()
            .s(ToolbarIntent.CloseIntent::class.java)
            .r(AndroidSchedulers.mainThread())
        val closeObserver = LambdaObserver(
            { _: ToolbarIntent.CloseIntent -> viewModel.process(InTheStoreEvent.CloseEvent) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,,
        Functions.emptyConsumer()
        )
        // Subscribed on every onStart without a guard flag, since onStart runs once per start,
        // unlike renderState in the store detail screen.
        closeIntents.e(closeObserver)
        closeObserver.addTo(disposables)
    }

    override fun onStop() {
        disposables.d()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar gets its insets listener once per view.
        binding.toolbar.setInsetsListenerA()
    }
}
