/*
 * Renders one order row straight into an inflated ItemOrderBinding, with no list or fragment
 * around it, then checks what the row shows and that a tap on its cancel view reaches the shared
 * event subject. The subject is subscribed through test() before binding, because a PublishSubject
 * keeps nothing for late subscribers.
 */
package eu.telmetix.shop.presentation.order

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.order4.OrderLineViewState
import app.order4.OrderViewState
import eu.telmetix.shop.databinding.ItemOrderBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderItemTest {

    @Test
    fun anOrderOfOneProductShowsItInlineAndForwardsTheCancelTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ItemOrderBinding.inflate(LayoutInflater.from(activity))
        val events = PublishSubject.create<OrderOverviewUiEvent>()
        val received = events.test()
        val line = OrderLineViewState("p1", "Kettle", null, 1, false)
        val order = OrderViewState("Order", 1, "€ 20", "7", "1 May", "Shipped", arrayListOf(line), true)

        OrderItem(order, events).bind(binding, 0)
        binding.viewCancelOrder.performClick()

        assertEquals("Kettle", binding.viewSingleProductText.text.toString())
        assertEquals("Shipped", binding.itemOrderStatus.text.toString())
        // With a single order line, the row shows that product's name in its own text view and
        // sets the content view to INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, binding.content.visibility)
        // The cancel event carries the order's fourth constructor argument, "7", as its id.
        received.assertValues(OrderOverviewUiEvent.CancelOrderPressed("7"))
    }
}
