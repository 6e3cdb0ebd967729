/*
 * Maps HemingwayProduct.DeliveryProposition, whose single Boolean field is optional in both
 * directions. An absent or null hasNextDayDelivery reads as null, and toJson writes the name even
 * when the value is null.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object NextDayDeliveryAdapter : ResponseAdapter<HemingwayProduct.DeliveryProposition> {
  private val RESPONSE_NAMES = listOf(
    "hasNextDayDelivery"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      HemingwayProduct.DeliveryProposition {
    var hasNextDayDelivery: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextDayDelivery =
            Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an object with none of the listed keys still yields a
    // DeliveryProposition with a null flag.
    return HemingwayProduct.DeliveryProposition(hasNextDayDelivery = hasNextDayDelivery)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HemingwayProduct.DeliveryProposition,
  ) {
    writer.name("hasNextDayDelivery")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextDayDelivery)
  }
}
