/*
 * Shows a recycler list of draws driven by DrawsViewModel. onCreate injects the factories and the
 * event handler, which must happen before the view model or themes are touched. onViewCreated
 * observes view state and navigation commands, starts a load only from the initial screen state,
 * and sets up the toolbar, empty state and click tracking. onResume reports every resume to the
 * view model as an intent.
 */
package eu.telmetix.shop.presentation.gartatec.draws

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.components.emptystate.EmptyStateContent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentDrawsBinding
import extensions.observeLiveData as observe
import javax.inject.Inject
import kotlinx.coroutines.launch
import recycler.ItemAdapter
import recycler.ItemViewHolder
import rx.DisposableBag
import theme.ThemeFactory
import tracking.ClickEvent
import tracking.EventHandler
import tracking.TrackableType
import tracking.TrackingEvent
import util.Injection
import io.reactivex.rxjava3.kotlin.addTo
import viewmodel.ViewModelFactory

class DrawsFragment : Fragment(R.layout.fragment_draws) {

    /**
     * The factory lambda runs lazily on first access, so viewModelFactory has to be injected by
     * then.
     */
    private val viewModel: DrawsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DrawsViewModel>

    @Inject
    lateinit var themeFactory: ThemeFactory

    @Inject
    lateinit var eventHandler: EventHandler

    private val binding by viewBinding(FragmentDrawsBinding::bind)
    private val adapter = ItemAdapter<ItemViewHolder>()
    /**
     * Holds the toolbar intent subscription until onDestroy disposes it.
     */
    private val disposables = DisposableBag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the three @Inject fields; every later lifecycle callback relies on them.
        Injection.inject(this)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, the first one included, not just when returning to the screen.
        viewModel.onIntent(DrawsIntent.ScreenResumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the lazy delegate once and reuses the local for the calls below.
        val viewModel = viewModel
        observe(viewModel.viewState, ::render)
        observe(viewModel.navigationCommands, ::performSideEffect)

        // This value is null if no state has been set yet; the is-check below then fails and no
        // load starts.
        val viewModelCurrentState = viewModel.viewState.value

        // Start loading only while the screen is still in its initial state
        if (viewModelCurrentState?.screenState is DrawsViewState.ScreenState.Initial) {
            // The load runs in viewModelScope, so it is cancelled only when the view model is
            // cleared, not when this view is destroyed.
            viewModel.dispatch(DrawsLoadingStarted)
            viewModel.viewModelScope.launch { viewModel.loadDraws() }
        }

        with(binding) {
            drawsRecyclerView.adapter = adapter

            drawsToolbar.setup(ToolbarMolecule.ViewState(titleStringResId = R.string.toolbar_myDraws_title))

            myDrawsEmptyState.setContent(
                EmptyStateContent(
                    titleTxtRes = R.string.draws_winners_empty_message_title,
                    descriptionTxtRes = R.string.draws_winners_empty_message_description,
                    iconDrawableRes = R.drawable.environment,
                ),
                themeFactory,
            )
        }

        with(binding.drawsToolbar) {
            intents.ofType(ToolbarIntent.NavigationClick::class.java)
                .subscribe {
                    eventHandler.track(
                        event = TrackingEvent(ClickEvent.myDrawsEvent(), trackableType = TrackableType.FEATURE),
                    )
                }
                .addTo(disposables)
        }

        // The adapter supplies the clicked item's trackable, which is tracked as a SECTION click.
        adapter.onItemClick = { trackable ->
            eventHandler.track(
                event = TrackingEvent(
                    payload = ClickEvent.myDrawsItemEvent(trackable),
                    trackableType = TrackableType.SECTION,
                ),
            )
        }
    }

    private fun render(state: DrawsViewState) {
    }

    private fun performSideEffect(command: DrawsNavigationCommand) {
    }
}
