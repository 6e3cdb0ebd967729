/*
 * Checks that a YouTube thumbnail click sent to the handler comes out as one side effect that asks
 * for that video full screen.
 */
package eu.telmetix.shop.presentation.product.description

import app.analytics6.Tracker
import app.executor.BaseItemViewState
import eu.telmetix.shop.domain.product.Description
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import shop.marker.Marker

class ProductDescriptionBlockHandlerTest {

    @Test
    fun `a tapped YouTube thumbnail opens that video full screen`() {
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) = Unit
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }
        val handler = ProductDescriptionBlockHandler(
            ProductDescriptionBlockState("p1", Description.Plain("text")), tracker,
        )

        // Inside runBlocking the launched intent runs only once this body suspends in first(), so
        // the collector is already waiting on sideEffectFlow when the handler sends the effect.
        val effect = runBlocking {
            launch { handler.processIntent(ProductDescriptionAction.YoutubeThumbnailClicked("yt42")) }
            handler.sideEffectFlow.first()
        }

        // The video id given with the action, "yt42", must be the one carried by the navigation
        // event.
        assertEquals(ProductDescriptionEvent.NavigateToFullScreenVideo("yt42"), effect)
    }
}
