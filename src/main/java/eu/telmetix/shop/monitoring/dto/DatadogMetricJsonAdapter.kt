/*
 * Converts DatadogMetric to and from a JSON object keyed by snake_case names. Three delegate
 * adapters from the Moshi instance are resolved once and shared by the five fields. Decoding
 * gathers fields into nullable locals and a bitmask recording whether metric_type appeared. It
 * then builds the object directly or, when the default is needed, through a constructor found by
 * reflection and cached for later calls.
 */
package eu.telmetix.shop.monitoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DatadogMetricJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DatadogMetric>() {
  /**
   * Key order fixes the indices selectName returns below: 0 is timestamp, 4 is tag_list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "metric_type", "metric_name", "value", "tag_list")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "metricType")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "value")

  /**
   * Filled on the first decode that lacks metric_type; concurrent lookups yield equivalent
   * constructors, so a race is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<DatadogMetric>? = null

  /**
   * Capacity 35 equals the result length: 21 for the prefix with its bracket, 13 for the name, 1
   * for the closing bracket.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DatadogMetric").append(')')
  }

  override fun fromJson(reader: JsonReader): DatadogMetric {
    var timestamp: Long? = null
    var metricType: String? = null
    var metricName: String? = null
    var value: Float? = null
    var tagList: String? = null
    // All bits set means every parameter takes its default; bit 1 (value 2) is metricType.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null throws, even for metric_type; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> timestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
            "timestamp", reader)
        1 -> {
          metricType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("metricType",
              "metric_type", reader)
          // metric_type was present, so its default value is not needed
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> metricName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("metricName",
            "metric_name", reader)
        3 -> value = floatAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
            reader)
        4 -> tagList = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tagList",
            "tag_list", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when metric_type was read, so the plain constructor suffices; missing required
    // fields throw here.
    if (mask == 0xfffffffd.toInt()) {
      return DatadogMetric(
        timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
        metricType = metricType as String,
        metricName = metricName ?: throw missingProperty("metricName", "metric_name", reader),
        value = value ?: throw missingProperty("value__", "value", reader),
        tagList = tagList ?: throw missingProperty("tagList", "tag_list", reader)
      )
    }
    // The trailing Int and marker types pick the Kotlin constructor that applies defaults for each
    // set mask bit.
    val localConstructorRef = constructorRef ?:
        DatadogMetric::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, Float::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Example: without metric_type the mask stays -1, bit 1 is set, and metricType becomes "count"
    // despite the null passed.
    return localConstructorRef.newInstance(
        timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
        metricType,
        metricName ?: throw missingProperty("metricName", "metric_name", reader),
        value ?: throw missingProperty("value__", "value", reader),
        tagList ?: throw missingProperty("tagList", "tag_list", reader),
        mask,
        null
    )
  }

  /**
   * Writes all five keys in fixed order, metric_type even when it holds the default; null input
   * throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DatadogMetric?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("metric_type")
    stringAdapter.toJson(writer, value_.metricType)
    writer.name("metric_name")
    stringAdapter.toJson(writer, value_.metricName)
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.name("tag_list")
    stringAdapter.toJson(writer, value_.tagList)
    writer.endObject()
  }
}
