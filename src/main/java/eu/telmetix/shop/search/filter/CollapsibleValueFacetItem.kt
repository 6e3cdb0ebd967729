/*
 * Renders one collapsible filter facet as a Groupie row: a header with title, explanation icon,
 * active-filters label and chevron, plus a nested list of value rows built from the view state.
 * Each handled user action (header tap, explanation tap, value checkbox toggle, show-more tap)
 * becomes an Intent pushed onto the shared filterIntents subject, so the item keeps no selection
 * state of its own. When the outer adapter diffs a new instance, isSameAs matches rows by display
 * name and getChangePayload chooses a partial update, which the payload overload of bind applies
 * instead of a full bind.
 */
package eu.telmetix.shop.search.filter

import android.view.View
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import eu.telmetix.shop.R
import eu.telmetix.shop.databinding.ItemCollapsibleFacetBinding
import extensions.setVisible
import app.collection.entrance.FacetValueViewState
import app.collection.entrance.FilterDetailsItem
import app.collection.entrance.ShowMoreItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

data class CollapsibleValueFacetItem(
    val viewState: ViewState,
    val filterIntents: PublishSubject<Intent>
) : BindableItem<ItemCollapsibleFacetBinding>() {
    /**
     * Fed by the ShowMoreItem row inside the nested list; buildItems links each emission to a
     * ShowMoreClicked intent.
     */
    private val showMoreRelay = PublishSubject.create<ShowMoreItem.ItemClicked>()
    /**
     * Owned by this item and attached to the nested RecyclerView on every bind, so a recycled view
     * shows this instance's values rather than those of the item it last held.
     */
    private val facetValuesAdapter = GroupAdapter<GroupieViewHolder>()
    private val disposables = CompositeDisposable()

    override fun getLayout() = R.layout.item_collapsible_facet

    override fun bind(viewBinding: ItemCollapsibleFacetBinding, position: Int) {
        viewBinding.viewFacetValues.adapter = facetValuesAdapter
        with(viewBinding.root) { isEnabled = viewState.isEnabled }
        viewBinding.viewFacetTitle.text = viewState.displayName
        viewBinding.viewExplanation.setVisible(viewState.hasExplanation)

        viewBinding.updateHeader()

        // The header tap only reports the display name; the collapsed or expanded look changes
        // only when a new view state with another expandLevel is bound.
        viewBinding.root.setOnClickListener { filterIntents.onNext(Intent.ItemClicked(viewState.displayName)) }
        // The listener is set only when metadata exists, and the null check lets explanationPath
        // be passed on as non-null.
        if (viewState.explanationPath != null) {
            viewBinding.viewExplanation.setOnClickListener {
                filterIntents.onNext(
                    Intent.ExplanationClicked(
                        title = viewState.displayName,
                        trackingValue = viewState.facetName,
                        explanationPath = viewState.explanationPath,
                        facetKey = viewState.facetKey,
                        facetValue = viewState.facetValue
                    )
                )
            }
        }
        facetValuesAdapter.update(buildItems(viewState))
    }

    override fun initializeViewBinding(view: View): ItemCollapsibleFacetBinding {
        return ItemCollapsibleFacetBinding.bind(view)
    }

    override fun bind(viewBinding: ItemCollapsibleFacetBinding, position: Int, payloads: List<Any>) {
        when {
            // An empty payload list means a full bind; otherwise each payload refreshes only its
            // own part of the row.
            payloads.isEmpty() -> bind(viewBinding, position)
            else -> payloads.forEach {
                when (it) {
                    // A values change also refreshes the header and enabled state, because
                    // getChangePayload reports one payload even when isEnabled changed as well.
                    ChangePayload.EXPANDBLE_FACET_VALUES -> {
                        viewBinding.viewFacetValues.adapter = facetValuesAdapter
                        facetValuesAdapter.update(buildItems(viewState))
                        viewBinding.updateHeader()
                        viewBinding.root.isEnabled = viewState.isEnabled
                    }

                    ChangePayload.IS_ENABLED -> viewBinding.root.isEnabled = viewState.isEnabled
                }
            }
        }
    }

    override fun getChangePayload(newItem: Item<*>): Any? {
        return when (newItem) {
            is CollapsibleValueFacetItem -> {
                // Checks run in order and the first match wins: if both values and isEnabled
                // differ, only EXPANDBLE_FACET_VALUES is returned, and its branch also resets
                // isEnabled. Null means no payload, so bind receives an empty list and does a full
                // bind.
                when {
                    viewState.values != newItem.viewState.values -> ChangePayload.EXPANDBLE_FACET_VALUES
                    viewState.isEnabled != newItem.viewState.isEnabled -> ChangePayload.IS_ENABLED
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Rows are identified by display name alone, so a new state with the same name counts as an
     * update of the same row.
     */
    override fun isSameAs(other: Item<*>) = other is CollapsibleValueFacetItem && other.viewState.displayName == viewState.displayName

    /**
     * Equality looks only at the view state, so an instance with another filterIntents subject but
     * equal state counts as unchanged content.
     */
    override fun equals(other: Any?): Boolean = other is CollapsibleValueFacetItem && other.viewState == viewState

    private fun buildItems(viewState: ViewState): ArrayList<Item<*>> {
        // Values with isVisible false are dropped; each remaining value becomes a checkbox row
        // whose callback sends this facet's key and name with that value's own facetValue,
        // trackingValue and checked flag.
        val items = viewState.values.filter { it.isVisible }.map {
            FilterDetailsItem(
                checkboxViewState = it.checkboxViewState,
                countViewState = it.countViewState,
                filterAction = { checked: Boolean ->
                    filterIntents.onNext(
                        Intent.TapFacetValue(
                            facetKey = viewState.facetKey,
                            facetValue = it.facetValue,
                            trackingValue = it.trackingValue,
                            facetName = viewState.facetName,
                            checked = checked
                        )
                    )
                }
            )
        }

        return ArrayList<Item<*>>().apply {
            addAll(items)
            // The show-more row is inserted at index 5, directly after the first five visible
            // values; ArrayList.add at that index needs at least five entries already in the list.
            viewState.showMoreItemViewState?.also {
                add(
                    5,
                    ShowMoreItem(
                        viewState = it,
                        showMoreRelay = showMoreRelay
                    )
                )
                // Each bind (a recycled row is bound again) drops the previous subscription to
                // showMoreRelay, so a click emits ShowMoreClicked once.
                disposables.clear()
                showMoreRelay
                    .doOnNext { filterIntents.onNext(Intent.ShowMoreClicked(viewState.displayName)) }
                    .subscribe()
                    .addTo(disposables)
            }
        }
    }

    /**
     * CLOSED shows the active-filters label (only if not blank), hides the values and turns the
     * chevron to 90 degrees; EXPANDED and FULLY_EXPANDED hide the label, show the values and turn
     * it to 270. Example: CLOSED with label "Red, Blue" shows that label; CLOSED with "  " shows
     * none.
     */
    private fun ItemCollapsibleFacetBinding.updateHeader() {
        viewActiveFilters.setVisible(viewState.expandLevel == ExpandLevel.CLOSED && viewState.activeFiltersLabel.isNotBlank())
        viewActiveFilters.text = viewState.activeFiltersLabel
        viewFacetValues.setVisible(viewState.expandLevel != ExpandLevel.CLOSED)
        if (viewState.expandLevel != ExpandLevel.CLOSED) {
            viewChevron.rotation = 270f
        } else {
            viewChevron.rotation = 90f
        }
    }

    // Partial rebind payloads returned by getChangePayload
    private object ChangePayload {
        const val EXPANDBLE_FACET_VALUES = 1
        const val IS_ENABLED = 2
    }

    data class PropertyExplanationMetaData(
        val propertyId: String,
        val propertyTypeId: String
    )

    sealed class Intent {
        data class ExplanationClicked(
            val title: String,
            val trackingValue: String,
            val explanationPath: PropertyExplanationMetaData,
            val facetKey: String,
            val facetValue: String,
        ) : Intent()

        data class ItemClicked(val displayName: String) : Intent()
        data class ShowMoreClicked(val title: String) : Intent()

        data class TapFacetValue(
            val facetKey: String,
            val facetValue: String,
            val trackingValue: String,
            val facetName: String,
            val checked: Boolean,
        ) : Intent()
    }

    /**
     * expandLevel drives the header layout, and the facetValue here is sent only with
     * ExplanationClicked, apart from the per-value facetValue used in TapFacetValue.
     */
    data class ViewState(
        val displayName: String,
        val facetName: String,
        val isEnabled: Boolean,
        val explanationPath: PropertyExplanationMetaData?,
        val showMoreItemViewState: ShowMoreItem.ViewState?,
        val hasExplanation: Boolean,
        val expandLevel: ExpandLevel,
        val values: List<FacetValueViewState>,
        val activeFiltersLabel: String,
        val facetKey: String,
        val facetValue: String,
    )

    /**
     * This item tells only CLOSED apart; EXPANDED and FULLY_EXPANDED render the same here.
     */
    enum class ExpandLevel {
        CLOSED,
        EXPANDED,
        FULLY_EXPANDED,
    }
}
