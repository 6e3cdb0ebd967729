/*
 * Shows a store's stock as an overlay list and routes loading, rendering, user events and
 * navigation through CalroRelViewModel. onCreate takes the state from the saved bundle or builds
 * it from the storeId navigation argument. onStart hands that state to the view model, starts a
 * load only while content is Idle, and forwards toolbar and list-item events to the view model.
 * The viewState stream feeds render, which rebuilds the Groupie adapter and keeps the newest state
 * for saving, while sideEffects become navigation actions. Event subscriptions last from onStart
 * to onStop, and the view observers last as long as the view.
 */
package eu.telmetix.shop.presentation.overlay.calrorel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import databinding.FragmentStoresStockOverlayBinding
import decoration.DividerDecoration
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import extensions.checkArguments
import extensions.navigate
import extensions.observeLiveData as observe
import features.RemoteFeature
import features.RemoteFeatureManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.launch
import calrorel.ActionToCrossSellBottomSheetGraph
import calrorel.ActionToProductGraph
import calrorel.ActionToStoreGraph
import calrorel.LoadingHeaderItem
import calrorel.LoadingItem
import calrorel.StartLoading
import calrorel.StockItem
import calrorel.StoreHeaderItem
import calrorel.CalroRelContent
import calrorel.CalroRelNavigationCommands
import calrorel.CalroRelOverlayArgs
import calrorel.CalroRelViewModel
import calrorel.CalroRelViewState
import calrorel.loadCalroRel
import toolbar.ToolbarIntent
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory

class CalroRelOverlayFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key used both to write currentViewState in onSaveInstanceState and to read it
         * back in onCreate.
         */
        private const val KEY_STATE = "KEY_STATE"
    }

    /**
     * Holds every subscription made in onStart. Clearing it in onStop, instead of disposing it,
     * keeps it usable, so the next onStart can add fresh subscriptions without stacking
     * duplicates.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept as a fragment field and attached to the list again in onViewCreated, so a recreated
     * view reuses the same adapter.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Handed to every StockItem built in render; onStart splits this single stream by event
     * subtype into three subscriptions.
     */
    private val stockItemEvents = iz.a_2<StockItem.Event>()
    /**
     * Handed to the store header built in render; only its Click events are subscribed.
     */
    private val storeEvents = iz.a_2<StoreHeaderItem.Event>()

    /**
     * Set in onCreate and replaced on each render. It is what onSaveInstanceState writes and what
     * onStart gives back to the view model, so it must be set before onStart runs.
     */
    private lateinit var currentViewState: CalroRelViewState

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CalroRelViewModel>

    @Inject
    lateinit var mireNorManager: RemoteFeatureManager

    private val navArgs: CalroRelOverlayArgs by navArgs()

    /**
     * Created lazily from the injected factory; it is first used in onStart or onViewCreated, both
     * of which run after onCreate.
     */
    private val viewModel: CalroRelViewModel by viewModels {
        viewModelFactory
    }

    private val binding by viewBinding(FragmentStoresStockOverlayBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f.c_2.l(this)

        if (savedInstanceState != null) {
            checkArguments()
            savedInstanceState.getParcelable<CalroRelViewState>(KEY_STATE)?.let {
                currentViewState = it
            }
        }
        if (::currentViewState.isInitialized.not()) {
            // First visit, or a saved bundle without a state: start from the store id passed as
            // navigation argument, so content begins as whatever CalroRelViewState defaults to.
            currentViewState = CalroRelViewState(navArgs.storeId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_stores_stock_overlay, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        checkArguments()
        // Saves what render last received, so a fragment restored with Loaded content skips the
        // Idle check in onStart and does not load again.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        viewModel.viewState.j(currentViewState)

        // Loading starts only while nothing has been requested yet
        if (currentViewState.content is CalroRelContent.Idle) {
            // Reads the id before launching, so the coroutine loads the store named by the state
            // current at start.
            val storeId = currentViewState.storeId
            // StartLoading is sent before the coroutine is launched, so the view model gets it
            // ahead of the load call.
            viewModel.send(StartLoading)
            // Runs in viewModelScope, so the load continues after this fragment stops and ends
            // only when the view model is cleared.
            viewModel.viewModelScope.launch {
                loadCalroRel(viewModel, storeId)
            }
        }

        // ofType passes on only NavigationClick intents; any other toolbar intent is dropped here.
        binding.viewCalroRelToolbar.getIntents()
            .ofType(ToolbarIntent.NavigationClick::class.java)
            .subscribe(::handleToolbarClick)
            .addTo(compositeDisposable)

        storeEvents
            .ofType(StoreHeaderItem.Event.Click::class.java)
            .subscribe(::handleStoreClick)
            .addTo(compositeDisposable)

        stockItemEvents
            .ofType(StockItem.Event.Click::class.java)
            .subscribe(::handleProductClick)
            .addTo(compositeDisposable)

        // Each StockItem event subtype has its own filtered subscription, so an event reaches just
        // the one matching handler.
        stockItemEvents
            .ofType(StockItem.Event.Select::class.java)
            .subscribe(::handleSelectClick)
            .addTo(compositeDisposable)

        stockItemEvents
            .ofType(StockItem.Event.Remove::class.java)
            .subscribe(::handleRemoveClick)
            .addTo(compositeDisposable)
    }

    override fun onStop() {
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added once per view; they end with it.
        observe(viewModel.viewState, ::render)
        observe(viewModel.sideEffects, ::handleSideEffect)

        binding.viewCalroRelToolbar.render(
            ToolbarMolecule.Config(
                iconResId = R.drawable.ic_arrow_back,
                titleResId = R.string.store_stock_overlay_title
            )
        )

        with(binding.viewCalroRelList) {
            addItemDecoration(DividerDecoration(RecyclerView.VERTICAL))
            // Qualified, because inside with(RecyclerView) a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@CalroRelOverlayFragment.adapter
        }
    }

    private fun render(viewState: CalroRelViewState) {
        // Stored before drawing, so a save made at any time writes the latest state. Idle and any
        // other content go to else and leave the adapter unchanged.
        currentViewState = viewState

        when (viewState.content) {
            is CalroRelContent.Loading -> {
                // update swaps in five placeholders, then add puts the header at position 0,
                // giving six rows.
                adapter.update((1..5).map { LoadingItem() })
                adapter.add(0, LoadingHeaderItem())
            }
            is CalroRelContent.Loaded -> {
                val items = mutableListOf<Group>()
                val products = viewState.content.stocks
                // With a store and 3 stocks there are 4 groups, header first; with store null only
                // the 3 stock rows are shown.
                items.addAll(products.map { StockItem(it, stockItemEvents) })

                viewState.content.store?.let {
                    val header = StoreHeaderItem(it, storeEvents)
                    items.add(0, header)
                }
                adapter.update(items)
            }
            else -> Unit
        }
    }

    /**
     * These handlers pass events on unchanged; any navigation that results comes back through
     * sideEffects.
     */
    private fun handleToolbarClick(event: ToolbarIntent.NavigationClick) = viewModel.send(event)

    private fun handleStoreClick(event: StoreHeaderItem.Event.Click) = viewModel.send(event)

    private fun handleProductClick(event: StockItem.Event.Click) = viewModel.send(event)

    private fun handleSelectClick(event: StockItem.Event.Select) = viewModel.send(event)

    private fun handleRemoveClick(event: StockItem.Event.Remove) = viewModel.send(event)

    private fun handleSideEffect(navigationCommand: CalroRelNavigationCommands) {
        when (navigationCommand) {
            CalroRelNavigationCommands.Back -> f.i_2.d(this).q()
            is CalroRelNavigationCommands.OpenProduct -> {
                // The flag is read on each OpenProduct, so a changed value applies from the next
                // click.
                val bottomsheetEnabled = mireNorManager.isEnabled(RemoteFeature.CROSS_SELL_BOTTOM_SHEET)
                val action = when (bottomsheetEnabled) {
                    // Both actions get the same productId and the same two false flags; only the
                    // destination graph differs.
                    true -> ActionToCrossSellBottomSheetGraph(
                        navigationCommand.productId,
                        false,
                        false
                    )
                    else -> ActionToProductGraph(
                        navigationCommand.productId,
                        false,
                        false
                    )
                }
                navigate(action)
            }
            is CalroRelNavigationCommands.OpenStore -> navigate(
                ActionToStoreGraph(navigationCommand.storeId)
            )
        }
    }
}
