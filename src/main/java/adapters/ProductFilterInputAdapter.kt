/*
 * Writes AdCustomTargetingInput, which AdZoneInputAdapter nests under customTargeting, as a JSON
 * object whose four keys are all optional. A key appears only when its ArgumentValue is a
 * GraphQLOptionalInputValue, and keys come out in a fixed order. Reading one always throws.
 */
package adapters

import app.analytics.core.ArgumentValue
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.AdCustomTargetingInput
import json.JsonReader
import json.JsonWriter

internal object ProductFilterInputAdapter : ResponseAdapter<AdCustomTargetingInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdCustomTargetingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdCustomTargetingInput) {
    // Copying the properties into locals lets the `is` checks below smart-cast them for the
    // optional adapter calls.
    val productTypeId = value.productTypeId
    val brandId = value.brandId
    val isSubscriptionPage = value.isSubscriptionPage
    val subProductTypeId = value.subProductTypeId
    // For example, if only brandId is present, the output is {"brandId": ...}, and the other three
    // keys are absent rather than null.
    if (productTypeId is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("productTypeId")
      // nullableStringAdapter lets a present value carry null, which writes "productTypeId": null.
      Adapters.optional(Adapters.nullableStringAdapter).toResponse(writer, customScalarAdapters, productTypeId)
    }
    if (brandId is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("brandId")
      Adapters.optional(Adapters.nullableStringAdapter).toResponse(writer, customScalarAdapters, brandId)
    }
    if (isSubscriptionPage is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("isSubscriptionPage")
      // This is the only boolean field; the other three are strings.
      Adapters.optional(Adapters.NullableBooleanAdapter).toResponse(writer, customScalarAdapters, isSubscriptionPage)
    }
    if (subProductTypeId is ArgumentValue.GraphQLOptionalInputValue) {
      writer.name("subProductTypeId")
      Adapters.optional(Adapters.nullableStringAdapter).toResponse(writer, customScalarAdapters, subProductTypeId)
    }
  }
}
