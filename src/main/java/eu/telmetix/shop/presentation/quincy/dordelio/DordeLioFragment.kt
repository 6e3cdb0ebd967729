/*
 * Hosts a visit confirmation screen that sends user actions as intents to DordeLioViewModel and
 * reacts to the states and navigation commands it emits. Injection in onCreate supplies the
 * factory that the lazy viewModel delegate needs. Toolbar and button streams are subscribed in
 * onStart and cleared in onStop, while the click listener and the LiveData-style observers are set
 * up in onViewCreated. Navigation commands pop back to the visit reason destination, sometimes
 * after writing the visitor name into its saved state.
 */
package eu.telmetix.shop.presentation.quincy.dordelio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsLogger
import dagger.android.support.AndroidSupportInjection
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentDordeLioBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import livedata.observe
import notifications.Notification
import notifications.NotificationManager
import text.TextStyler
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory

class DordeLioFragment :
    Fragment(R.layout.fragment_visit_confirmation) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DordeLioViewModel>

    @Inject
    lateinit var notificationManager: NotificationManager

    // Leaves the flow by popping the visit reason screen; the view model handles the case where it is not on the stack
    fun navigateToVisitReason() {
        // With inclusive set to true, the visit reason destination is popped as well; popBackStack
        // returns false when that destination is not on the back stack.
        if (!findNavController().popBackStack(R.id.quincyVisitReason, true)) {
            viewModel.onIntent(DordeLioIntent.Exit)
        }
    }

    val binding by viewBinding(FragmentDordeLioBinding::bind)
    val viewModel: DordeLioViewModel by viewModels { viewModelFactory }
    /**
     * Holds the onStart subscriptions; clear rather than dispose is used in onStop so the same
     * container can accept new subscriptions on the next onStart.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the viewModels delegate reads the
        // lateinit viewModelFactory lazily and would throw if it were still unset.
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onIntent(DordeLioIntent.Screen.Resumed)
    }

    override fun onStart() {
        super.onStart()
        // Every toolbar intent, whatever its value, leaves the flow the same way as a Close
        // command.
        binding.dordeLioToolbar.intents
            .subscribe {
                navigateToVisitReason()
            }
            .addTo(compositeDisposable)

        binding.dordeLioButton.intents
            .subscribe {
                viewModel.onIntent(DordeLioIntent.ConfirmClicked)
            }
            .addTo(compositeDisposable)
    }

    override fun onStop() {
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Effect commands are routed to performSideEffect and view states to render.
            observe(effect, ::performSideEffect)
            observe(state, ::render)

            // Details are requested only while the status is still Initial, so a later view
            // recreation after loading has started does not request them again.
            if (viewModel.currentState()?.let { it.status is DordeLioViewState.Status.Initial } == true) {
                // A null visitor name skips the load and only logs LOG_EMPTY_VISITOR_NAME.
                viewModel.currentState()?.visitDetails?.visitorName
                    ?.let { viewModel.execute(LoadVisitDetails(viewModel, it)) }
                    ?: AnalyticsLogger.log(
                        analyticsLogger,
                        LOG_EMPTY_VISITOR_NAME
                    )
            }
        }

        binding.dordeLioToolbar.render(
            ToolbarMolecule.State(
                navigationIconId = R.drawable.ic_navigation_cross
            )
        )
        binding.itemReasonChangeLink.setOnClickListener {
            viewModel.onIntent(DordeLioIntent.ChangeTapped)
        }
    }

    private fun performSideEffect(sideEffect: DordeLioNavCommands) {
        when (sideEffect) {
            is DordeLioNavCommands.Close -> navigateToVisitReason()
            is DordeLioNavCommands.GoBack -> findNavController().q()
            is DordeLioNavCommands.Done -> {
                // Done leaves the flow exactly as Close does.
                navigateToVisitReason()
            }
            is DordeLioNavCommands.EditVisitReason -> {
                // The visitor name is written to the visit reason entry's saved state before
                // popping to it, so that screen can read it once it is shown again;
                // getBackStackEntry throws if that entry is not on the stack, in which case the
                // exit intent lets the view model close the flow instead.
                val visitReasonEntry = runCatching {
                    findNavController().getBackStackEntry(R.id.quincyVisitReason)
                }.getOrNull()
                if (visitReasonEntry == null) {
                    viewModel.onIntent(DordeLioIntent.Exit)
                } else {
                    visitReasonEntry.savedStateHandle["VISITOR_NAME_KEY"] = sideEffect.visitorName
                    // With inclusive set to false, the visit reason screen stays on the stack and
                    // becomes visible again, so it can read the saved visitor name.
                    findNavController().popBackStack(R.id.quincyVisitReason, false)
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun render(viewState: DordeLioViewState) {
        // The loader is shown only for Loading, so any other status hides it.
        binding.loader.setVisible(viewState.status is DordeLioViewState.Status.Loading)
        binding.dordeLioButton.render(viewState.button)

        // This runs on every rendered state, so the error notification appears each time a state
        // with Error status arrives; Loading and Initial only update the loader and the button.
        when (viewState.status) {
            is DordeLioViewState.Status.Error -> notificationManager.show(
                Notification.Error(
                    message = getString(R.string.quincy_visit_check_in_error_message),
                    title = getString(R.string.quincy_visit_check_in_error_title)
                )
            )
            is DordeLioViewState.Status.Content -> {
                binding.factSlogan.render(viewState.factSlogan)

                TextStyler.setStyledText(
                    binding.dordeLioReasonDescription,
                    R.string.quincy_visit_confirmation_reason_title,
                    BOLD,
                    requireContext(),
                    viewState.visitDetails.visitReasonName
                )

                // The row is hidden when either lorveTec or its name is null; otherwise it shows
                // the styled name.
                viewState.visitDetails.lorveTec?.name.let { lorveTec ->
                    when (lorveTec) {
                        null -> {
                            binding.dordeLioLorveTec.visibility = View.GONE
                        }
                        else -> {
                            TextStyler.setStyledText(
                                binding.dordeLioLorveTec,
                                R.string.quincy_visit_confirmation_product_world_title,
                                BOLD,
                                requireContext(),
                                lorveTec
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * Passed as the style argument of TextStyler.setStyledText for both the reason and
         * lorveTec texts.
         */
        const val BOLD = "bold"
        const val LOG_EMPTY_VISITOR_NAME =
            "DordeLioViewModel can not load Visit Details - Empty Visitor Name"
    }
}
