/*
 * Shows the search filter screen: it builds its view model from navigation arguments and the
 * activity-scoped search result view model, renders each state into a toolbar, a loader, a bottom
 * button and a list of facet rows, and turns side effects into navigation or a clear-all dialog.
 * Rows push their events into relays and subjects owned by the fragment, and onStart subscribes to
 * them and dispatches matching intents. Those subscriptions are cleared in onStop, so events only
 * reach the view model while the fragment is started. The adapter is a field, which lets a
 * dropdown row be reused from one render to the next.
 */
package eu.telmetix.shop.search.filter

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.attributes.DividerDecoration
import app.dialog2.DialogHelper
import dialog.showDialog
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.search.filter.databinding.FragmentFilterBinding
import extensions.applyStatusBarInsets
import extensions.applyWindowInsets
import extensions.navigateWithDirections
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.compose.screen.BaseFragment
import notification.Notification
import notification.NotificationManager
import notification.NotificationOverlay
import app.locale3.LocaleFormatter
import app.rangeslider.RangeSliderViewState
import rxextensions.disposedBy
import eu.telmetix.shop.search.filter.FilterDropdownItem as FilterBlockContent
import app.search.filter.ActionFilterFragmentToFilterExplanationFragment as FilterExplanationArgs
import app.search.filter.FilterFragmentArgs
import app.search.filter.FilterVariant
import app.search.filter.RangeFacetViewState
import app.search.filter.SearchResultViewModel
import viewmodel.SideEffectSource

class FilterFragment : BaseFragment<FilterBlockState, FilterAction, FilterSideEffect>(R.layout.fragment_filter) {
	@Inject
	lateinit var viewModelFactory: FilterViewModel.Factory

	@Inject
	lateinit var numberFormatter: LocaleFormatter

	@Inject
	lateinit var notificationManager: NotificationManager

	@Inject
	lateinit var analytics: Analytics

	@Inject
	lateinit var dialogBuilder: DialogHelper

	@Inject
	lateinit var sideEffectSource: SideEffectSource<SearchResultViewModel>

	/**
	 * Scoped to the activity, so this screen shares one search result view model with other
	 * fragments of that activity; sideEffectSource is supplied as the factory that creates it.
	 */
	private val sharedViewModel by activityViewModels<SearchResultViewModel> { sideEffectSource }

	private val binding by viewBinding(FragmentFilterBinding::bind)

	private val navArgs: FilterFragmentArgs by navArgs()

	private val disposables = CompositeDisposable()

	/**
	 * Attached to the notification manager when the error state renders; its intents come back as
	 * HandleNotification while the fragment is started.
	 */
	private val notificationObserver = PublishRelay.create<NotificationOverlay.Intent>()

	/**
	 * renderState reads the row at position 0 from this adapter to decide whether an existing
	 * dropdown row can be reused.
	 */
	private val adapter = GroupAdapter<GroupieViewHolder>()

	/**
	 * Price rows push range changes here, and onStart forwards each one as a ChangePriceRange
	 * intent.
	 */
	private val filterChangeRelay = PublishRelay.create<FilterChange.PriceRangeChange>()

	private val sortRelay = PublishSubject.create<CollapsibleSortItem.SortIntent>()

	private val resultRelay = PublishSubject.create<CollapsibleValueFacetItem.Intent>()

	override fun getViewModel(): FilterViewModel {
		// The shared view model is passed as tempSearchResultStore, so the filter view model works
		// on the activity's search result state.
		return viewModelFactory.create(
			searchQuery = navArgs.searchQuery,
			currentCategoryId = navArgs.filterStoreId,
			tempSearchResultStore = sharedViewModel
		)
	}

	@Suppress("LongMethod")
	override fun onEffect(sideEffect: FilterSideEffect) {
		when (sideEffect) {
			is FilterSideEffect.Navigation.NavigateBack -> findNavController().popBackStack()
			is FilterSideEffect.Navigation.NavigateToFilterExplanation -> navigateWithDirections(
				FilterExplanationArgs(sideEffect.title, sideEffect.explanationPath)
			)
			is FilterSideEffect.ShowClearAllDialog -> dialogBuilder.showDialog(
				context = requireContext(),
				titleResId = R.string.clear_all_filters_dialog_title,
				messageResId = R.string.clear_all_filters_dialog_desciption,
				hasHorizontalButtons = false,
				neutralActionTextResId = R.string.clear_all_filters,
				neutralAction = { dispatchIntent(FilterIntent.UI.ClearAllFilters) }
			)
		}
	}

