/*
 * Checks that a page change to index 2 of three media moves the handler's current position, marks
 * only that medium selected and tracks a show event followed by a one-based next-step event.
 */
package eu.telmetix.shop.presentation.product.priberel

import app.analytics.events.ImageGalleryEvent2
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.priberel.MediaViewState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import product.image.ProductImageViewState
import shop.marker.Marker

class PribeRelActionHandlerTest {

    @Test
    fun `paging forward selects the new page and tracks a one-based next step`() {
        val tracked = mutableListOf<Marker>()
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) { tracked += event }
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }
        // Three media, t0 to t2; only the first starts selected.
        val medias = (0..2).map { MediaViewState("t$it", ProductImageViewState("i$it", null, null), "", false, it == 0) }
        val handler = PribeRelActionHandler(PribeRelBlockState(0, "p1", "Phone", medias), tracker)

        // processIntent suspends, so runBlocking waits until the state and the tracking are done.
        runBlocking { handler.processIntent(PribeRelAction.OnImagePageChanged(2)) }

        assertEquals(2, handler.state.value.currentPosition)
        assertEquals(listOf(false, false, true), handler.state.value.medias.map { it.isSelected })
        // Moving to index 2 of three media is tracked one-based as 3 with 3, after ShowContent.
        assertEquals(
            listOf(ImageGalleryEvent2.ShowContent, ImageGalleryEvent2.ClickNextPrevious(3, 3, direction = ImageGalleryEvent2.Direction.NEXT)),
            tracked,
        )
    }
}
