/*
 * Wraps the whole accessories section as one Groupie list item so it can sit in a parent list.
 * Binding hands the view model and the current view state to the embedded accessories view, which
 * reads both when it is attached.
 */
package eu.telmetix.shop.presentation.product.accessories

import android.view.View
import app.bindings.InflaterLayoutProductAccessorySecondary
import eu.telmetix.shop.R
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class AccessoriesItem(
    val viewState: AccessoriesView.ViewState,
    val intents: AccessoriesViewModel,
) : BindableItem<InflaterLayoutProductAccessorySecondary>() {

    override fun getLayout(): Int = R.layout.item_product_page_accessories

    /**
     * Any two AccessoriesItem instances count as the same row, so a new one is diffed as an update
     * of the old row rather than as a different row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is AccessoriesItem

    override fun bind(binding: InflaterLayoutProductAccessorySecondary, position: Int) {
        with(binding.accessoriesSecondary) {
            viewModel = this@AccessoriesItem.intents
            currentViewState = viewState
        }
    }

    override fun initializeViewBinding(view: View): InflaterLayoutProductAccessorySecondary =
        InflaterLayoutProductAccessorySecondary.bind(view)
}
