/*
 * Converts DatadogMetricRequest to and from a JSON object with a single records array, delegating
 * each element to the adapter Moshi supplies for a List of DatadogMetric.
 */
package eu.telmetix.shop.monitoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DatadogMetricRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DatadogMetricRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records")

  /**
   * Built with newParameterizedType so Moshi resolves an adapter for the element type rather than
   * a raw List.
   */
  private val listOfDatadogMetricAdapter: JsonAdapter<List<DatadogMetric>> =
      moshi.adapter<List<DatadogMetric>>(Types.newParameterizedType(List::class.java,
      DatadogMetric::class.java), emptySet(), "records")

  /**
   * Capacity 42 equals the result length: 21 for the prefix, 20 for the name, 1 for the bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DatadogMetricRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): DatadogMetricRequest {
    var records: List<DatadogMetric>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null records value throws; other keys are skipped along with their values.
        0 -> records = listOfDatadogMetricAdapter.fromJson(reader) ?: throw unexpectedNull("records",
            "records", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing records key throws only after the whole object has been read.
    return DatadogMetricRequest(
        records = records ?: throw missingProperty("records", "records", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DatadogMetricRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    listOfDatadogMetricAdapter.toJson(writer, value_.records)
    writer.endObject()
  }
}
