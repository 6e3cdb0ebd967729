/*
 * Shows the catalog as a list and turns user input into CatalogEvent calls on the injected view
 * model. Toolbar close clicks, cancel-order close intents and item clicks arrive as Rx streams.
 * They are subscribed in onStart and dropped in onStop, so they reach the view model only while
 * the fragment is started. The view model's state LiveData drives render, and its events LiveData
 * drives navigate, which goes back, to the detail screen or to a deeplink. Injection must happen
 * in onCreate, because the view model factory is a lateinit field that is read lazily.
 */
package eu.telmetix.shop.presentation.search.catalog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.attributes.DividerDecoration
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentCatalogBinding
import eu.telmetix.shop.presentation.search.catalog.CatalogViewState.Content
import extensions.applyWindowInsets
import extensions.navigateToDeeplink
import extensions.observeLiveData
import injection.inject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import notifications.CancelOrderIntent
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import provider.Provider
import relay.ActionEvent
import relay.ActionRelay
import io.reactivex.rxkotlin.addTo
import app.common2.ViewModelFactory

class CatalogFragment : Fragment(R.layout.fragment_catalog) {

    private val binding by viewBinding(FragmentCatalogBinding::bind)
    /**
     * Collects every subscription made in onStart. It is cleared, not disposed, in onStop, so the
     * same container accepts new subscriptions on the next start.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CatalogViewModel>
    /**
     * Created lazily on first access. That access must come after inject() has set
     * viewModelFactory, or reading the lateinit field throws.
     */
    private val viewModel: CatalogViewModel by viewModels { viewModelFactory }
    /**
     * Attached to the cancel-order view in render, and each value it emits becomes an
     * ExternalLinkCommand.
     */
    private val intentSubject = Provider<CancelOrderIntent.Close>()

    @Inject
    lateinit var notificationManager: CancelOrderView
    private val adapter = ActionRelay<ActionEvent>()
    /**
     * Handed to every CatalogItem, so an item click reaches the subscriber set up in onStart,
     * which forwards the item's id.
     */
    private val contentSubject = Provider<CatalogItem.Event.ItemClicked>()

    @Inject
    lateinit var logger: Logger

    private val itemDecoration = DividerDecoration(
        drawFirstDivider = true
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one, not only when returning from another
        // screen.
        viewModel.handleEvent(CatalogEvent.ReturnCommand.ReturnToPreviousCommand)
    }

    override fun onStart() {
        super.onStart()

        val toolbarCloseClickedSubscriber =
            binding.viewCatalogToolbar.intents.ofType(ToolbarIntent.CloseIntent::class.java).subscribe({
                viewModel.handleEvent(CatalogEvent.ResetCommand)
            })
        toolbarCloseClickedSubscriber.addTo(disposables)

        val intentSubjectSubscriber = intentSubject.subscribe {
            viewModel.handleEvent(CatalogEvent.ExternalLinkCommand)
        }
        disposables.add(intentSubjectSubscriber)

        val contentSubscriber = contentSubject.subscribe {
            viewModel.handleEvent(CatalogEvent.NavigateToCatalogDetails(it.id))
        }
        disposables.add(contentSubscriber)
    }

    override fun onStop() {
        // Clearing here matches the subscriptions made in onStart, so a stopped fragment forwards
        // no clicks.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        with(binding.viewCatalogToolbar) {
            applyWindowInsets()
        }

        with(binding.viewCatalogContent) {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(itemDecoration)
            // The qualified this is needed because inside with, the name adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@CatalogFragment.adapter
        }

        observeLiveData(viewModel.state, ::render)

        observeLiveData(viewModel.events, ::navigate)

        // Start loading only when nothing has been loaded yet
        viewModel.state.value?.let { state ->
            if (state.content is Content.Empty) {
                viewModel.reduceState { it.copy(content = Content.Error) }
                // Launched in the view model's scope, so loading is tied to the view model's
                // lifetime rather than to the fragment view's.
                viewModel.viewModelScope.launch { viewModel.loadCatalog() }
            }
        }
    }

    private fun render(state: CatalogViewState) {
        val content = state.content

        val binding = binding
        // The toolbar is rendered on every state, whatever the content case.
        binding.viewCatalogToolbar.render(state.toolBarViewState)
        binding.viewLoaderCatalog.isVisible = content is Content.Error
        binding.viewCatalogContent.isVisible = content is Content.Loaded
        when (content) {
            is Content.Loading -> {
                notificationManager.attach(intentSubject)
                notificationManager.render(OrderEvent.UnknownError)
            }
            is Content.Loaded -> {
                // Each catalog entry is wrapped together with the shared click provider, and
                // submitList replaces the list that is shown.
                adapter.submitList(content.catalog.map {
                    CatalogItem(it, contentSubject)
                })
            }
            else -> {
            }
        }
    }

    private fun navigate(command: CatalogNavigationCommand) {
        when (command) {
            CatalogNavigationCommand.NavigateBack -> {
                findNavController().navigateUp()
            }
            is CatalogNavigationCommand.ToDetail -> {
                val bundle = Bundle().apply {
                    // The category id travels under the argument key categoryGroupId, and the
                    // receiving screen gets it by that key.
                    putString("categoryGroupId", command.categoryId)
                }

                findNavController().navigate(R.id.toCatalogDetailFragment, bundle)
            }
            is CatalogNavigationCommand.ToDeeplink -> {
                navigateToDeeplink(command.url)
            }
        }
    }
}