	@Suppress("LongMethod")
	override fun renderState(state: FilterBlockState) {
		with(binding) {
			// The loader shows only while Loading and the list only while Content, so in the error
			// state both are hidden.
			viewFilterLoader.setVisible(state.contentViewState is FilterBlockState.FilterContentState.Loading)
			viewFilterContent.isVisible = state.contentViewState is FilterBlockState.FilterContentState.Content
			viewFilterButton.bind(state.buttonViewState)
			viewFilterToolbar.render(
					ToolbarMolecule.ViewState(
						icon = R.drawable.ic_navigation_cross,
						textRes = R.string.filter_title,
						actionTextRes = state.takeIf { it.contentViewState is FilterBlockState.FilterContentState.Content }
							?.let {
								val hasFilters =
									(it.contentViewState as FilterBlockState.FilterContentState.Content).hasFilters
								if (hasFilters) {
									R.string.clear_all_filters
								} else
									null
							}
					)
			)
			when (state.contentViewState) {
				is FilterBlockState.FilterContentState.Content -> {
					val content = state.contentViewState as FilterBlockState.FilterContentState.Content
					// Each facet becomes one row: a range facet becomes a price slider and a value
					// facet becomes a collapsible checkbox group, while any other facet type
					// throws; rows are disabled while content is loading.
					val items = content.facetsViewState
						.map { facet ->
							when (facet) {
								is RangeFacetViewState -> RangeSliderViewState(
									facet.minValue,
									facet.maxValue,
									facet.selectedLowerBound,
									facet.selectedUpperBound,
									!content.isLoading
								)
									.let { viewState ->
										PriceFacetItem(
											facetKey = facet.facetKey,
											displayName = facet.displayName,
											rangeSliderViewState = viewState,
											changeRangeObserver = filterChangeRelay,
											numberFormatter = numberFormatter
										)
									}
								is ValueFacetViewState -> facet.run {
									// activeFiltersLabel joins the texts of checked values with
									// the default ", " separator, so checked "Red" and "Blue" give
									// "Red, Blue"; facetKey and facetValue are taken from the
									// first value, so this needs a non-empty value list.
									CollapsibleValueFacetItem.ViewState(
										displayName = displayName,
										facetName = trackingValue,
										isEnabled = !content.isLoading,
										explanationPath = propertyExplanationViewState
											?.let {
												CollapsibleValueFacetItem.PropertyExplanationMetaData(
													propertyId = it.propertyId,
													propertyTypeId = it.productTypeId
												)
											},
										showMoreItemViewState = showMoreItemViewState,
										hasExplanation = propertyExplanationViewState != null,
										expandLevel = expandLevel,
										values = facetValueViewStates,
										activeFiltersLabel = facetValueViewStates
											.filter { facetValueViewState -> facetValueViewState.checkboxViewState.isChecked }
											.mapNotNull { facetValueViewState -> facetValueViewState.checkboxViewState.text }
											.joinToString(),
										facetKey = facetValueViewStates.first().facetKey,
										facetValue = facetValueViewStates.first().facetValue
									)
										.let { viewState ->
											CollapsibleValueFacetItem(
												viewState = viewState,
												filterIntents = resultRelay
											)
										}
								}
								else -> error("No row for the facet $facet")
							}
						}.toMutableList()
					// With the dropdown variant, the sort row at position 0 from the previous
					// render is reused; any other variant builds a collapsible sort item that
					// sends its events to sortRelay.
					val dropdownMenuItem =
						when (content.filterSortByVariation) {
							FilterVariant.DROP_DOWN_MENU -> {
								val itemCount = adapter.itemCount
								val filterBlockContent: FilterBlockContent? = if (itemCount > 0) {
									// as? yields null when the first row is not a dropdown, for
									// example on the first render or after a variant switch, and a
									// new dropdown item is then created.
									adapter.getItem(0) as? FilterBlockContent
								} else {
									null
								}
								// Reuse the existing dropdown item so it keeps its state, only pushing the new block state
								filterBlockContent
									?.apply {
										updateBlockState(content.dropdownMenuViewState)
									} ?: FilterBlockContent(
									menuViewStateFlow = content.dropdownMenuViewState,
									listener = { dispatchIntent(FilterIntent.UI.SelectDropdownOption(it)) },
									clickListener = { dispatchIntent(FilterIntent.UI.ClickDropdownMenu) }
								)
							}
							else -> CollapsibleSortItem(
								viewState = content.sortOptionsViewState,
								sortIntents = sortRelay
							)
						}
					// Inserting at index 0 keeps the sort row above all facets, which is also
					// where the next render looks for it.
					items.add(0, dropdownMenuItem)
					// Groupie diffs the new list against the current rows, so unchanged rows, such
					// as a reused dropdown, stay in place.
					adapter.update(items)
				}

				FilterBlockState.FilterContentState.Error -> {
					// The observer is attached before rendering so that intents from the error
					// notification flow back through notificationObserver.
					notificationManager.attach(notificationObserver)
					notificationManager.render(Notification.UnknownError)
				}

				else -> Unit
			}
		}
	}

