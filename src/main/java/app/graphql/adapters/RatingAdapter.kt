/*
 * Maps ConfiguratorProductFragment.ReviewMetaData to and from a JSON object with two required
 * fields, a double averageRating and an int count. toJson writes averageRating first, then count.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.functional.Lists
import json.JsonReader
import json.JsonWriter

@SuppressWarnings("unused") object RatingAdapter : ResponseAdapter<ConfiguratorProductFragment.ReviewMetaData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfiguratorProductFragment.ReviewMetaData {
    var averageRating: Double? = null
    var count: Int? = null

    loop@ while (true) {
      // The branch numbers are positions in RESPONSE_FIELDS: 0 is averageRating and 1 is count.
      // Reordering that list without changing these branches would swap the values.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> averageRating = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fields are checked in order. {"averageRating": 4.5} alone fails at
    // throwMissingField("count"), while {"averageRating": 4.5, "count": 12} gives
    // ReviewMetaData(4.5, 12).
    return ConfiguratorProductFragment.ReviewMetaData(
      averageRating = averageRating ?: reader.throwMissingField("averageRating"),
      count = count ?: reader.throwMissingField("count")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfiguratorProductFragment.ReviewMetaData
  ) {
    writer.name("averageRating")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("count")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
  }

  val RESPONSE_FIELDS: List<String> = Lists.listOf(
    "averageRating", "count"
  )
}
