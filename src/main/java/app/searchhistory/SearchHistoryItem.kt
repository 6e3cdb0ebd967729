/*
 * Shows one search history entry as a row in a Groupie list and turns taps on the row or on its
 * delete button into events. Both events go into the relay the item was built with, so the
 * component that owns that relay receives them. `isSameAs` returns true for any other
 * `SearchHistoryItem`, whatever its entry.
 */
package app.searchhistory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ItemSearchHistoryBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import androidx.viewbinding.ViewBindings
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.viewbinding.BindableItem

data class SearchHistoryItem(
    val entry: SearchHistoryEntry,
    val positionInAdapter: Int,
    val intents: PublishRelay<Intent2>
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_search_history

    override fun isSameAs(other: Item<*>) = other is SearchHistoryItem

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as ItemSearchHistoryBinding
        binding.itemTitle.text = entry.displayText
        binding.root.setOnClickListener {
            // The position sent is the `positionInAdapter` fixed when the item was built, not the
            // `position` argument that `bind` receives.
            intents.accept(Intent2.HistoryItemClicked(entry, positionInAdapter))
        }
        binding.deleteButton.setOnClickListener {
            intents.accept(Intent2.HistoryItemCrossClicked(entry, positionInAdapter))
        }
    }

    // Looks up the child views one by one and reports the first one that is missing.
    override fun initializeViewBinding(view: View): ViewBinding {
        // `id` always holds the view being looked up, so the exception names the first one
        // missing. For example, if the delete button is found but the text view is not, `id` is
        // `item_search_history_text` when the lookup fails.
        var id = R.id.item_search_history_delete
        val deleteButton = ViewBindings.findChildViewById(view, R.id.item_search_history_delete) as ImageView?
        if (deleteButton != null) {
            id = R.id.item_search_history_text
            val itemTitle = ViewBindings.findChildViewById(view, R.id.item_search_history_text) as TextView?
            if (itemTitle != null) {
                // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`.
                return ItemSearchHistoryBinding(deleteButton, itemTitle, view as ConstraintLayout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * These are events sent into `intents`, and each one carries the entry and the position
     * captured at construction.
     */
    sealed class Intent2 {
        data class HistoryItemClicked(
            val entry: SearchHistoryEntry,
            val positionInAdapter: Int
        ) : Intent2()

        data class HistoryItemCrossClicked(
            val entry: SearchHistoryEntry,
            val positionInAdapter: Int
        ) : Intent2()
    }
}