	/**
	 * Only the slide-in-bottom animation is customised: when it starts, the fragment view is
	 * raised to translation Z 1 so it draws above the view beneath it; for any other animation,
	 * null leaves the default handling in place.
	 */
	override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
		when (nextAnim) {
			R.anim.slide_in_bottom -> {
				AnimationUtils.loadAnimation(context, nextAnim).apply {
					setAnimationListener(object : Animation.AnimationListener {
						override fun onAnimationStart(animation: Animation) {
							view?.let { ViewCompat.setTranslationZ(it, 1f) }
						}

						override fun onAnimationEnd(animation: Animation) = Unit
						override fun onAnimationRepeat(animation: Animation) = Unit
					})
				}
			}
			else -> null
		}

	override fun onResume() {
		super.onResume()
		dispatchIntent(FilterIntent.Lifecycle.OnResume)
	}

	override fun onStart() {
		super.onStart()
		/**
		 * Bind Events
		 */
		val uiEvents = binding.viewFilterToolbar.intents.share()
		uiEvents.ofType(ToolbarIntent.CloseIntent::class.java)
			.subscribe { dispatchIntent(FilterIntent.UI.Close) }
			.disposedBy(disposables)
		disposables.add(
			uiEvents.ofType(ToolbarIntent.BackIntent::class.java)
				.subscribe { dispatchIntent(FilterIntent.UI.Back) }
		)
		// The toolbar's primary action, the clear-all text, dispatches ClearAllFilters directly,
		// without the confirmation dialog.
		disposables.add(
			uiEvents.ofType(ToolbarIntent.TappedPrimaryAction::class.java)
				.subscribe { dispatchIntent(FilterIntent.UI.ClearAllFilters) }
		)

		disposables.add(
			filterChangeRelay
				.subscribe { dispatchIntent(FilterIntent.UI.ChangePriceRange(it)) }
		)

		disposables.add(
			binding.viewFilterButton.clicks()
				.subscribe { dispatchIntent(FilterIntent.UI.ApplyFilterAndNavigateBack) }
		)

		disposables.add(
			notificationObserver
				.subscribe { dispatchIntent(FilterIntent.UI.HandleNotification(it)) }
		)

		disposables.add(
			resultRelay
				.subscribe { dispatchIntent(FilterIntent.UI.ClickFacetValue(it)) }
		)

		// An empty sort intent becomes OnClick and an option click becomes OnTrack; any other sort
		// intent returns early, so nothing is dispatched.
		disposables.add(
			sortRelay.subscribe { sortIntent ->
				dispatchIntent(
					when (sortIntent) {
						is CollapsibleSortItem.SortIntent.EmptySortIntent -> FilterIntent.UI.OnClick(sortIntent)
						is CollapsibleSortItem.SortIntent.SortOptionClicked -> FilterIntent.UI.OnTrack(sortIntent)
						else -> return@subscribe
					}
				)
			}
		)
	}

	override fun onStop() {
		// clear() rather than dispose() keeps the composite usable, so the next onStart can add
		// fresh subscriptions.
		disposables.clear()
		super.onStop()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		view.applyWindowInsets()
		binding.viewFilterToolbar.applyStatusBarInsets()
		// The list uses the fragment-level adapter, so rows that renderState pushes appear here,
		// separated by a divider decoration.
		binding.viewFilterContent.apply {
			layoutManager = LinearLayoutManager(activity)
			addItemDecoration(DividerDecoration(true))
			adapter = this@FilterFragment.adapter
		}
	}
}
