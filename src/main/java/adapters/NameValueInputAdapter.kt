/*
 * Writes a SubmitFeedbackFieldMutationInput as a JSON object with a name key and a value key, and
 * reading one always throws. Both keys are always emitted, each from a null argument to
 * NullableAnyAdapter rather than from fields of value.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.SubmitFeedbackFieldMutationInput
import json.JsonReader
import json.JsonWriter

internal object NameValueInputAdapter : ResponseAdapter<SubmitFeedbackFieldMutationInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackFieldMutationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitFeedbackFieldMutationInput) {
    writer.name("name")
    // Passing null here puts a JSON null under name.
    Adapters.NullableAnyAdapter.toResponse(writer, customScalarAdapters, null)
    writer.name("value")
    Adapters.NullableAnyAdapter.toResponse(writer, customScalarAdapters, null)
  }
}
