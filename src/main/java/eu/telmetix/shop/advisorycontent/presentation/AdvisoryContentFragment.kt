/*
 * Shows an advice article as a RecyclerView list driven by AdvisoryContentViewModel. The view
 * model's state goes through render, which turns each item into an adapter row wired to a click
 * relay; between onStart and onStop each relay forwards its Clicked events back to the view model.
 * Navigation side effects come back through performSideEffect. The last rendered state is kept in
 * currentViewState, saved to the bundle under KEY_STATE and restored in onCreate, so a recreated
 * fragment can show Loaded content again without reloading.
 */
package eu.telmetix.shop.advisorycontent.presentation

import adapter.ItemAdapter
import adapter.ItemViewHolder

import analytics.AdvisoryContentViewedEvent

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import blocks.FeedbackEvent
import blocks.HeaderEvent
import blocks.LinkEvent
import blocks.LinkItem
import blocks.ProductEvent
import blocks.ProductItem
import blocks.SectionEvent
import blocks.TileEvent
import blocks.TileItem

import com.jakewharton.rxrelay3.PublishRelay

import content.ContentItem

import di.inject

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.advisorycontent.databinding.FragmentAdviceArticleBinding
import eu.telmetix.shop.advisorycontent.presentation.AdviceArticleViewState.Error
import eu.telmetix.shop.advisorycontent.presentation.AdviceArticleViewState.Initial
import eu.telmetix.shop.advisorycontent.presentation.AdviceArticleViewState.Loaded
import eu.telmetix.shop.advisorycontent.presentation.AdvisoryContentNavigationSideEffect.Back
import eu.telmetix.shop.advisorycontent.presentation.AdvisoryContentNavigationSideEffect.Deeplink
import eu.telmetix.shop.advisorycontent.presentation.AdvisoryContentNavigationSideEffect.TextImageDetail
import eu.telmetix.shop.advisorycontent.presentation.AdvisoryContentNavigationSideEffect.Url

import events.ProductListEvent

import faq.AnswerItem
import faq.QuestionEvent

import fragments.beforeSaveState
import fragments.navigate
import fragments.navigateToGraph
import fragments.observe
import fragments.openUrl

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import items.SectionItem

import javax.inject.Inject

import links.LinkAction

import logging.Logger

import notifications.Notification
import notifications.NotificationManager

import by.kirich1409.viewbindingdelegate.viewBinding

import viewmodel.ViewModelFactory

