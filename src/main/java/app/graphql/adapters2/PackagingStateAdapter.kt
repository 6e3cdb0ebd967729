/*
 * Parses second-chance product inspection details in two passes over the same JSON object. First a
 * loop picks out __typename, then the reader is rewound and
 * SecondChanceProductInspectionDetailsAdapter reads the object again for the fragment fields.
 * Writing mirrors this order, emitting __typename before the fragment adapter adds its own fields.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SecondChanceProductInspectionDetailsAdapter
import json.JsonReader2
import json.JsonWriter

object PackagingStateAdapter :
  ResponseAdapter<SecondChanceProductQuery.InspectionDetails> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.InspectionDetails {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, the fragment adapter would start where the name loop stopped instead of
    // at the object's first field.
    reader.rewind()
    val inspectionDetails = SecondChanceProductInspectionDetailsAdapter.read(reader, customScalarAdapters)

    // The __typename check runs only after the fragment read, so a missing __typename is reported
    // after the second pass has already consumed the object.
    return SecondChanceProductQuery.InspectionDetails(
      __typename = typename ?: throwMissingField(reader, "__typename"),
      inspectionDetails = inspectionDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.InspectionDetails) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    SecondChanceProductInspectionDetailsAdapter.write(writer, customScalarAdapters, value.inspectionDetails)
  }
}
