/*
 * Shows a list of physical stores with a toolbar, an optional search bar and a location settings
 * dialog, driven by an injected StoreOverviewViewModel. Input from the toolbar, list items, search
 * bar, dialog and permission result goes to handleAction, while the fragment renders the view
 * model's state and carries out its navigation events. Rx subscriptions live from onStart to
 * onStop. The latest rendered state is cached, so a restart hands it back to the view model
 * instead of loading again.
 */
package eu.telmetix.shop.presentation.gartatec.stores

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.attributes.DividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentStoreOverviewBinding
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.ContentState.Content
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.ContentState.Initial
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.ContentState.Loading
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import listadapter.AdapterItem
import listadapter.RelayAdapter
import app.mainscreen.ItemClickObservable
import app.ui.storeoverview.NavigateBack
import app.ui.storeoverview.PhysicalStorePlaceholderItem
import app.ui.storeoverview.ToHemingwaySitemapNode
import app.ui.storeoverview.ToSettings
import app.ui.storeoverview.ToStoreDetails
import viewext.applyWindowInsets
import viewext.observe

class StoreOverviewFragment : Fragment(R.layout.fragment_store_overview) {

    @Inject
    lateinit var viewModel: StoreOverviewViewModel

    private val binding by viewBinding(FragmentStoreOverviewBinding::bind)
    /**
     * Last state seen by the state observer; it is pushed back into the view model in each
     * onStart.
     */
    private lateinit var currentViewState: StoreOverviewViewState
    /**
     * Created with the fragment and kept across view recreations; onViewCreated attaches it to the
     * list.
     */
    private val adapter = RelayAdapter<AdapterItem>()
    private val disposables = CompositeDisposable()
    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; the callback maps the user's answer to AllowPermission or
     * DeniedPermission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.handleAction(
                if (isGranted) StoreOverviewEvent.AllowPermission else StoreOverviewEvent.DeniedPermission,
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        // Defaults to an empty StoreOverviewViewState; the isInitialized check keeps any state
        // this instance already holds.
        if (!::currentViewState.isInitialized) currentViewState = StoreOverviewViewState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(StoreOverviewEvent.ResumeEvent.OnResume)
    }

    override fun onStart() {
        super.onStart()

        observe(viewModel.state) { viewState ->
            currentViewState = viewState
            binding.viewStoreToolbar.render(viewState.toolbarViewState)
            // Initial renders nothing, and Loading fills the list with five placeholder items, one
            // for each value of 0..4.
            when (val state = viewState.content) {
                is Content -> {
                    // Each store view state becomes one row.
                    adapter.setItems(
                        state
                            .storeViewStates
                            .map { PhysicalStoreAdapterDelegate(it) },
                    )

                    binding.viewStoreSearchBar.apply {
                        if (state.shouldShowSearchBar) {
                            visibility = View.VISIBLE
                            setContent {
                                StoreSearchBar(
                                    shouldShowSearchBar = state.shouldShowSearchBar,
                                    onCurrentLocationClick = viewModel::handleAction,
                                )
                            }
                        } else {
                            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                            visibility = View.GONE
                        }
                    }

                    // The dialog content is set again on each Content emission, so it shows the
                    // dialogData of the latest Content state.
                    binding.locationSettingsDialog.setContent {
                        LocationSettingsErrorDialog(
                            dialogData = viewState.dialogData,
                            action = viewModel::handleAction,
                        )
                    }
                }

                is Initial -> Unit
                is Loading -> adapter.setItems(
                    (0..4)
                        .map { PhysicalStorePlaceholderItem },
                )
            }
        }

        observe(viewModel.events) {
            when (it) {
                is ToStoreDetails -> findNavController().navigate(
                    R.id.action_storeOverviewFragment_to_storeDetailFragment,
                    bundleOf("storeId" to it.storeId),
                )

                is ToHemingwaySitemapNode -> findNavController().navigate(
                    R.id.action_storeOverviewFragment_to_selreTecGraph,
                    bundleOf("sitemapNodePath" to it.sitemapNodePath),
                )

                is NavigateBack -> findNavController().h()

                is ToSettings -> {
                    // Builds a package: URI for this app, so the settings intent opens its
                    // application details screen.
                    val uri = Uri.fromParts("package", activity?.applicationContext?.packageName, null)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    startActivity(intent)
                }

                is StoreOverviewSideEffects.ToRequestLocationPermission -> {
                    // The user's answer arrives in permissionLauncher's callback, not here.
                    permissionLauncher.launch(ACCESS_FINE_LOCATION, ActivityOptionsCompat.makeBasic())
                }
            }
        }

        // Seeds the view model with the cached state. Only while content is still Initial does it
        // switch to Loading and call loadStores, so a later onStart with Content already cached
        // does not load again.
        currentViewState.also {
            viewModel.setState(it)
            if (it.content is Initial) {
                viewModel.reduceState { copy(content = Loading) }
                viewModel.loadStores()
            }
        }

        // Toolbar close taps become NavigateBack actions; the subscription is disposed in onStop.
        binding.viewStoreToolbar.intents
            .ofType(ToolbarIntent.CloseIntent::class.java)
            .subscribe { viewModel.handleAction(StoreOverviewEvent.NavigateBack) }
            .addTo(disposables)

        // List clicks carry an action; only actions that are StoreOverviewEvent reach the view
        // model, and the filter drops all others.
        ItemClickObservable(adapter)
            .map { it.action }
            .filter { it is StoreOverviewEvent }
            .cast(StoreOverviewEvent::class.java)
            .subscribe { viewModel.handleAction(it) }
            .also { disposables.add(it) }
    }

    override fun onStop() {
        // clear rather than dispose keeps the composite usable, so onStart can add new
        // subscriptions after the next restart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewStoreToolbar.applyWindowInsets()
            with(viewStoreOverviewList) {
                layoutManager = LinearLayoutManager(activity)
                addItemDecoration(DividerDecoration(true))
                // Qualified because inside with(viewStoreOverviewList) a bare adapter would
                // resolve to the RecyclerView's own adapter property.
                adapter = this@StoreOverviewFragment.adapter
            }
        }
    }

    companion object {
        private const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    }
}
