/*
 * Checks that DispatchAction's f() sends one intent to its l_2 target, chosen by the integer kind:
 * 0 sends WishListIconClicked and 2 sends OnOpenAllSpecificationsClicked.
 */
package app.home2

import app.product.ui3.ProductDetailsEvent
import eu.telmetix.shop.presentation.home.HomeIntent
import oj1.l_2
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchActionTest {
    @Test
    fun kindZeroSendsTheWishListClickAndAnyOtherKindTheAllSpecificationsClick() {
        val sent = mutableListOf<Any?>()
        // Records each argument passed to j in call order and returns null.
        val target = object : l_2<Any?, Any?> {
            override fun j(a1: Any?): Any? {
                sent += a1
                return null
            }
        }

        DispatchAction(0, target).f()
        DispatchAction(2, target).f()

        assertEquals(listOf(HomeIntent.WishListIconClicked, ProductDetailsEvent.OnOpenAllSpecificationsClicked), sent)
    }
}
