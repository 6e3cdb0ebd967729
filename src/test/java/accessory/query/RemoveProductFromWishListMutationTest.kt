/*
 * Checks the variables JSON that RemoveProductFromWishListMutation writes: the input object holds
 * the session id given through ArgumentValue.b_2, then the product id 42 as a number.
 */
package accessory.query

import app.analytics.core.ArgumentValue
import app.graphql.RemoveProductWishlistMutationInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.variablesJson
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoveProductFromWishListMutationTest {
    @Test
    fun theGivenSessionIsWrittenWithTheProduct() {
        assertEquals(
            """{"input":{"sessionId":"session-3","productId":42}}""",
            RemoveProductFromWishListMutation(RemoveProductWishlistMutationInput(ArgumentValue.b_2("session-3"), 42))
                .variablesJson(CustomScalarAdapters.Empty),
        )
    }
}
