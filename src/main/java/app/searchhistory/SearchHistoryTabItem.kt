/*
 * Renders the search history tab as either a list of past searches with a delete-all button or an
 * empty-state view, depending on the content type of the view state. When history is shown, it
 * builds one `SearchHistoryItem` for each entry and gives the inner adapter the new list. Every
 * child item is built with the same `itemIntents` relay. On the first bind that shows history, the
 * tab subscribes to that relay once and maps each child event to its own `Intent2` on `intents`.
 * The `observingItemIntents` flag and `disposables` keep these subscriptions alive across later
 * binds of the same instance.
 */
package app.searchhistory

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.attributes.DividerDecoration
import app.bindings.ViewSearchHistoryBinding
import app.ui.confetti.onClick
import app.ui.confetti.setVisible
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.Initial.PagerItemViewState.ForYouTabViewState
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.Initial.PagerItemViewState.ForYouTabViewState.ForYouContentViewState.ForYouSearchHistoryContent
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.Initial.PagerItemViewState.ForYouTabViewState.ForYouContentViewState.ForYouEmptyContent
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import androidx.viewbinding.ViewBindings
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.kotlin.addTo
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.GroupAdapter

data class SearchHistoryTabItem(
    val viewState: ForYouTabViewState,
    val intents: PublishRelay<Intent2>
) : BindableItem<ViewBinding>() {

    /**
     * Holds the two subscriptions that forward child item events, which are added only on the
     * first history bind.
     */
    val disposables = CompositeDisposable()
    /**
     * Every child `SearchHistoryItem` publishes into this relay, so one subscription pair serves
     * all rows.
     */
    val itemIntents = PublishRelay.create<SearchHistoryItem.Intent2>()
    /**
     * Becomes true after the first history bind. Without it, each rebind would add another
     * subscriber, and every click would be forwarded once per bind.
     */
    private var observingItemIntents = false

    /**
     * The same adapter is reused on every bind, so `update` diffs each new list against the items
     * shown before.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.view_search_history

    override fun isSameAs(other: Item<*>) = other is SearchHistoryTabItem

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as ViewSearchHistoryBinding
        // `contentGroup` and `emptyOrganism` are switched from the same content value, so at most
        // one of them is visible. For any other content type, both are hidden.
        binding.contentGroup.setVisible(viewState.content is ForYouSearchHistoryContent)

        val content = viewState.content

        binding.emptyOrganism.setVisible(content is ForYouEmptyContent)

        // Rebinding reuses the same `RecyclerView`, so a divider is added only when it has no
        // decoration at all. Otherwise dividers would stack up.
        if (binding.recycler.itemDecorationCount == 0) {
            binding.recycler.addItemDecoration(DividerDecoration(true))
        }
        binding.recycler.adapter = adapter

        when (content) {
            is ForYouSearchHistoryContent -> {
                // Forwards clicks on single history items to this tab's intents
                val clickedIntents =
                    itemIntents.ofType(SearchHistoryItem.Intent2.HistoryItemClicked::class.java)
                // The observer is built on every bind but subscribed only on the first. A
                // `PublishRelay` never emits an error, so the error handler is not reached from
                // this source.
                val clickObserver = LambdaObserver<SearchHistoryItem.Intent2.HistoryItemClicked>(
                    { intent ->
                        intents.accept(
                            Intent2.SearchHistoryEntryClicked(
                                intent.entry,
                                intent.positionInAdapter
                            )
                        )
                    },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
                // On later binds this observer is dropped without being subscribed. The
                // subscription from the first bind keeps forwarding events.
                if (!observingItemIntents) {
                    clickedIntents.subscribe(clickObserver)
                    // Both observers end up in the same composite, whether they are added through
                    // `addTo` here or through `add` below.
                    clickObserver.addTo(disposables)
                }
                val crossClickedIntents =
                    itemIntents.ofType(SearchHistoryItem.Intent2.HistoryItemCrossClicked::class.java)
                val crossClickObserver = LambdaObserver<SearchHistoryItem.Intent2.HistoryItemCrossClicked>(
                    { intent ->
                        intents.accept(
                            Intent2.SearchHistoryEntryCrossClicked(
                                intent.entry,
                                intent.positionInAdapter
                            )
                        )
                    },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
                if (!observingItemIntents) {
                    crossClickedIntents.subscribe(crossClickObserver)
                    disposables.add(crossClickObserver)
                }
                // Set only after both subscriptions exist, so the cross-click branch is also
                // skipped on later binds.
                observingItemIntents = true

                val entries = content.searchHistoryViewState.searchHistory
                // The position comes from `indexOf`, which returns the first equal element. In a
                // list [a, b, a], both copies of a get position 0.
                val searchHistoryTabItems = entries.map { searchHistoryEntry ->
                    SearchHistoryItem(
                        searchHistoryEntry,
                        content.searchHistoryViewState.searchHistory.indexOf(searchHistoryEntry),
                        itemIntents
                    )
                }
                // The items are rebuilt on each bind with the shared relay, so their events still
                // reach the subscriptions made on the first bind.
                adapter.update(searchHistoryTabItems)

                // The click handler is set again on every history bind and sends the singleton
                // `ClearHistoryClicked`.
                binding.deleteAllButton.onClick { intents.accept(Intent2.ClearHistoryClicked) }
            }

            is ForYouEmptyContent -> {
                // Only the empty-state view is updated in this branch. The adapter keeps the items
                // from the last history bind.
                binding.emptyOrganism.render(content.emptySearchHistoryViewState)
            }
        }
    }

    // Looks up the child views one by one and reports the first one that is missing.
    override fun initializeViewBinding(view: View): ViewBinding {
        var id = R.id.view_empty_search_history
        val emptyOrganism = ViewBindings.findChildViewById(view, R.id.view_empty_search_history) as EmptyContentOrganism?
        if (emptyOrganism != null) {
            id = R.id.view_search_history
            val recycler = ViewBindings.findChildViewById(view, R.id.view_search_history) as RecyclerView?
            if (recycler != null) {
                id = R.id.view_search_history_content
                val contentGroup = ViewBindings.findChildViewById(view, R.id.view_search_history_content) as Group?
                if (contentGroup != null) {
                    id = R.id.view_search_history_delete_all
                    val deleteAllButton =
                        ViewBindings.findChildViewById(view, R.id.view_search_history_delete_all) as TextView?
                    if (deleteAllButton != null) {
                        id = R.id.view_search_history_title
                        // The title view must exist for the lookup to succeed, but it is not
                        // passed to the binding.
                        if ((ViewBindings.findChildViewById(view, R.id.view_search_history_title) as TextView?) != null) {
                            return ViewSearchHistoryBinding(
                                view as ConstraintLayout,
                                emptyOrganism,
                                recycler,
                                contentGroup,
                                deleteAllButton
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * These are the events the tab publishes on `intents`. Each `position` is copied from the
     * child item's `positionInAdapter`.
     */
    sealed interface Intent2 {
        data class SearchHistoryEntryClicked(val entry: SearchHistoryEntry, val position: Int) :
            Intent2

        data class SearchHistoryEntryCrossClicked(
            val entry: SearchHistoryEntry,
            val position: Int
        ) : Intent2

        /**
         * Carries no entry or position because it refers to the whole history.
         */
        data object ClearHistoryClicked : Intent2
    }
}
