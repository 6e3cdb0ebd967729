/*
 * Writes a RemoveProductWishlistMutationInput and refuses parsing. sessionId is optional: it is
 * converted with toOptional() and written only when it is Present. productId follows on every call
 * as a required Int.
 */
package adapters

import app.graphql.RemoveProductWishlistMutationInput
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SessionProductInputAdapter2 : Adapter<RemoveProductWishlistMutationInput> {
    /**
     * This always throws, because the type is only sent in requests.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveProductWishlistMutationInput
    ) {
        val sessionId = value.sessionId.toOptional()
        // An absent sessionId omits the key, and Present(null) writes "sessionId":null.
        if (sessionId is Optional.Present<*>) {
            writer.name("sessionId")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                sessionId as Optional.Present<String?>
            )
        }
        // productId is written unconditionally, so even an input without a session still produces
        // a valid object with at least this key.
        writer.name("productId")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.productId
        )
    }
}
