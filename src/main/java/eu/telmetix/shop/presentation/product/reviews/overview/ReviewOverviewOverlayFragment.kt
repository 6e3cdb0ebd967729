/*
 * Shows a product's reviews in a bottom sheet, turning view events into ReviewOverviewAction
 * values and drawing each state it receives. Scroll, item-click and sort-button subscriptions are
 * made in onStart and cleared in onStop, and each sends an action through handleActionEvent.
 * render keeps the latest ReviewOverviewBlockState in currentViewState, and the subscriptions,
 * effects, analytics and sort callback all read product id and sort option from it, so a render
 * must happen before any of them run. Effects open ReviewsSortOptionsBottomSheet, whose choice
 * returns through onSortOptionSelected, or navigate to a web view for writing a review.
 */
package eu.telmetix.shop.presentation.product.reviews.overview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.attributes.DividerDecoration
import dropdownevents.observableClicks
import eu.telmetix.designsystem.components.button.TelmetixButton
import eu.telmetix.shop.R
import app.bindings.FragmentProductReviewOverviewBinding
import app.analytics.events.ReviewEvent
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import listadapter.ListItem
import listadapter.ListItemAdapter
import listevents.AdapterItemClickObservable
import mvi.UiEffect
import mvi.UiState
import app.navigation.defaultNavOptions
import app.orders.cancel.CancelOrderView
import notifications.NotificationActions
import app.orders.cancel.OrderEvent
import paging.observable
import app.common2.StringResolver
import app.review.overview.LoadState
import app.review.overview.ReviewOverviewBlockState
import app.review.overview.ReviewOverviewItem
import app.review.overview.ReviewOverviewOverlayFragmentArgs
import app.review.overview.ReviewPlaceholderItem
import app.review.overview.ReviewSortOption
import app.valvofen.ReviewsSortOptionsBottomSheet
import app.valvofen.ReviewsSortOptionsBottomSheet.Listener
import app.compose.screen.BaseBottomSheetDialogFragment
import scrollevents.RecyclerViewScrollObservable
import app.analytics6.CompositeTracker
import by.kirich1409.viewbindingdelegate.viewBinding
import views.isVisible
import app.di2.ProductLinkBuilder
import com.jakewharton.rxrelay3.PublishRelay

/**
 * Implements the sort sheet's Listener, so the option picked in the child sheet comes back through
 * onSortOptionSelected.
 */
class ReviewOverviewOverlayFragment : BaseBottomSheetDialogFragment(), Listener {

    @Inject
    lateinit var viewModelFactory: ReviewOverviewViewModel.Factory

    @Inject
    lateinit var resourceProvider: StringResolver

    @Inject
    lateinit var analyticsTracker: CompositeTracker

    private val navArgs by navArgs<ReviewOverviewOverlayFragmentArgs>()
    private val binding by viewBinding(FragmentProductReviewOverviewBinding::bind)
    /**
     * Holds only the view subscriptions made in onStart.
     */
    private val disposables = CompositeDisposable()
    private val adapter = ListItemAdapter<ListItem>()

    private val notificationSubject = PublishRelay.create<NotificationActions.Event>()

    @Inject
    lateinit var notificationManager: CancelOrderView

    @Inject
    lateinit var webShopUrlProvider: ProductLinkBuilder

