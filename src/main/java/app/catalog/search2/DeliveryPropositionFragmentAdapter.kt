/*
 * Reads a delivery proposition object into DeliveryPropositionFragment by matching each key
 * against RESPONSE_NAMES and decoding the value by the key's index. write sends the five fields
 * back in that same order. The two dates are decoded by the adapter that customScalarAdapters
 * holds for the DateTime scalar type, wrapped so it accepts null. The three flags use the nullable
 * boolean adapter.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.DateTimeScalarType
import json.JsonReader2
import json.JsonWriter
import java.time.ZonedDateTime

/**
 * Reads and writes the DeliveryProposition fragment's five nullable fields; the dates go through
 * the DateTime scalar's adapter.
 */
object DeliveryPropositionFragmentAdapter : ResponseAdapter<DeliveryPropositionFragment> {
  /**
   * Order matters: read maps indexes 0 to 4 to one field each. Inserting or reordering a name here
   * changes which variable a key fills.
   */
  val RESPONSE_NAMES = listOf("cutOff", "deliveryDate", "hasRestrictionsForLocation", "hasNextDayDelivery", "hasFreeDelivery")

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DeliveryPropositionFragment {
    var cutOff: ZonedDateTime? = null
    var deliveryDate: ZonedDateTime? = null
    var hasRestrictionsForLocation: Boolean? = null
    var hasNextDayDelivery: Boolean? = null
    var hasFreeDelivery: Boolean? = null
    // Keys may arrive in any order. Each match overwrites its variable, so a repeated key keeps
    // its last value, and the first result outside 0 to 4 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cutOff = Adapters.nullable(customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.scalarType)).read(reader, customScalarAdapters)
        1 -> deliveryDate = Adapters.nullable(customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.scalarType)).read(reader, customScalarAdapters)
        2 -> hasRestrictionsForLocation = Adapters.NullableBooleanAdapter.read(reader, customScalarAdapters)
        3 -> hasNextDayDelivery = Adapters.NullableBooleanAdapter.read(reader, customScalarAdapters)
        4 -> hasFreeDelivery = Adapters.NullableBooleanAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appeared leaves its field null, so an empty object gives a fragment with
    // all five fields null.
    return DeliveryPropositionFragment(
      cutOff = cutOff,
      deliveryDate = deliveryDate,
      hasRestrictionsForLocation = hasRestrictionsForLocation,
      hasNextDayDelivery = hasNextDayDelivery,
      hasFreeDelivery = hasFreeDelivery
    )
  }

  /**
   * Every key is written, including those whose value is null.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPropositionFragment) {
    writer.name("cutOff")
    Adapters.nullable(customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.scalarType)).write(writer, customScalarAdapters, value.cutOff)
    writer.name("deliveryDate")
    Adapters.nullable(customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.scalarType)).write(writer, customScalarAdapters, value.deliveryDate)
    writer.name("hasRestrictionsForLocation")
    Adapters.NullableBooleanAdapter.write(writer, customScalarAdapters, value.hasRestrictionsForLocation)
    writer.name("hasNextDayDelivery")
    Adapters.NullableBooleanAdapter.write(writer, customScalarAdapters, value.hasNextDayDelivery)
    writer.name("hasFreeDelivery")
    Adapters.NullableBooleanAdapter.write(writer, customScalarAdapters, value.hasFreeDelivery)
  }
}
