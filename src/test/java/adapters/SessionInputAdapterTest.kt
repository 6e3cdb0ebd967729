/*
 * Writes AddProductWishlistMutationInput through SessionInputAdapter, wrapped by Adapters.obj,
 * into an okio Buffer and compares the JSON text. An input built with u0_2.b_2("session-3") gives
 * sessionId before productId. One built with u0_2.a_2 leaves the sessionId key out entirely.
 */
package adapters

import app.analytics.core.u0_2
import app.graphql.AddProductWishlistMutationInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionInputAdapterTest {
    private fun written(input: AddProductWishlistMutationInput): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { writer ->
            app.analytics.core.Adapters.obj(SessionInputAdapter, false).toJson(writer, CustomScalarAdapters.Empty, input)
        }
        // use has already closed the writer, so all of its output is in the buffer when it is
        // read.
        return buffer.readUtf8()
    }

    @Test
    fun givenSessionIsWrittenBeforeTheProduct() {
        assertEquals("""{"sessionId":"session-3","productId":42}""", written(AddProductWishlistMutationInput(u0_2.b_2("session-3"), 42)))
    }

    @Test
    fun absentSessionIsLeftOut() {
        assertEquals("""{"productId":42}""", written(AddProductWishlistMutationInput(u0_2.a_2, 42)))
    }
}
