/*
 * Shows the search filter screen as an MVI fragment. createViewModel builds a FilterViewModel from
 * the navigation arguments and the activity-shared SearchViewModel. render turns each
 * FilterViewState into progress, toolbar, header and list rows, and handleEffect navigates back or
 * forward. List rows and the error notification push events into the public relays; onStart
 * connects these, the toolbar and the clear-selection button to observers that send FilterIntents.
 * The relays and adapter live as long as the fragment, so rows rebuilt on each render keep feeding
 * the same relays.
 */
package eu.telmetix.shop.presentation.search.filter

import A.t_2

import F1.U_2

import P.c1_2

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import decoration.ListItemDecoration

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentFilterBinding

import extensions.navigate

import filtering.FilterForwardDirections
import filtering.FilterFragmentArgs
import filtering.PriceFacet

import formatting.NumberFormatter

import javax.inject.Inject

import mvi.MviEffect
import mvi.MviFragment
import mvi.MviState
import mvi.MviViewModel

import notification.Notification
import notification.NotificationIntent
import notification.NotificationManager

import presenter.PresenterFactory

import price.PriceRangeState

import search.SearchViewModel

import by.kirich1409.viewbindingdelegate.viewBinding

import viewmodel.ViewModelFactory

import kotlin.NoWhenBranchMatchedException

class FilterFragment : MviFragment(R.layout.fragment_filter) {

    @Inject
    lateinit var viewModelFactory: FilterViewModel.Factory
    @Inject
    lateinit var numberFormatter: NumberFormatter
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var presenterFactory: PresenterFactory
    @Inject
    lateinit var itemLoader: ViewModelFactory<SearchViewModel>
    /**
     * Obtained through activityViewModels, so it is the activity's SearchViewModel built by
     * itemLoader, shared with other fragments of that activity and passed to the FilterViewModel
     * factory.
     */
    private val viewModel by activityViewModels<SearchViewModel> { itemLoader }

    private val binding by viewBinding(FragmentFilterBinding::bind)
    private val argumentsDelegate = navArgs<FilterFragmentArgs>()
    private val subscriptions = uu.a_2()
    /**
     * Despite its name, this carries notification action clicks: render's Error branch binds it to
     * notificationManager, and onStart turns each event into RetryClicked.
     */
    val toolbarRelay = Pu.a_2<NotificationIntent.ActionClicked>()
    /**
     * Handed to the SelectedFacetsItem header row; its events become SelectedFacetsChanged.
     */
    val propertyExplanationRelay = Pu.a_2<SelectedFacetsItem.Intent>()
    private val adapter = Ja.c_2<Ja.f_2>()
    /**
     * Shared by every PriceFacetItem built in render; each change is sent as PriceRangeChanged,
     * and SelectableFacetItem events on selectionRelay become SelectableFacetChanged.
     */
    val facetRelay = Pu.a_2<PriceRangeIntent.Changed>()
    val selectionRelay = Pu.a_2<SelectableFacetItem.Intent>()

    private val args: FilterFragmentArgs
        get() = argumentsDelegate.value

    /**
     * Reads the navigation arguments, so the fragment must be opened with FilterFragmentArgs
     * holding selectedFacets and searchTerm.
     */
    override fun createViewModel(): MviViewModel =
        viewModelFactory.create(args.selectedFacets, args.searchTerm, viewModel)

