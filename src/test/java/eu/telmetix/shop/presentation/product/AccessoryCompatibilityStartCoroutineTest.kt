/*
 * Checks that AccessoryCompatibilityStartCoroutine passes a ProductEffect on to its handler lambda
 * and throws IllegalStateException for any other UiEffect.
 */
package eu.telmetix.shop.presentation.product

import app.mvi.UiEffect
import feedback.FeedbackRatingCategory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AccessoryCompatibilityStartCoroutineTest {
    @Test
    fun productEffectsReachTheProductHandlerAndOthersAreRefused() = runBlocking {
        val handled = mutableListOf<ProductEffect>()
        val handler = AccessoryCompatibilityStartCoroutine { handled += it }
        val effect = ProductEffect.ToFeedbackRatingBottomSheet(FeedbackRatingCategory.CALCULATE_TRADE_IN_VALUE)

        handler(effect)

        assertEquals(listOf<ProductEffect>(effect), handled)
        // The handler suspends, so it runs in a nested runBlocking inside the non-suspending
        // assertThrows lambda.
        assertThrows(IllegalStateException::class.java) { runBlocking { handler(object : UiEffect {}) } }
        // Makes Unit the value of runBlocking, since JUnit 4 needs a test method that returns
        // void.
        Unit
    }
}
