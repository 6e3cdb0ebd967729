/*
 * Shows one catalog entry as a list row with its title and turns taps on the row into ItemClicked
 * events pushed into a relay supplied by the caller. Each bind creates a new click observer and
 * adds it to the item's own disposable container, and the override m calls d on that container
 * before delegating to the parent. For diffing, two items count as the same row when their entry
 * ids match.
 */
package eu.telmetix.shop.presentation.search.catalog

import android.view.View
import catalog.CatalogItemState
import databinding.ItemCatalogBinding
import eu.telmetix.shop.R
import com.xwray.groupie.Item
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.kotlin.addTo
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.viewbinding.BindableItem

/**
 * As a data class, equality also compares the relay, so two items with equal state but different
 * relays are not equal.
 */
internal data class CatalogItem(
    val viewState: CatalogItemState,
    val buttonClickIntents: PublishRelay<Event.ItemClicked>,
) : BindableItem<ItemCatalogBinding>() {

    /**
     * A per-item container for the click observers created in bind; it belongs to the item rather
     * than to the view it is bound to.
     */
    private val disposables = CompositeDisposable()

    sealed class Event {
        data class ItemClicked(val viewState: CatalogItemState) : Event()
    }

    override fun getLayout(): Int = R.layout.item_catalog

    /**
     * Only the id decides row identity, so a changed title still counts as the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is CatalogItem && viewState.id == other.viewState.id

    override fun m(viewHolder: ms.b_2<ItemCatalogBinding>) {
        disposables.d()
        super.m(viewHolder)
    }

    override fun bind(viewBinding: ItemCatalogBinding, position: Int) {
        with(viewBinding) {
            viewCatalogTitle.text = viewState.title

            // Clicks on the whole row are forwarded as ItemClicked events
            val clickObserver = LambdaObserver<Any>(
                { buttonClickIntents.onNext(Event.ItemClicked(viewState)) },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,,
            Functions.emptyConsumer()
            )
            // Every click emits ItemClicked carrying the viewState captured when bind ran.
            root.clicks().e(clickObserver)
            // Adding the observer to disposables ties its lifetime to the item's other
            // subscriptions.
            clickObserver.addTo(disposables)
        }
    }

    override fun initializeViewBinding(view: View): ItemCatalogBinding = ItemCatalogBinding.bind(view)
}
