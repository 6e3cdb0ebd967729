package eu.telmetix.shop.presentation.gartatec.stores

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.injection.FragmentInjector
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.navigation.defaultNavOptions
import app.providers.LocalDimensions
import app.stores.search.searchBar
import app.ui.storeoverview.ToHemingwaySitemapNode
import app.ui.storeoverview.ToStoreDetails
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.StoreOverviewContentState
import javax.inject.Inject

/**
 * The stores overview, written over the built [StoreOverviewViewModel] (`StoreOverviewFragment.kt`
 * beside it is another version): the account tab's stores sub menu opens it by
 * `action_gartaTecFragment_to_storeOverviewFragment` (route `storesOverview`), and the Stores tab
 * hosts it while the in-store screen stands in other versions only (`instore/presentation/InStoreFragment.kt`,
 * `.../ui/InStoreFragment.kt`, `app/instore/InStoreViewModel.kt`): its toolbar title and the stores
 * it loads on every resume, each with its address and distance, under the search bar that orders them
 * by a typed store name; a tapped store opens its details
 * under the route the in-store screen's action handler sends (`storeDetailFragment/?storeId=…`).
 */
class StoreOverviewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StoreOverviewViewModel>

    val viewModel by viewModels<StoreOverviewViewModel> { viewModelFactory }

    /** Injected before super.onAttach, so the factory is set before the view model is asked for. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model starts without a state; the screen's default is set once, so a view made
        // again keeps the stores already loaded.
        if (viewModel.state.value == null) viewModel.setState(StoreOverviewViewState())
        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state -> (view as ComposeView).setContent { Overview(state) } }
        viewModel.events.observe(viewLifecycleOwner) { effect ->
            if (effect is ToStoreDetails) {
                findNavController().navigate("storeDetailFragment/?storeId=${effect.id}", defaultNavOptions())
            } else if (effect is ToHemingwaySitemapNode) {
                // The store's page on the article screen, as the other version opens it.
                findNavController().navigate(R.id.selreTecGraph, bundleOf("sitemapNodePath" to effect.sitemapNodePath))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(StoreOverviewEvent.ResumeEvent.OnResume)
    }

    @Composable
    private fun Overview(state: StoreOverviewViewState) {
        val spacing = LocalDimensions.current.spacing04
        val content = state.content
        Column(Modifier.fillMaxWidth().padding(spacing), verticalArrangement = Arrangement.spacedBy(spacing)) {
            state.toolbarViewState.textRes?.let { VariantTextLabel(stringResource(it), TypographyStyle.H1Style) }
            // The search bar orders the loaded stores by the typed text (a store's search text first).
            if (content is StoreOverviewContentState.Content && content.shouldShowSearchBar) {
                searchBar(
                    state.storesSearchBarViewState,
                    { viewModel.handleAction(StoreOverviewEvent.LocationIconEvent.OnTextFieldValueChanged(it)) },
                    { viewModel.handleAction(StoreOverviewEvent.LocationIconEvent.OnLocationIconClicked(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))) },
                )
            }
            Stores(content)
        }
    }

    @Composable
    private fun Stores(content: StoreOverviewContentState) {
        val spacing = LocalDimensions.current.spacing04
        LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing)) {
            when (content) {
                is StoreOverviewContentState.Content -> items(content.storeViewStates, key = { it.id }) { store ->
                    Column(Modifier.clickable { viewModel.handleAction(StoreOverviewEvent.StoreClicked(store.id, store.storeSitemapNodePath)) }) {
                        VariantTextLabel(store.name, TypographyStyle.SubtitleStyle)
                        VariantTextLabel(store.address, TypographyStyle.BodyStyle)
                        store.distance?.let { VariantTextLabel(it, TypographyStyle.BodyCaptionStyle) }
                    }
                }
                StoreOverviewContentState.Error -> item {
                    VariantTextLabel(stringResource(R.string.generics_errors_genericError), TypographyStyle.BodyStyle)
                }
                StoreOverviewContentState.Initial, StoreOverviewContentState.Loading -> Unit
            }
        }
    }
}
