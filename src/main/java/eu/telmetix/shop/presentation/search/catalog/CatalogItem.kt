package eu.telmetix.shop.presentation.search.catalog

import android.view.View
import catalog.CatalogItemState
import databinding.ItemCatalogBinding
import eu.telmetix.shop.R
import com.xwray.groupie.Item

/**
 * Row item for one catalog entry; every click on the row is pushed to buttonClickIntents as an
 * ItemClicked carrying this row's state.
 */
internal data class CatalogItem(
    val viewState: CatalogItemState,
    val buttonClickIntents: xi1.a_2<Event.ItemClicked>,
) : ms.a_2<ItemCatalogBinding>() {

    private val disposables = bi1.a_2()

    sealed class Event {
        data class ItemClicked(val viewState: CatalogItemState) : Event()
    }

    override fun i(): Int = R.layout.item_catalog

    /**
     * Two items count as the same row when their state ids match, even if title or other fields
     * differ.
     */
    override fun l(other: Item<*>): Boolean =
        other is CatalogItem && viewState.id == other.viewState.id

    override fun m(viewHolder: ms.b_2<ItemCatalogBinding>) {
        // Disposing click subscriptions before the base unbind keeps a recycled view from firing
        // events for its previous item.
        disposables.d()
        super.m(viewHolder)
    }

    override fun n(viewBinding: ItemCatalogBinding, position: Int) {
        with(viewBinding) {
            viewCatalogTitle.text = viewState.title

            // Clicks on the whole row are forwarded as ItemClicked events
            val clickObserver = hi1.f_2<Any>(
                { buttonClickIntents.onNext(Event.ItemClicked(viewState)) },
                fi1.a_2.e,
                fi1.a_2.c,
            )
            bo.a_2.a(root).e(clickObserver)
            // Registering the observer in disposables lets m() cancel it when the row is unbound.
            c0.v_2.a(clickObserver, disposables)
        }
    }

    override fun q(view: View): ItemCatalogBinding = ItemCatalogBinding.bind(view)
}
