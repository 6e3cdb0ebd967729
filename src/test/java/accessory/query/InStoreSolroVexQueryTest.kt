/*
 * Checks that InStoreSolroVexQuery reads each entry of inStore.solroVex into a VisitReason, with
 * the category string mapped to the VisitReasonCategory enum. The second entry shows that a null
 * subReasonIds and a null category stay null.
 */
package accessory.query

import app.graphql.VisitReasonCategory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class InStoreSolroVexQueryTest {

    @Test
    fun theStoresVisitReasonsAreReadFromTheResponse() {
        val response = InStoreSolroVexQuery("211").parseJsonResponse(
            """
            {"data":{"inStore":{"solroVex":[
              {"id":"1","name":"Buy","isRoot":true,"subReasonIds":["2"],"displayLanneLio":true,"category":"DirectPurchase"},
              {"id":"2","name":"Laptops","isRoot":false,"subReasonIds":null,"displayLanneLio":false,"category":null}]}}}
            """.trimIndent(),
            CustomScalarAdapters.Empty,
        )

        // Data-class equality compares all six fields of each VisitReason, and the list order must
        // match the response order.
        assertEquals(
            listOf(
                InStoreSolroVexQuery.VisitReason("1", "Buy", true, listOf("2"), true, VisitReasonCategory.DirectPurchase),
                InStoreSolroVexQuery.VisitReason("2", "Laptops", false, null, false, null),
            ),
            response.data!!.inStore!!.solroVex,
        )
    }
}
