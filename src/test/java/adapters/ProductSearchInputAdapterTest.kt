package adapters

import app.analytics.core.u0_2
import app.graphql.CustomerRelatedInformation
import app.graphql.PropositionRequestInput
import app.graphql.UseCase
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductSearchInputAdapterTest {
    @Test
    fun onlyTheGivenFieldsOfThePropositionRequestAreWritten() {
        val input = PropositionRequestInput(
            productIds = u0_2.b_2(listOf("804215")),
            useCase = u0_2.b_2(UseCase.MOBILEAPP),
            customer = u0_2.b_2(CustomerRelatedInformation(isLoggedIn = u0_2.b_2(true))),
        )
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use {
            app.analytics.core.Adapters.obj(ProductSearchInputAdapter, false).toJson(it, CustomScalarAdapters.Empty, input)
        }

        assertEquals("""{"productIds":["804215"],"useCase":"MOBILEAPP","customer":{"isLoggedIn":true}}""", buffer.readUtf8())
    }
}
