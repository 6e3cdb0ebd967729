/*
 * Drives a screen that lists reasons, passing view events to a view model and rendering the states
 * it emits. Dependencies are injected in onCreate, before the lazily built view model is first
 * used. The toolbar, list and dismiss streams are subscribed from onStart to onStop in one shared
 * CompositeDisposable. onViewCreated observes side effects and states, starts the store lookup
 * while the stage is still Loading, and listens for a visitor name handed back through the back
 * stack's saved state.
 */
package eu.telmetix.shop.presentation.quincy.visitreason

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.OnBackPressedHandler
import base.ViewModelFactory
import eu.telmetix.designsystem.atoms.quincy.VisitReasonListView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentVisitReasonBinding
import extensions.navigate
import extensions.observeLiveData as observe
import injection.Injector
import intents.AnalyticsIntents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.launch
import notifications.NotificationIntent
import notifications.NotificationManager
import notifications.NotificationRequest
import by.kirich1409.viewbindingdelegate.viewBinding

class VisitReasonFragment : Fragment(R.layout.fragment_visit_reason), OnBackPressedHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VisitReasonViewModel>

    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * The factory lambda reads the lateinit viewModelFactory only on first access, so injection in
     * onCreate must happen before any lifecycle callback touches viewModel.
     */
    private val viewModel: VisitReasonViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val binding: FragmentVisitReasonBinding by viewBinding(FragmentVisitReasonBinding::bind)
    private val dismissIntents = AnalyticsIntents<NotificationIntent.Dismiss>()
    private val visitReasonListIntents = AnalyticsIntents<VisitReasonListView.VisitReasonAction>()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before super-class callbacks that follow (onViewCreated, onStart, onResume)
        // read viewModel or notificationManager.
        Injector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(VisitReasonIntent.Screen.Resumed)
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            // Subscriptions are rebuilt on every onStart and cleared in onStop, so each stream has
            // exactly one active subscriber while the fragment is started.
            visitReasonToolbar.intents.subscribe { viewModel.dispatch(VisitReasonIntent.Screen.Started) }.addTo(compositeDisposable)
            visitReasonListIntents.map { it.takeIf { it != null } }.subscribe { viewModel.dispatch(VisitReasonIntent.Screen.ReasonSelected(it)) }
                .addTo(compositeDisposable)
            dismissIntents.subscribe { viewModel.dispatch(VisitReasonIntent.Screen.Dismissed(it)) }.addTo(compositeDisposable)
        }
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the container reusable; a disposed
        // CompositeDisposable would immediately dispose anything added on the next onStart.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            observe(sideEffects, ::performSideEffect)
            observe(viewStates, ::render)

            // Only a Loading stage triggers the lookup, so a view recreated after the stage has
            // moved on does not fetch again; Loaded is reduced before storeId is read.
            if (currentState()?.stage is VisitReasonViewState.Stage.Loading) {
                reduce(Loaded)
                val storeId = currentState()?.storeId
                if (storeId != null) {
                    // Launched in viewModelScope, so the lookup outlives this view and is
                    // cancelled only when the view model is cleared.
                    viewModelScope.launch { lookUpStore(storeId) }
                } else {
                    analytics.error("Error while retrieving StoreId. StoreId is null.")
                    reduce(StoreIdMissing)
                }
            }
        }

        // Another destination can set this key on this entry's savedStateHandle before popping
        // back; observing with viewLifecycleOwner stops delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("VISITOR_NAME_KEY")?.observe(viewLifecycleOwner) {
            viewModel.onVisitorNameChanged(it)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.dispatch(VisitReasonIntent.BackPressed)
        // Returning true consumes the press; popping happens later through the Back side effect.
        return true
    }

    private fun performSideEffect(sideEffect: VisitReasonNavigationCommands) {
        when (sideEffect) {
            is VisitReasonNavigationCommands.ToVisitDetails -> navigate(VisitDetailsDirections(sideEffect.visitDetails))
            is VisitReasonNavigationCommands.ToDordeLio -> navigate(DordeLioDirections(sideEffect.visitDetails))
            is VisitReasonNavigationCommands.Back -> findNavController().popBackStack()
        }
    }

    private fun render(viewState: VisitReasonViewState) {
        binding.run {
            loader.setVisible(viewState.stage is VisitReasonViewState.Stage.Loading)
            visitReasonToolbar.update(viewState.title)
            factSlogan.update(viewState.subtitle)

            // Stages other than Reasons and Error leave the list and notifications as they were.
            when (val stage = viewState.stage) {
                is VisitReasonViewState.Stage.Reasons -> {
                    visitReasonItems.update(
                        stage.reasons,
                        visitReasonListIntents
                    )
                }

                is VisitReasonViewState.Stage.Error -> {
                    notificationManager.dismiss(dismissIntents)
                    notificationManager.show(
                        NotificationRequest.Error(
                            getString(R.string.quincy_visit_check_in_error_message),
                            getString(R.string.quincy_visit_check_in_error_title)
                        )
                    )
                }

                else -> Unit
            }
        }
    }
}
