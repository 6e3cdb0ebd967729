/*
 * Checks that the stock-availability subscription mutation reads its response JSON into the
 * generated Data tree. It also checks that a subscribe object lacking isSuccess is refused and
 * that the SubscribeInput is written as the input variable.
 */
package accessory.query

import app.graphql.SubscribeInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import com.apollographql.apollo3.exception.ApolloException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ActiveMailProductStockAvailabilitySubscriptionMutationTest {
    /**
     * JUnit makes a fresh instance per test, so each test gets its own mutation.
     */
    private val mutation = ActiveMailProductStockAvailabilitySubscriptionMutation(
        SubscribeInput(productId = "811234", email = "customer@example.com"),
    )

    @Test
    fun theServersAnswerIsReadIntoTheMutationsData() {
        val response = mutation.parseJsonResponse(
            """{"data":{"activeMail":{"subscribe":{"isSuccess":true}}}}""",
        )

        // The generated models compare by value, so the whole nested tree is checked at once.
        assertEquals(
            ActiveMailProductStockAvailabilitySubscriptionMutation.Data(
                ActiveMailProductStockAvailabilitySubscriptionMutation.ActiveMail(
                    ActiveMailProductStockAvailabilitySubscriptionMutation.Subscribe(isSuccess = true),
                ),
            ),
            response.data,
        )
    }

    @Test
    fun anAnswerWithoutIsSuccessIsRefused() {
        val error = assertThrows(ApolloException::class.java) {
            mutation.parseJsonResponse("""{"data":{"activeMail":{"subscribe":{}}}}""")
        }

        // Passing the message as the assertion text shows the actual wording when the expected
        // phrase is absent.
        assertTrue(error.message, error.message!!.contains("'isSuccess' is missing"))
    }

    @Test
    fun theSubscribeInputIsWrittenAsTheInputVariable() {
        // The string comparison is exact, so productId must come out before email.
        assertEquals(
            """{"input":{"productId":"811234","email":"customer@example.com"}}""",
            mutation.variablesJson(CustomScalarAdapters.Empty),
        )
    }
}
