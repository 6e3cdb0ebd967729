/*
 * Serializes SubmitFeedbackMutationInput as a JSON object. The optional comment, fields, ratings
 * and tags are written first, and only when present. referrer and userSentiment are always written
 * last. Elements of the lists go through NameValueInputAdapter, RatingInputAdapter and
 * NameValueInputAdapter2, and reading one always throws.
 */
package adapters

import app.analytics.core.ArgumentValue
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.SubmitFeedbackMutationInput
import json.JsonReader
import json.JsonWriter

internal object ReviewInputAdapter : ResponseAdapter<SubmitFeedbackMutationInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackMutationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitFeedbackMutationInput) {
    // Locals let the `is` checks smart-cast each property to GraphQLOptionalInputValue.
    val userSentiment = value.userSentiment
    val tags = value.tags
    val ratings = value.ratings
    val fields = value.fields
    val referrer = value.referrer
    val comment = value.comment
    if (comment is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("comment")
      // Unlike the list fields, a present comment must be a non-null string, because stringAdapter
      // is not wrapped in nullable.
      Adapters.optional(Adapters.stringAdapter).toResponse(writer, customScalarAdapters, comment)
    }
    if (fields is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("fields")
      // Read the wrappers from the outside in: optional key, nullable list, list, nullable
      // element, element object. A present null writes "fields": null, and a list [x, null] writes
      // [{...}, null].
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(NameValueInputAdapter, false))))).toResponse(writer, customScalarAdapters, fields)
    }
    if (ratings is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("ratings")
      // Ratings use the same shape as fields, with RatingInputAdapter for each element.
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(RatingInputAdapter, false))))).toResponse(writer, customScalarAdapters, ratings)
    }
    if (tags is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("tags")
      // Tags use NameValueInputAdapter2, not the NameValueInputAdapter used for fields.
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(NameValueInputAdapter2, false))))).toResponse(writer, customScalarAdapters, tags)
    }
    writer.name("referrer")
    // referrer has no presence check, so its key always appears, and its value goes to anyAdapter
    // as is.
    Adapters.anyAdapter.toResponse(writer, customScalarAdapters, referrer)
    writer.name("userSentiment")
    // userSentiment is a required enum, written as its rawValue.
    writer.value(userSentiment.rawValue)
  }
}
