/*
 * Writes an AdRequestInput as JSON object fields for an outgoing request; it cannot be read back.
 * adZoneNames and platform are always written, while customTargeting is written only when it holds
 * a value.
 */
package adapters

import app.analytics.core.ArgumentValue
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.AdRequestInput
import json.JsonReader
import json.JsonWriter

internal object AdZoneInputAdapter : ResponseAdapter<AdRequestInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdRequestInput {
    // Input objects are only ever serialized, so every read attempt fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdRequestInput) {
    writer.name("adZoneNames")
    // The zone names go out as a JSON array of strings, and the list itself is required.
    Adapters.list(Adapters.stringAdapter).toResponse(writer, customScalarAdapters, value.adZoneNames)
    writer.name("platform")
    writer.value(value.platform.rawValue)
    val customTargeting = value.customTargeting
    // Any ArgumentValue other than GraphQLOptionalInputValue drops the key entirely, which is not
    // the same as sending an explicit null.
    if (customTargeting is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("customTargeting")
      // A present value may still be null; otherwise ProductFilterInputAdapter writes the nested
      // object.
      Adapters.optional(Adapters.nullable(Adapters.notNull(ProductFilterInputAdapter, false))).toResponse(writer, customScalarAdapters, customTargeting)
    }
  }
}
