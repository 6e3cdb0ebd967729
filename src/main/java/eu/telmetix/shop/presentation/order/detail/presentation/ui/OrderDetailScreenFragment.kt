package eu.telmetix.shop.presentation.order.detail.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.datetime.DateFormatter
import app.injection.FragmentInjector
import app.orderdetail.OrderDetailFragmentArgs
import app.address.Address
import app.order2.Order
import app.orders.OrderRepository
import databinding.FragmentOrderDetailBinding
import eu.telmetix.shop.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logging.Logger
import price.CurrencyFormatter
import price.PriceType
import javax.inject.Inject

/**
 * The order detail under the main graph's name, written beside the other versions of the screen
 * (`OrderDetailFragment.kt` here, an `MviFragment` of section items whose view model, state and
 * sections the tree holds nowhere; `../../OrderDetailFragment.kt` with its RxJava presenter): the
 * order of the overview's `orderId` ([OrderDetailFragmentArgs]) from the orders' server, as its
 * number, date, status, lines, total and addresses.
 */
class OrderDetailFragment : Fragment(R.layout.fragment_order_detail) {

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var priceFormatter: CurrencyFormatter

    @Inject
    lateinit var logger: Logger

    override fun onAttach(context: android.content.Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderId = OrderDetailFragmentArgs.fromBundle(requireArguments()).orderId
        val content = FragmentOrderDetailBinding.bind(view).viewOrderDetailContent as LinearLayout
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                show(content, orderRepository.getOrder(orderId))
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                logger.exception("Could not load order $orderId", exception, emptyMap())
                line(content, getString(R.string.message_error))
            }
        }
    }

    private fun show(content: LinearLayout, order: Order) {
        line(content, getString(R.string.order_detail_toolbar_title)).textSize = 20f
        line(content, order.orderId)
        line(content, dateFormatter.formatDateTime(order.orderDate))
        line(content, order.orderStatus)
        order.orderLines.forEach { line(content, "${it.quantity} × ${it.name}") }
        line(content, priceFormatter.format(order.totalPriceIncVat, PriceType.ACCOUNTING))
        val properties = order.properties ?: return
        properties.shipmentAddress?.let { address(content, R.string.order_detail_shipment_address, it) }
        properties.invoiceAddress?.let { address(content, R.string.order_detail_invoice_address, it) }
    }

    private fun address(content: LinearLayout, title: Int, address: Address) {
        line(content, getString(title))
        line(content, listOfNotNull(address.line1, address.line2, address.line3).joinToString("\n"))
    }

    private fun line(content: LinearLayout, text: String) = TextView(requireContext()).also {
        it.text = text
        it.setPadding(0, 8, 0, 8)
        content.addView(it)
    }
}
