/*
 * A bottom sheet where the user enters a postal code and has it checked. Once injected in
 * onCreate, it feeds the view model's state into PostalCodeValidatorView and turns the validator's
 * events into view model actions. It then acts on the view model's side effects. A back navigation
 * publishes the postcode as the fragment result "uspChange" before leaving, and a link effect
 * opens a browser tab. The dialog draws edge to edge, and insets listeners on the container and on
 * the content apply the padding.
 */
package eu.telmetix.shop.presentation.postalcodecheck

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentPostalCodeCheckBinding
import app.ui.confetti.hideKeyboard
import extensions.observeLiveData
import app.ui.confetti.openInChromeCustomTab
import injection.FragmentInjector
import insets.ContainerInsetsListener
import insets.ContentInsetsListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tracking.Tracker
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common2.ViewModelFactory

class PostalCodeCheckBottomSheet : BottomSheetDialogFragment() {
    private val binding by viewBinding(FragmentPostalCodeCheckBinding::bind)
    /**
     * Each access goes through viewModelLazy, and the first access reads the injected
     * viewModelFactory. Touching the view model before onCreate has run the injector would
     * therefore fail on the uninitialised lateinit.
     */
    private val viewModel: PostalCodeCheckViewModel get() = viewModelLazy.value
    private val sheetHelper = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PostalCodeCheckViewModel>

    @Inject
    lateinit var tracker: Tracker

    /**
     * onCreateDialog reads this style back through the theme property.
     */
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return EdgeToEdgeBottomSheetDialog(requireContext(), theme)
    }

    /**
     * Cancelling the sheet, by a back press or a tap outside it, only sends the tracking action
     * Shown.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onAction(PostalCodeCheckAction.Tracking.Shown)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before any lifecycle callback first touches viewModel.
        FragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_postal_code_check, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so Viewed can be sent more than once while the sheet stays
        // open.
        viewModel.onAction(PostalCodeCheckAction.Tracking.Viewed)
    }

    override fun onStop() {
        sheetHelper.clear()
        view?.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ContentInsetsListener())
        // The source is null when the sheet was opened without arguments or without the
        // "screen_parent" entry.
        viewModel.source = arguments?.getString("screen_parent")
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::navigate)
        // launchWhenStarted suspends collection while the lifecycle is below STARTED, so validator
        // events are only forwarded while the sheet is visible.
        lifecycle.coroutineScope.launchWhenStarted {
            binding.postCodeValidator.postalCodeValidationActions().collect { event ->
                val action = when (event) {
                    // NoOp is treated like a press of the back control.
                    PostalCodeValidatorView.Event.NoOp -> PostalCodeCheckAction.BackClicked
                    is PostalCodeValidatorView.Event.ValidateButtonClicked -> {
                        // The keyboard is dismissed before the check request is sent, so it does
                        // not cover the result.
                        view.hideKeyboard()
                        PostalCodeCheckAction.CheckPostalCodeClicked(event.postcode)
                    }
                    is PostalCodeValidatorView.Event.NoticeLinkClicked -> PostalCodeCheckAction.NoticeLinkClicked(event.url)
                }
                viewModel.onAction(action)
            }
        }
    }

    /**
     * All three content states pass the same callbacks and differ only in the validator view
     * state, for example Error carrying content.error. After every render the sheet is forced back
     * to fully expanded, so a content change cannot leave it half open.
     */
    private fun render(viewState: PostalCodeCheckViewState) {
        binding.postCodeValidator.also {
            when (val content = viewState.content) {
                PostalCodeCheckViewState.ContentState.InitialState -> {
                    it.render(
                        viewState = PostalCodeValidatorView.ViewState.Initial,
                        actionCallback = { action -> viewModel.onAction(action) },
                        actionFactory = { viewModel.onAction(PostalCodeCheckAction.BackClicked) }
                    )
                }
                is PostalCodeCheckViewState.ContentState.ErrorState -> {
                    it.render(
                        viewState = PostalCodeValidatorView.ViewState.Error(error = content.error),
                        actionCallback = { action -> viewModel.onAction(action) },
                        actionFactory = { viewModel.onAction(PostalCodeCheckAction.BackClicked) }
                    )
                }
                is PostalCodeCheckViewState.ContentState.Content -> {
                    it.render(
                        viewState = PostalCodeValidatorView.ViewState.Content(noticeViewState = content.noticeViewState),
                        actionCallback = { action -> viewModel.onAction(action) },
                        actionFactory = { viewModel.onAction(PostalCodeCheckAction.BackClicked) }
                    )
                }
            }
        }

        ((dialog as BottomSheetDialog).behavior).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun navigate(effect: PostalCodeSideEffect) {
        when (effect) {
            is PostalCodeSideEffect.Navigation.NavigateBack -> {

                // The result is set before navigateUp so that the previous destination's listener
                // for "uspChange" receives the postcode.
                setFragmentResult(
                    "uspChange",
                    bundleOf("postcode" to effect.postcode)
                )

                findNavController().navigateUp()
            }

            is PostalCodeSideEffect.Navigation.NavigateToBrowser -> {
                // The URL opens in a custom tab, and the sheet stays on the back stack.
                openInChromeCustomTab(effect.url)
            }
        }
    }

    /**
     * The view model is scoped to this fragment's own store. A Fragment implements
     * HasDefaultViewModelProviderFactory, so its default creation extras are passed;
     * CreationExtras.Empty would be used only for other owners.
     */
    private val viewModelLazy: Lazy<PostalCodeCheckViewModel> = ViewModelLazy(
        viewModelClass = PostalCodeCheckViewModel::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { viewModelFactory },
        extrasProducer = {
            val owner = owner
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        },
    )

    /**
     * This always resolves to the fragment itself, and it gives the ViewModelLazy producers above
     * a ViewModelStoreOwner to read.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    // Dialog that draws behind the system bars and applies the insets itself
    class EdgeToEdgeBottomSheetDialog(context: Context, theme: Int) :
        BottomSheetDialog(context, theme) {
        /**
         * The window stops fitting system windows, and so do the container and the coordinator, so
         * that the sheet draws behind the bars. The container then pads itself through
         * ContainerInsetsListener. Each view lookup is null-safe, so a layout without one of these
         * ids simply skips that step.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }

            findViewById<View?>(R.id.container)?.apply {
                fitsSystemWindows = false
                ViewCompat.setOnApplyWindowInsetsListener(this, ContainerInsetsListener())
            }

            findViewById<View?>(R.id.coordinator)?.let {
                it.fitsSystemWindows = false
            }
        }
    }
}
