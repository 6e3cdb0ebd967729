/*
 * Checks ConsentMutation's variables and response parsing without a network.
 */
package energy.consent

import app.analytics.core.ArgumentValue
import app.graphql.ConsentInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentMutationTest {

    @Test
    fun sendsOnlyTheGivenConsentsAndReadsTheOutcome() {
        val mutation = ConsentMutation(
            ConsentInput(contractLocationId = ArgumentValue.GraphQLOptionalInputValue("loc-1"), intervalConsent = ArgumentValue.GraphQLOptionalInputValue(true)),
        )

        // Only the two fields wrapped as present inputs appear in the map, and absent fields are
        // not written even as null; no custom scalars are involved, so the empty adapter set is
        // enough.
        assertEquals(
            mapOf("input" to mapOf("contractLocationId" to "loc-1", "intervalConsent" to true)),
            mutation.variables(CustomScalarAdapters.Empty).valueMap,
        )
        // data is nullable, so the check reads through safe calls and compares with true.
        val data = mutation.parseJsonResponse("""{"data":{"energy":{"consent":{"isSuccess":true}}}}""").data
        assertEquals(true, data?.energy?.consent?.isSuccess)
    }
}
