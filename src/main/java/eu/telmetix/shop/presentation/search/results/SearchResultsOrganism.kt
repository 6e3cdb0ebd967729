/*
 * Hosts the search results RecyclerView next to an empty-state view and merges scrolling and row
 * events into one SearchResultsIntent stream. The init block inflates the merge layout, requires
 * both children, stores the list in binding and gives it a vertical LinearLayoutManager, dividers
 * and an adapter. getIntents depends on that layout manager type. Rows report into intentSubject,
 * and only ItemClicked, CompareProduct and EnergyLabelClicked are mapped out of it, so other row
 * intents never reach the merged stream.
 */
package eu.telmetix.shop.presentation.search.results

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ao.ScrollEventSource
import ao.ScrollStateSource
import bf.mapToScrollIntent
import app.callbacks3.ViewLookup
import app.attributes.DividerDecoration
import eu.telmetix.shop.R
import app.bindings.SearchResultsBinding
import ls.ActionRelay
import xi1.Provider
import yh1.IntentFlow
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SearchResultsOrganism
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : ConstraintLayout(context, attrs, 0) {
        // Assigned once in init. getIntents reaches the list through its recycler property.
        val binding: SearchResultsBinding

        // Cleared on detach with clear() rather than dispose(), so it remains usable if the view
        // is attached again.
        val disposables: CompositeDisposable = CompositeDisposable()
        // The shared sink for row intents. Each call to getIntents builds new filtered streams
        // over this same source.
        val intentSubject: Provider<SearchResultItem.SearchResultItemIntent> = Provider()

        init {
            LayoutInflater.from(context).inflate(R.layout.merge_organism_search_results, this)
            val binding =
                object {
                    val ViewEmptyState: SearchEmptyResultOrganism =
                        ViewLookup.findChildViewById(this@SearchResultsOrganism, R.id.view_search_no_results)
                            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_search_no_results)}")
                    val ViewSearchResults: RecyclerView =
                        ViewLookup.findChildViewById(this@SearchResultsOrganism, R.id.view_search_results)
                            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_search_results)}")
                }

            // Wraps the root and the RecyclerView only. The empty-state view is checked for
            // existence but not stored.
            this.binding = SearchResultsBinding(this, binding.ViewSearchResults)

            binding.ViewSearchResults.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.ViewSearchResults.addItemDecoration(DividerDecoration(horizontalLine = true))

            binding.ViewSearchResults.adapter = ActionRelay()
        }

        fun getIntents(): IntentFlow<SearchResultsIntent> {
            // Throws ClassCastException if another code path has replaced the LinearLayoutManager
            // set in init.
            val layoutManager = binding.recycler.layoutManager as LinearLayoutManager

            // Each scroll-derived intent first drops any focus held inside this view.
            val startScrollFlow =
                ScrollEventSource(binding.recycler)
                    .mapToScrollIntent(layoutManager)
                    .doOnNext { clearFocus() }

            // Only a user drag produces StartScroll. Idle and settling states, which include
            // programmatic smooth scrolls, are filtered out.
            val scrollStateIntent =
                ScrollStateSource(binding.recycler)
                    .filter { it == RecyclerView.SCROLL_STATE_DRAGGING }
                    .map { SearchResultsIntent.StartScroll }

            val viewProductIntent =
                intentSubject
                    .ofType(SearchResultItem.SearchResultItemIntent.ItemClicked::class.java)
                    .map {
                        SearchResultsIntent.ViewProduct(it.productId)
                    }

            val compareToggledIntent =
                intentSubject
                    .ofType(SearchResultItem.SearchResultItemIntent.CompareProduct::class.java)
                    .map {
                        SearchResultsIntent.CompareProduct(
                            id = it.productId,
                            isSelected = it.isSelected,
                        )
                    }

            // The non-null URL from the row fits the nullable field of the outgoing intent.
            val energyLabelTappedIntent =
                intentSubject
                    .ofType(SearchResultItem.SearchResultItemIntent.EnergyLabelClicked::class.java)
                    .map {
                        SearchResultsIntent.EnergyLabelClicked(
                            imageUrl = it.imageUrl,
                        )
                    }

            // The five sources are interleaved as they emit, with no ordering between them.
            return IntentFlow
                .mergeArray(
                    startScrollFlow,
                    scrollStateIntent,
                    viewProductIntent,
                    compareToggledIntent,
                    energyLabelTappedIntent,
                )
        }

        // Clears the subscriptions before the framework detach runs.
        override fun onDetachedFromWindow() {
            disposables.clear()
            super.onDetachedFromWindow()
        }
    }
