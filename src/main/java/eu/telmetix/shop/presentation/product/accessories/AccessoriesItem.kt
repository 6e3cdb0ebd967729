package eu.telmetix.shop.presentation.product.accessories

import android.view.View
import app.bindings.InflaterLayoutProductAccessorySecondary
import eu.telmetix.shop.R
import com.xwray.groupie.Item

class AccessoriesItem(
    val viewState: AccessoriesView.ViewState,
    val intents: AccessoriesViewModel,
) : ms.a_2<InflaterLayoutProductAccessorySecondary>() {

    override fun i(): Int = R.layout.item_product_page_accessories

    /**
     * Any two AccessoriesItem instances count as the same item, so a new view state updates the
     * existing row in place instead of replacing it.
     */
    override fun l(other: Item<*>): Boolean = other is AccessoriesItem

    override fun n(binding: InflaterLayoutProductAccessorySecondary, position: Int) {
        with(binding.accessoriesSecondary) {
            // The view model and state are set here, before the view is attached, because
            // onAttachedToWindow needs both.
            viewModel = this@AccessoriesItem.intents
            currentViewState = viewState
        }
    }

    override fun q(view: View): InflaterLayoutProductAccessorySecondary =
        InflaterLayoutProductAccessorySecondary.bind(view)
}
