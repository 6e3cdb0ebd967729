/*
 * Renders one order as a Groupie list row and turns its clicks into OrderOverviewUiEvent values
 * pushed into a shared PublishSubject. bind shows the cancel controls only when the view state
 * enables them. It fills a nested adapter with the order lines and then shows either a single line
 * inline or the nested list. Every click subscription made in bind goes into one
 * CompositeDisposable that unbind clears, so a recycled row stops emitting events for its previous
 * order.
 */
package eu.telmetix.shop.presentation.order

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import eu.telmetix.shop.R
import eu.telmetix.shop.databinding.ItemOrderBinding
import extensions.setVisible
import images.loadImage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import app.mainscreen.ItemClickObservable
import app.order4.OrderLineItem
import app.order4.OrderViewState

data class OrderItem(
    val viewState: OrderViewState,
    val itemClickInteractions: PublishSubject<OrderOverviewUiEvent>,
) : BindableItem<ItemOrderBinding>() {

    /**
     * The nested adapter for the order lines lives as long as the item, so each bind updates it
     * instead of building a new one.
     */
    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
    /**
     * Holds the current binding's click subscriptions; clear() disposes them but leaves the
     * container usable for the next bind.
     */
    private val disposables = CompositeDisposable()

    // Only the view state takes part in equality.
    override fun equals(other: Any?): Boolean =
        other is OrderItem && viewState == other.viewState

    override fun getLayout() = R.layout.item_order

    /**
     * Rows are the same list entry when their order ids match, while equals on the view state
     * decides whether the content changed.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is OrderItem &&
        viewState.orderId == other.viewState.orderId

    override fun unbind(viewHolder: GroupieViewHolder<ItemOrderBinding>) {
        // Without this, a recycled view would keep sending events for this order alongside the new
        // one's.
        disposables.clear()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: ItemOrderBinding, position: Int) {
        with(viewBinding) {
            viewCancelOrder.setVisible(viewState.isCancelOrderEnabled)
            viewCancelOrderInformation.setVisible(viewState.isCancelOrderEnabled)
            // The cancel and cancel-information buttons each emit an event carrying this order's
            // id.
            viewCancelOrder.clicks()
                .subscribe {
                    itemClickInteractions.onNext(
                        OrderOverviewUiEvent.CancelOrderPressed(viewState.orderId),
                    )
                }
                .addTo(disposables)

            content.adapter = adapter
            disposables.add(
                viewCancelOrderInformation.clicks().subscribe {
                    itemClickInteractions.onNext(
                        OrderOverviewUiEvent.CancelOrderInformationPressed(viewState.orderId),
                    )
                },
            )

            val orderLines = viewState.orderLines
            // The nested list is filled even when a single line is shown inline, where the list
            // stays invisible.
            adapter.update(orderLines.map { OrderLineItem(it, null) })
            itemOrderDate.text = viewState.formattedDate
            itemOrderStatus.text = viewState.status

            // With exactly one line, for example size 1, the product is shown inline; zero lines
            // or two or more lines use the nested list, which shows empty for zero.
            val isSingleItem = orderLines.size == 1
            viewSingleProductText.setVisible(isSingleItem)
            viewSingleProductImage.setVisible(isSingleItem)

            if (isSingleItem) {
                // A single product is shown inline instead of in the list.
                content.visibility = View.INVISIBLE
                viewSingleProductText.text = orderLines[0].productName
                // When the line has no image view state, no image is loaded and the image view is
                // left untouched.
                orderLines[0].imageViewState?.let {
                    loadImage(
                        viewSingleProductImage,
                        it.highResUrl,
                        it.lowResUrl,
                    )
                }
            } else {
                content.visibility = View.VISIBLE
                // A click on any nested order line opens the same details as a tap on the row.
                disposables.add(
                    ItemClickObservable(adapter).ofType(OrderLineItem::class.java).subscribe {
                        itemClickInteractions.onNext(
                            OrderOverviewUiEvent.NavigateToDetailsPressed(
                                viewState.orderId,
                                viewState.formattedDate,
                            ),
                        )
                    },
                )
            }

            // Tapping anywhere on the row sends this order's id and formatted date for detail
            // navigation.
            disposables.add(
                root.clicks().subscribe {
                    itemClickInteractions.onNext(
                        OrderOverviewUiEvent.NavigateToDetailsPressed(
                            viewState.orderId,
                            viewState.formattedDate,
                        ),
                    )
                },
            )
        }
    }

    override fun initializeViewBinding(view: View) = ItemOrderBinding.bind(view)
}
