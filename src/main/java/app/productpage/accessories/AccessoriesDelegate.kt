/*
 * Supplies a list adapter row for the accessories section. It names the layout, recognizes
 * AccessoriesItem entries, creates the binding from an inflated view and, on each bind, hands the
 * accessories view the delegate's view model and view state. The same viewState and presenter are
 * reused for every position.
 */
package app.productpage.accessories

import android.view.View
import app.binding.adapter.ViewBindingAdapter
import app.binding.item.ViewItem
import app.bindings.AccessoriesBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.accessories.AccessoriesItem
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel

/**
 * Delegate which binds the accessories view to its view state and view model.
 */
class AccessoriesDelegate(
    val viewState: AccessoriesView.ViewState,
    val presenter: AccessoriesViewModel
) : ViewBindingAdapter<AccessoriesBinding>() {

    override fun getLayout() = R.layout.item_order_detail_page_accessories

    /**
     * Any AccessoriesItem matches, whatever its contents.
     */
    override fun isSameAs(item: ViewItem) = item is AccessoriesItem

    override fun bind(binding: AccessoriesBinding, position: Int) {
        val accessoriesView = binding.accessoriesView
        accessoriesView.viewModel = presenter
        accessoriesView.setCurrentViewState(viewState)
    }

    override fun createBinding(view: View): AccessoriesBinding = AccessoriesBinding.bind(view)
}
