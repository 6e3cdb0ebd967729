package eu.telmetix.shop.presentation.gartatec.stores.inthestore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.compose.screen.BaseFragment
import app.di7.InTheStoreAction
import app.di7.InTheStoreBlockState
import app.di7.InTheStoreViewModel
import app.bindings.FragmentInTheStoreBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.shop.R
import extensions.setInsetsListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import p6.x0_2

/**
 * The in-store entry screen of the built [InTheStoreViewModel] under the main graph's name
 * (`InTheStoreFragment.kt` beside it is another version): its toolbar and continue button from the
 * view model's state; continue and the toolbar's close go to the view model, whose effects close
 * the screen or lead on to the camera-permission screen.
 */
internal class InTheStoreFragment :
    BaseFragment<InTheStoreBlockState, InTheStoreEvent, InTheStoreAction>(R.layout.fragment_in_the_store) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InTheStoreViewModel>

    private val screenViewModel by viewModels<InTheStoreViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentInTheStoreBinding::bind)

    private val disposables = CompositeDisposable()

    override fun getViewModel() = screenViewModel

    override fun renderState(state: InTheStoreBlockState) {
        binding.toolbar.bindViewState(state.toolbarViewState)
        binding.continueButton.bind(state.continueButtonViewState)
    }

    override fun onEffect(effect: InTheStoreAction) {
        when (effect) {
            is InTheStoreAction.CloseAction -> findNavController().popBackStack()
            is InTheStoreAction.PrimaryAction -> x0_2.a(requireActivity()).navigate(
                R.id.actionGlobalCameraPermissionFragmentInTheStore,
                // This flow opens the camera with addToComparison set to false.
                Bundle().apply { putBoolean("addToComparison", false) },
                null,
            )
            // With the camera allowed, straight to the QR scanner.
            is InTheStoreAction.SecondaryAction -> findNavController().navigate(R.id.actionGlobalScanProductFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setInsetsListener()
    }

    /** Clicks reach the view model only while the screen is started. */
    override fun onStart() {
        super.onStart()
        binding.continueButton.setOnClickListener { dispatchIntent(InTheStoreEvent.ContinueEvent) }
        disposables.add(
            binding.toolbar.getIntents()
                .ofType(ToolbarIntent.CloseIntent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dispatchIntent(InTheStoreEvent.CloseEvent) },
        )
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }
}
