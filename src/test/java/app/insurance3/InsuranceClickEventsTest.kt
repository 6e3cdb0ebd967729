/*
 * Checks that EventLambda and LinkClickHandler both report through one onEvent callback.
 * EventLambda sends an explanation click carrying the content's productId and productType plus the
 * clicked key. LinkClickHandler sends a read-more click carrying the URL.
 */
package app.insurance3

import app.insurance.ui.InsuranceEvent
import app.insurance.ui.InsuranceState
import org.junit.Assert.assertEquals
import org.junit.Test

class InsuranceClickEventsTest {
    @Test
    fun clicksInTheInsuranceBlockSendTheirEventsWithTheContentsIds() {
        val sent = mutableListOf<Any?>()
        val onEvent = { event: Any? -> sent += event }
        val content = InsuranceState.Content.DefaultContent(productId = "123", productType = "phone")

        // The leading 0 selects the explanation-click behaviour that this assertion expects.
        EventLambda(0, content, onEvent).invoke("theft")
        LinkClickHandler(onEvent).invoke("https://example.org/terms")

        assertEquals(
            listOf(
                InsuranceEvent.ExplanationClicked("123", "theft", "phone"),
                InsuranceEvent.ReadMoreClicked("https://example.org/terms"),
            ),
            sent,
        )
    }
}
