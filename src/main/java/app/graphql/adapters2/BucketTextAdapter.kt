/*
 * Converts between a JSON object and SecondChanceProductQuery.Usage, whose only field is the
 * nullable string bucketText. fromJson scans the object's names and keeps the last bucketText it
 * sees. toJson writes only the key and its value, so the caller must already have opened the
 * enclosing object.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BucketTextAdapter: Adapter<SecondChanceProductQuery.Usage> {
  val RESPONSE_NAMES: List<String> = listOf("bucketText")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Usage {
    var bucketText: kotlin.String? = null
    while (true) {
      // selectName gives the index of the matched name in RESPONSE_NAMES, and any result other
      // than 0 ends the loop.
      when (reader.selectName(BucketTextAdapter.RESPONSE_NAMES)) {
        0 -> bucketText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key and an explicit JSON null both leave bucketText null, and no missing-field
    // check applies.
    return SecondChanceProductQuery.Usage(
      bucketText = bucketText
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecondChanceProductQuery.Usage
  ) {
    writer.name("bucketText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bucketText)

  }
}