class AdvisoryContentFragment :
    Fragment(R.layout.fragment_advice_article) {
    private val binding by viewBinding(FragmentAdviceArticleBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdvisoryContentViewModel>
    /**
     * The factory is only injected in onAttach, so the lazy view model must not be read before
     * then.
     */
    private val viewModel by viewModels<AdvisoryContentViewModel> { viewModelFactory }

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var logger: Logger

    /**
     * The adapter belongs to the fragment and outlives each view, which is why onDestroyView
     * detaches it.
     */
    private val groupAdapter = ItemAdapter<ItemViewHolder>()

    private val navArgs by navArgs<AdviceArticleFragmentArgs>()

    /**
     * Rows push their events into these relays. A PublishRelay keeps no buffer, so clicks made
     * while there are no subscribers (after onStop) are dropped.
     */
    private val onContentClicked = PublishRelay.create<HeaderEvent>()
    private val onFeedbackClicked = PublishRelay.create<FeedbackEvent>()
    private val onProductClicked = PublishRelay.create<ProductEvent>()
    private val onCategoryClicked = PublishRelay.create<TileEvent>()
    private val onSectionClicked = PublishRelay.create<SectionEvent>()
    private val onQuestionClicked = PublishRelay.create<QuestionEvent>()
    private val onLinkClicked = PublishRelay.create<LinkEvent>()
    /**
     * Subscriptions live from onStart to onStop. clear() rather than dispose() keeps the container
     * usable for the next onStart.
     */
    private val viewStateDisposables = CompositeDisposable()

    /**
     * Set in onCreate from the bundle or the nav args, so it is initialized before onViewCreated
     * and onSaveInstanceState read it.
     */
    private lateinit var currentViewState: AdviceArticleViewState

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields. Nothing injected may be used before this call.
        inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle without KEY_STATE leaves the field unset, and the nav-args fallback below then
        // applies.
        if (savedInstanceState != null) {
            val state = savedInstanceState.getParcelable<AdviceArticleViewState>(KEY_STATE)
            if (state != null) currentViewState = state
        }

        // Expects a LinkAction.Url under "url" and forwards its address as LinkClicked. A result
        // without it is ignored.
        setFragmentResultListener("linkClicked") { _, bundle ->
            bundle.getParcelable<LinkAction.Url>("url")?.let {
                viewModel.onEvent(AdvisoryContentEvent.LinkClicked(it.url))
            }
        }

        // Without a restored state, start from the navigation arguments.
        if (!::currentViewState.isInitialized) {
            currentViewState = Initial(navArgs.contentInformation)
        }
    }

    override fun onDestroyView() {
        // Dropping the adapter lets the destroyed RecyclerView be released. Dismissing the
        // notification clears an error shown by render for this view.
        view?.findViewById<RecyclerView>(R.id.view_advice_article_list)?.adapter = null
        notificationManager.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(AdvisoryContentEvent.Lifecycle.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        beforeSaveState()
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Registered on every onStart, replacing any earlier listener.
        binding.adviceContentToolbar.setOnIconTappedListener {
            viewModel.onEvent(AdvisoryContentEvent.IconTapped)
        }
        // ofType passes only the Clicked subtype, so other events on the relay are never
        // forwarded.
        onContentClicked.ofType(HeaderEvent.Clicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
        onFeedbackClicked.ofType(FeedbackEvent.Clicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
        onProductClicked.ofType(ProductEvent.Clicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
        onCategoryClicked.ofType(TileEvent.Clicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
        onSectionClicked.ofType(SectionEvent.Clicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
        onQuestionClicked.ofType(QuestionEvent.Clicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
        // The link relay has two subscriptions, one for ItemClicked and one for Clicked.
        onLinkClicked.ofType(LinkEvent.ItemClicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
        onLinkClicked.ofType(LinkEvent.Clicked::class.java).subscribe {
            viewModel.onEvent(it)
        }.addTo(viewStateDisposables)
    }

    override fun onStop() {
        // Subscriptions are cleared before the view model is told about Stopped.
        viewStateDisposables.clear()
        viewModel.onEvent(AdvisoryContentEvent.Lifecycle.Stopped)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own decoration along with the shared adapter.
        binding.viewAdviceArticleList.apply {
            adapter = groupAdapter
            addItemDecoration(AdviceArticleItemDecoration())
        }
        viewModel.apply {
            // render writes every new state into currentViewState, so the saved state follows what
            // is shown.
            observe(state, ::render)
            observe(sideEffects, ::performSideEffect)
        }

        // A local val allows the smart casts below, which a lateinit var does not. An Error state
        // matches neither branch and triggers nothing here.
        val localState = currentViewState

        when (localState) {
            is Initial -> {
                localState.contentInformation.also { contentInformation ->
                    viewModel.tracker.track(
                        AdvisoryContentViewedEvent(
                            contentInformation.combinationAlias,
                            contentInformation.uri.toString(),
                            contentInformation.isSponsored,
                        ),
                    )
                    // Loading starts only for a fresh Initial state, together with the viewed
                    // event.
                    viewModel.updateState { viewModel.loadContent(contentInformation) }
                }

                // Read straight after starting the load. If the view model does not yet hold
                // Loaded, this is null, the first flag is false and products is "".
                val loadedState = viewModel.currentState() as? Loaded
                // Only tile and link blocks are reported as shown products.
                val productItems = loadedState?.items?.filter { item ->
                    item is AdvisoryContentItem.Tile || item is AdvisoryContentItem.Link
                }
                // For items Tile "a", Content "c" and Link "b", products becomes "a,b".
                val products = productItems?.joinToString(",") { it.id } ?: ""
                viewModel.tracker.track(
                    ProductListEvent.ProductsShown(
                        productItems != null,
                        products,
                        ProductListEvent.ContentPage.ADVICE_PAGE,
                    ),
                )
            }

            is Loaded -> {
                // Hands the restored content to the view model, which re-renders it without a new
                // load.
                viewModel.updateState { localState }
            }
        }
    }

    private fun render(viewState: AdviceArticleViewState) {
        currentViewState = viewState
        // The toolbar is reset to a default State on every render.
        binding.adviceContentToolbar.update(ToolbarMolecule.State())
        when (viewState) {
            is Loaded -> {
                // Feedback and Product both become ProductItem but report through different
                // relays. Section and Header both become SectionItem, and Header clicks go to
                // onContentClicked.
                val groups = viewState.items.map {
                    when (it) {
                        is AdvisoryContentItem.Question -> AnswerItem(
                            it,
                            onQuestionClicked,
                        )

                        is AdvisoryContentItem.Content -> ContentItem(it)
                        is AdvisoryContentItem.Feedback -> ProductItem(
                            onFeedbackClicked,
                            it,
                        )

                        is AdvisoryContentItem.Section -> SectionItem(
                            it,
                            onSectionClicked,
                        )

                        is AdvisoryContentItem.Product -> ProductItem(
                            onProductClicked,
                            it,
                        )

                        is AdvisoryContentItem.Link -> LinkItem(
                            onLinkClicked,
                            it,
                            logger,
                        )

                        is AdvisoryContentItem.Tile -> TileItem(
                            onCategoryClicked,
                            it,
                            logger,
                        )

                        is AdvisoryContentItem.Header -> SectionItem(
                            it,
                            onContentClicked,
                        )
                    }
                }
                // Replaces the whole list with the newly mapped rows.
                groupAdapter.update(groups)
            }

            is Error -> notificationManager.show(Notification.Error)
            is Initial -> Unit
        }
    }

    private fun performSideEffect(sideEffect: AdvisoryContentNavigationSideEffect) {
        when (sideEffect) {
            // Back only pops this fragment off the back stack.
            Back -> findNavController().popBackStack()
            is Url -> openUrl(sideEffect.url)
            is Deeplink -> {
                // The deeplink graph receives the target under the "url" key.
                val bundle = Bundle()
                bundle.putString("url", sideEffect.url)
                navigateToGraph(R.id.deeplinkGraph, bundle)
            }

            is TextImageDetail -> {
                navigate(
                    AdvisoryContentFragmentDirections.toTextImageDetail(sideEffect.textImageDetailData),
                )
            }
        }
    }

    companion object {
        /**
         * Bundle key for the parcelled view state, written in onSaveInstanceState and read in
         * onCreate.
         */
        const val KEY_STATE = "KEY_STATE"
    }
}
