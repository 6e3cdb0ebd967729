/*
 * Converts OverviewCommodityResponse to and from JSON objects through Moshi. fromJson reads keys
 * in any order and matches each name against a fixed option table. It passes each value to a
 * delegate adapter and drops unknown keys. toJson writes cost, usage and details in that fixed
 * order. Both directions need a non-null object at the top level.
 */
package eu.telmetix.shop.stories.data.service.responses.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class OverviewCommodityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverviewCommodityResponse>() {
  /**
   * Option indexes 0, 1 and 2 must line up with the when branches in fromJson; reordering these
   * names would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cost", "usage", "details")

  // Shared by "cost" and "usage".
  private val costAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cost")

  private val detailsAdapter: JsonAdapter<List<OverviewDetailResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OverviewDetailResponse::class.java),
      emptySet(), "details")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OverviewCommodityResponse {
    // Locals start null, so a key missing from the JSON leaves its property null instead of
    // failing the decode.
    var cost: Double? = null
    var usage: Double? = null
    var details: List<OverviewDetailResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name outside options; a key that appears twice simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> cost = costAdapter.fromJson(reader)
        1 -> usage = costAdapter.fromJson(reader)
        2 -> details = detailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverviewCommodityResponse(
        cost = cost,
        usage = usage,
        details = details
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: OverviewCommodityResponse?) {
    // A null top-level value is refused here; callers that must write null wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cost")
    costAdapter.toJson(writer, value.cost)
    writer.name("usage")
    costAdapter.toJson(writer, value.usage)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.endObject()
  }

  /**
   * The capacity 47 is exactly the length of the appended label, so the builder never grows.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(OverviewCommodityResponse)") }
}