    override fun handleEffect(effect: MviEffect) {
        // Any effect that is not a FilterEffect fails the cast with ClassCastException; Forward
        // carries selectedFacets and productTypeId into FilterForwardDirections.
        when (val filterEffect = effect as FilterEffect) {
            is FilterEffect.Navigation.Back -> c1_2.f(this).s()
            is FilterEffect.Navigation.Forward -> navigate(
                FilterForwardDirections(filterEffect.selectedFacets, filterEffect.productTypeId)
            )
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only when nextAnim is slide_in_bottom is the animation loaded here with a listener; for
        // any other animation null is returned and the fragment's default handling applies.
        return if (nextAnim == R.anim.slide_in_bottom) {
            val imageAnimation = AnimationUtils.loadAnimation(context, nextAnim)
            imageAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                // The view is null-checked because the fragment may have no view by the time the
                // animation starts.
                override fun onAnimationStart(animation: Animation) {
                    // Bring the view forward for the enter animation
                    view?.let {
                        U_2.d_2.l(it)
                        U_2.d_2.w(it, 1f)
                    }
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            imageAnimation
        } else {
            null
        }
    }

    override fun render(state: MviState) {
        val viewState = state as FilterViewState
        with(binding) {
            // The progress bar shows only in Loading and the list only in Content, so Error and
            // any other state hide both.
            progressBar.setVisible(viewState.progressState is FilterViewState.ProgressState.Loading)
            val progress = viewState.progressState
            val isContent = progress is FilterViewState.ProgressState.Content
            rvFilters.isVisible = isContent

            clearSelectionButton.render(viewState.headerText)

            toolbar.render(
                ToolbarMolecule.ToolbarState(
                    leftIcon = R.drawable.ic_close_16,
                    leftIconContentDescription = R.string.close_button_content_description,
                    title = if (isContent && (progress as FilterViewState.ProgressState.Content).isTitleVisible) {
                        R.string.result_count_title_text
                    } else {
                        null
                    }
                )
            )
            when (progress) {
                is FilterViewState.ProgressState.Content -> {
                    // Each Content render replaces the adapter data with a newly built list: the
                    // header plus one row per facet.
                    adapter.u(progress.updateAdapterList(propertyExplanationRelay))
                }
                FilterViewState.ProgressState.Error -> {
                    // Binding toolbarRelay before show routes the notification's action to
                    // RetryClicked; every render that receives Error calls show again.
                    notificationManager.bindActions(toolbarRelay)
                    notificationManager.show(Notification.GenericError)
                }
                else -> Unit
            }
        }
    }

    /**
     * Maps each facet to a row and prepends the header, so facets [price, colour] give [header,
     * PriceFacetItem, SelectableFacetItem]. canShowFacetValues is passed negated to both row
     * types, and a facet that is neither PriceFacet nor SelectableFacet throws
     * NoWhenBranchMatchedException.
     */
    private fun FilterViewState.ProgressState.Content.updateAdapterList(
        propertyExplanationRelay: Pu.a_2<SelectedFacetsItem.Intent>
    ): MutableList<Ka.a_2<*>> {
        val header = SelectedFacetsItem(selectedFacets, propertyExplanationRelay)
        val list = facets.map {
            when (it) {
                is PriceFacet -> {
                    val cardMode = PriceRangeState(
                        !canShowFacetValues,
                        it.minimumPrice,
                        it.maximumPrice,
                        it.absoluteMinimumPrice,
                        it.absoluteMaximumPrice
                    )
                    PriceFacetItem(it.name, it.facetId, cardMode, facetRelay, numberFormatter)
                }
                is SelectableFacet -> {
                    val property = it.property?.let { explanation ->
                        SelectableFacetItem.Property(explanation.propertyId, explanation.productTypeId)
                    }
                    // Joins the selected values' texts, dropping null ones, with the default ", "
                    // separator. Values Red (selected), Blue and Green (selected) give "Red,
                    // Green"; if none is selected, the heading is empty.
                    val primaryHeading = it.values
                        .filter { value -> value.state.selected }
                        .mapNotNull { value -> value.state.text }
                        .joinToString()

                    // values.first() supplies the first value's id and name, so a SelectableFacet
                    // with no values throws NoSuchElementException here.
                    SelectableFacetItem(
                        SelectableFacetItem.ViewState(
                            it.name,
                            it.inputFormat,
                            !canShowFacetValues,
                            property,
                            it.primaryFacets,
                            it.property != null,
                            it.selectionType,
                            it.values,
                            primaryHeading,
                            it.values.first().id,
                            it.values.first().name,
                            maxNrOfProductTypes
                        ),
                        selectionRelay
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }.toMutableList<Ka.a_2<*>>()

        // Inserted at index 0 after mapping, so the header is always the first row.
        list.add(0, header)

        return list
    }

    override fun onResume() {
        super.onResume()
        sendIntent(FilterIntent.View.Resumed)
    }

    override fun onStart() {
        super.onStart()
        // One toolbar stream feeds two observers: icon clicks send CloseClicked and action clicks
        // send ToolbarActionClicked.
        val toolbarIntents = binding.toolbar.intents.r()

        val iconClicks = toolbarIntents.p(ToolbarIntent.IconClicked::class.java)
        val iconClickObserver = zu.f_2<ToolbarIntent.IconClicked>(
            { sendIntent(FilterIntent.View.CloseClicked) }, xu.a_2.e, xu.a_2.c
        )
        iconClicks.d(iconClickObserver)
        // Every observer made in onStart is passed with subscriptions to Ht.a_2.a, so seven are
        // added on each start.
        Ht.a_2.a(iconClickObserver, subscriptions)

        val actionClicks = toolbarIntents.p(ToolbarIntent.ActionClicked::class.java)
        val actionClickObserver = zu.f_2<ToolbarIntent.ActionClicked>(
            { sendIntent(FilterIntent.View.ToolbarActionClicked) }, xu.a_2.e, xu.a_2.c
        )
        actionClicks.d(actionClickObserver)
        Ht.a_2.a(actionClickObserver, subscriptions)

        val facetObserver = zu.f_2<PriceRangeIntent.Changed>(
            { sendIntent(FilterIntent.View.PriceRangeChanged(it)) }, xu.a_2.e, xu.a_2.c
        )
        facetRelay.d(facetObserver)
        Ht.a_2.a(facetObserver, subscriptions)

        // Events from the clear-selection button send ClearSelectionClicked; render also feeds
        // this button headerText.
        val clearSelectionClicks = t_2.e(binding.clearSelectionButton)
        val clearSelectionObserver = zu.f_2<Unit>(
            { sendIntent(FilterIntent.View.ClearSelectionClicked) }, xu.a_2.e, xu.a_2.c
        )
        clearSelectionClicks.d(clearSelectionObserver)
        Ht.a_2.a(clearSelectionObserver, subscriptions)

        val notificationObserver = zu.f_2<NotificationIntent.ActionClicked>(
            { sendIntent(FilterIntent.View.RetryClicked) }, xu.a_2.e, xu.a_2.c
        )
        toolbarRelay.d(notificationObserver)
        Ht.a_2.a(notificationObserver, subscriptions)

        val selectionObserver = zu.f_2<SelectableFacetItem.Intent>(
            { sendIntent(FilterIntent.View.SelectableFacetChanged(it)) }, xu.a_2.e, xu.a_2.c
        )
        selectionRelay.d(selectionObserver)
        Ht.a_2.a(selectionObserver, subscriptions)

        val propertyExplanationObserver = zu.f_2<SelectedFacetsItem.Intent>(
            { sendIntent(FilterIntent.View.SelectedFacetsChanged(it)) }, xu.a_2.e, xu.a_2.c
        )
        propertyExplanationRelay.d(propertyExplanationObserver)
        Ht.a_2.a(propertyExplanationObserver, subscriptions)
    }

    override fun onStop() {
        // Pairs with onStart: each stop calls d on subscriptions, which holds the observers added
        // at the matching start, before the superclass stop runs.
        subscriptions.d()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The adapter field outlives the view, so a recreated RecyclerView gets the same
            // adapter, which render keeps filling.
            rvFilters.layoutManager = LinearLayoutManager(activity)
            rvFilters.i(ListItemDecoration())
            rvFilters.adapter = adapter
        }
    }
}