    /**
     * Latest state passed to render; it is lateinit, so reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentViewState: ReviewOverviewBlockState

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach sets the @Inject fields before the view is created and before any
        // later callback uses them.
        FragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class result is discarded and this overlay's own layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_product_review_overview, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the last rendered state under KEY_STATE, which requires ReviewOverviewBlockState
        // to be Parcelable.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val recyclerView = binding.viewReviewOverviewContent
        // The cast relies on the LinearLayoutManager set in onViewCreated, which runs before
        // onStart; the paging helper emits the page number to request next.
        val recyclerViewObservable = RecyclerViewScrollObservable(recyclerView)
            .observable(recyclerView.layoutManager as LinearLayoutManager)

        // Each page request reuses the product and sort option currently shown, so paging keeps
        // the order the user sees.
        recyclerViewObservable.subscribe { nextPage ->
            handleActionEvent(
                ReviewOverviewAction.LoadMoreResults(
                    productId = currentViewState.productId,
                    nextPage = nextPage,
                    sortingOption = currentViewState.selectedSortingReviewOption
                )
            )
        }.addTo(disposables)

        disposables.add(
            AdapterItemClickObservable(adapter).ofType(ReviewOverviewItem::class.java).subscribe { item ->
                handleActionEvent(
                    ReviewOverviewAction.ToggleReview(
                        productId = currentViewState.productId,
                        reviewId = item.viewState.reviewId,
                        isExpanded = item.viewState.isExpanded
                    )
                )
            }
        )

        disposables.add(
            binding.viewReviewOverviewSorting.observableClicks().subscribe {
                // The button only sends an action; the sheet opens later from the
                // NavigateToSortingOptions effect in handleEffect.
                handleActionEvent(
                    ReviewOverviewAction.SortOptionsClicked(currentViewState.selectedSortingReviewOption)
                )
            }
        )
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the next onStart can
        // add fresh subscriptions to it.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.viewReviewOverviewContent) {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerDecoration(false))
            adapter = this@ReviewOverviewOverlayFragment.adapter
        }
        analyticsTracker.trackScreen(
            ReviewEvent.Sort(
                when(currentViewState.selectedSortingReviewOption) {
                    ReviewSortOption.MOST_HELPFUL -> "most_helpful"
                    ReviewSortOption.MOST_STARS -> "most_stars"
                    ReviewSortOption.FEWEST_STARS -> "fewest_stars"
                    ReviewSortOption.NEWEST -> "newest"
                    ReviewSortOption.OLDEST -> "oldest"
                }
            )
        )
    }

    override fun getViewModel(): ReviewOverviewViewModel {
        // The view model is built from the navigation arguments' product id and starting view
        // state.
        return viewModelFactory.create(navArgs.productId, navArgs.viewState)
    }

    override fun handleEffect(effect: UiEffect) {
        // The cast throws ClassCastException for any effect that is not a ReviewOverviewEffect.
        when (effect as ReviewOverviewEffect) {
            is ReviewOverviewEffect.NavigateToWriteReview -> {
                // write_review is used as a format pattern that receives the product id, and the
                // resulting path goes to webShopUrlProvider, whose built url is opened.
                val url = webShopUrlProvider.createBuilder(
                    resourceProvider.getResourceString(R.string.write_review)
                        .format(currentViewState.productId)
                ).build().url
                val navController = findNavController()
                val route: String? =
                    "webViewFragment?title=${Uri.encode(resourceProvider.getResourceString(R.string.write_a_review_title))}&url=${Uri.encode(url)}"
                checkNotNull(route) { "Can't navigate to webview without the needed arguments" }
                // Opens the in-app web view by route string with the title and url as query
                // parameters. Both values are encoded above.
                navController.navigate(route, defaultNavOptions())
            }
            is ReviewOverviewEffect.NavigateToSortingOptions -> {
                val productId = currentViewState.productId
                val selectedOption = currentViewState.selectedSortingReviewOption
                // The sheet receives the current option and product id as arguments under fixed
                // keys and is shown as a child of this fragment, tagged with its class name.
                ReviewsSortOptionsBottomSheet().apply {
                    arguments = Bundle().apply {
                        putParcelable("SELECTED_OPTION", selectedOption)
                        putString("PRODUCT_ID", productId)
                    }
                }.show(childFragmentManager, ReviewsSortOptionsBottomSheet::class.java.toString())
            }
        }
    }

    override fun render(viewState: UiState) {
        // The cast throws if any other UiState arrives; the stored state feeds every later action
        // and effect.
        currentViewState = viewState as ReviewOverviewBlockState

        viewState.reviewInfoViewState?.let { binding.viewReviewOverviewReviewInfo.render(it) }
        // The review info block is hidden whenever the state has none.
        binding.viewReviewOverviewReviewInfo.isVisible = viewState.reviewInfoViewState != null

        val reviewList = mutableListOf<ListItem>()
        when (viewState.content) {
            LoadState.LOADING -> {
                adapter.setItems(
                    (1..5).map { ReviewPlaceholderItem() }
                )
            }
            LoadState.ERROR -> {
                // On error the adapter and sort label are left untouched, and only the generic
                // error notification is shown through the attached relay.
                notificationManager.attach(notificationSubject)
                notificationManager.render(OrderEvent.UnknownError)
            }
            else -> {
                with (binding.viewReviewOverviewSorting) {
                    // The option's text is a string resource id, resolved here for the sort button
                    // label.
                    setText(getString(viewState.selectedSortingReviewOption.text))
                }
                reviewList.addAll(viewState.reviews.map {
                    ReviewOverviewItem(it)
                })
                adapter.setItems(reviewList)

                // Comparing with true hides the button both when the flag is false and when there
                // is no review info at all.
                if (viewState.reviewInfoViewState?.writeAReviewButtonVisible == true) {
                    binding.writeAReviewButton.apply {
                        // Ties disposal of the composition to the view tree's lifecycle;
                        // setContent runs again on each render that shows the button.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent {
                            TelmetixButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                text = stringResource(id = R.string.write_a_review_title),
                                onClick = {
                                    handleActionEvent(
                                        ReviewOverviewAction.WriteReviewClicked(
                                            navArgs.productId
                                        )
                                    )
                                }
                            )
                        }
                    }
                } else {
                    // Hides the compose button when the review info does not allow writing a
                    // review.
                    binding.writeAReviewButton.visibility = View.GONE
                }
            }
        }
    }

    override fun onSortOptionSelected(selectedSortOption: ReviewSortOption) {
        // The sheet's choice is paired with the current product id, so the view model receives
        // both the product and the new order.
        handleActionEvent(
            ReviewOverviewAction.SortReviews(
            newSortingOption = selectedSortOption,
            productId = currentViewState.productId
        ))
    }

    private companion object {
        /**
         * Bundle key for the state saved in onSaveInstanceState.
         */
        const val KEY_STATE = "KEY_STATE"
    }
}
