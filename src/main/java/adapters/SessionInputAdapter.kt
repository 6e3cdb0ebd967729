/*
 * Writes an AddProductWishlistMutationInput as a JSON object with sessionId, only when present,
 * followed by productId, which is always written. Reading one always throws IllegalStateException.
 */
package adapters

import app.analytics.core.ArgumentValue
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.AddProductWishlistMutationInput
import json.JsonReader
import json.JsonWriter

internal object SessionInputAdapter : ResponseAdapter<AddProductWishlistMutationInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProductWishlistMutationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductWishlistMutationInput) {
    // Locals let the `is` check smart-cast sessionId.
    val productId = value.productId
    val sessionId = value.sessionId
    // Anything other than GraphQLOptionalInputValue leaves the sessionId key out entirely, and a
    // present value must be a non-null string.
    if (sessionId is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("sessionId")
      Adapters.optional(Adapters.stringAdapter).toResponse(writer, customScalarAdapters, sessionId)
    }
    writer.name("productId")
    // productId has no presence check and goes out as a JSON integer.
    Adapters.intAdapter.toResponse(writer, customScalarAdapters, productId)
  }
}
