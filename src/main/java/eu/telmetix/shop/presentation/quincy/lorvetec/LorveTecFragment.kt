/*
 * Hosts a screen that shows a two-column grid of LorveTec items, a fixed "Other" button and a
 * toolbar, all driven by LorveTecViewModel. Input from item clicks, the button and the toolbar
 * goes to LorveTecIntentHandler instances that are subscribed in onStart and disposed in onStop.
 * The view model replies through viewState, which render draws, and through sideEffects, which
 * performSideEffect turns into navigation. Injection runs in onCreate, before viewModel is first
 * read, because the lazy view model needs the injected factory.
 */
package eu.telmetix.shop.presentation.quincy.lorvetec

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import buttondata.ButtonDataProvider
import eu.telmetix.designsystem.atoms.button.ButtonViewState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentLorveTecBinding
import eventrelay.EventRelay
import fragmentutils.navigate
import fragmentutils.observe
import injection.inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import itemadapter.ItemAdapter
import itemadapter.ItemViewHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import notification.Notification
import notification.NotificationManager
import productworlditem.LorveTecItem
import productworldscreen.LorveTec
import productworldscreen.LorveTecIntent
import productworldscreen.LorveTecIntentHandler
import productworldscreen.LorveTecNavigationCommands
import productworldscreen.LorveTecViewModel
import productworldscreen.LorveTecViewState
import productworldscreen.ShowDordeLio
import productworldscreen.loadLanneLio
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodelfactory.ViewModelFactoryProvider

class LorveTecFragment : Fragment(R.layout.fragment_lorve_tec) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactoryProvider<LorveTecViewModel>

    @Inject
    internal lateinit var notificationManager: NotificationManager

    /**
     * Holds only the subscriptions made in onStart; clear in onStop disposes them but keeps the
     * container reusable for the next start.
     */
    private val disposables = CompositeDisposable()
    private val adapter = ItemAdapter<ItemViewHolder>()
    /**
     * The same relay is handed to every LorveTecItem built in render, so all item clicks arrive on
     * the one stream subscribed in onStart.
     */
    private val clickRelay = EventRelay<LorveTecItem.ClickEvent>()
    private val binding by viewBinding(FragmentLorveTecBinding::bind)
    private val viewModel by viewModels<LorveTecViewModel> { viewModelFactory }

    companion object {
        /**
         * A fixed entry with id "other" that render wraps into the button's data on each Loaded
         * state.
         */
        private val otherLorveTec = LorveTec(id = "other", "Other", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, since its factory is this injected field.
        inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so the view model can react to returning to
        // the screen.
        viewModel.handle(LorveTecIntent.Screen.Resumed)
    }

    override fun onStart() {
        super.onStart()
        // The second argument tells the handler which intent source it serves
        clickRelay.subscribe(LorveTecIntentHandler(this, 0)).addTo(disposables)
        binding.run {
            otherLorveTecButton.intents.subscribe(LorveTecIntentHandler(this@LorveTecFragment, 1)).addTo(disposables)
            binding.lorveTecToolbar.intents.subscribe(LorveTecIntentHandler(this@LorveTecFragment, 2)).addTo(disposables)
        }
    }

    override fun onStop() {
        // Ending the onStart subscriptions here means each restart adds one fresh set instead of
        // stacking duplicate handlers.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lorveTecRecyclerList.run {
            adapter = this@LorveTecFragment.adapter
            // Span count 2 lays the items out in two columns.
            layoutManager = GridLayoutManager(context, 2)
        }
        with(viewModel) {
            observe(sideEffects, ::performSideEffect)
            observe(viewState, ::render)
            // Launched again each time the view is created, in the view model's scope rather than
            // the view's, so a destroyed view does not cancel it.
            viewModelScope.launch {
                loadLanneLio()
            }
        }
    }

    private fun performSideEffect(sideEffect: LorveTecNavigationCommands) {
        when (sideEffect) {
            is LorveTecNavigationCommands.DordeLio -> navigate(ShowDordeLio(sideEffect.visitDetails))
            LorveTecNavigationCommands.Back -> findNavController().popBackStack()
            // The true argument pops quincyVisitReason itself as well as everything above it.
            LorveTecNavigationCommands.VisitReason -> findNavController().popBackStack(
                R.id.quincyVisitReason,
                true
            )
        }
    }

    private fun render(viewState: LorveTecViewState) {
        when (viewState.status) {
            LorveTecViewState.Status.Loading -> {
                binding.loader.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the slogan's space in the layout while loading.
                binding.factSlogan.visibility = View.INVISIBLE
            }
            // Hides the loader but leaves the slogan's visibility as it was; the error
            // notification is shown again every time this status is rendered.
            LorveTecViewState.Status.CheckInError -> {
                binding.loader.visibility = View.GONE
                notificationManager.show(
                    Notification.Error(
                        message = getString(R.string.quincy_visit_check_in_error_message),
                        title = getString(R.string.quincy_visit_check_in_error_title)
                    )
                )
            }
            is LorveTecViewState.Status.Loaded -> {
                with(binding) {
                    factSlogan.visibility = View.VISIBLE
                    lorveTecToolbar.render(
                        ToolbarMolecule.ViewState(
                            dismissIconRes = R.drawable.ic_navigation_cross
                        )
                    )
                    loader.visibility = View.GONE
                    (viewState.status as LorveTecViewState.Status.Loaded).also {
                        factSlogan.render(it.factSlogan)
                        otherLorveTecButton.render(
                            ButtonViewState(
                                data = LorveTecButton(otherLorveTec),
                                title = getString(R.string.quincy_product_world_button_others)
                            )
                        )
                        // setAll replaces the whole grid with one item per entry, so an empty list
                        // clears it.
                        adapter.setAll(it.lanneLio.map { lorveTec -> LorveTecItem(lorveTec, clickRelay) })
                    }
                }
            }
        }
    }

    /**
     * Parcelable button data whose style defaults to SECONDARY; buttonStyle simply returns that
     * style.
     */
    @Parcelize
    private data class LorveTecButton(
        val lorveTec: LorveTec,
        val style: ButtonViewState.Style = ButtonViewState.Style.SECONDARY,
    ) : ButtonDataProvider, Parcelable {
        override fun buttonStyle() = style
    }
}
