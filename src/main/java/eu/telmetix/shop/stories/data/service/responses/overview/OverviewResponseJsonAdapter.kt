/*
 * Converts OverviewResponse to and from JSON through Moshi. Nested header and commodity objects
 * are handled by adapters obtained from the same Moshi instance. fromJson scans keys in any order
 * and fills nullable locals. It then builds the response from whatever was found and skips unknown
 * keys together with their nested values. toJson writes the six keys in a fixed order. Gas,
 * electricity and feedIn all go through one shared commodity adapter, so the same decoding rules
 * apply to each block.
 */
package eu.telmetix.shop.stories.data.service.responses.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse
import java.io.IOException

class OverviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverviewResponse>() {
  /**
   * Indexes 0 to 5 follow this order and must match the when branches in fromJson; inserting a
   * name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "totalCost",
      "disclaimer", "gas", "electricity", "feedIn")

  /**
   * Each adapter is looked up once at construction and reused on every call; the last argument
   * only names the property in lookup error messages.
   */
  private val headerAdapter: JsonAdapter<MonthReportHeaderResponse?> =
      moshi.adapter(MonthReportHeaderResponse::class.java, emptySet(), "header")

  private val totalCostAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalCost")

  private val disclaimerAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "disclaimer")

  // Shared by "gas", "electricity" and "feedIn".
  private val commodityResponseAdapter: JsonAdapter<OverviewCommodityResponse?> =
      moshi.adapter(OverviewCommodityResponse::class.java, emptySet(), "gas")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OverviewResponse {
    // All six locals start null, so an empty object {} decodes to an OverviewResponse whose every
    // field is null.
    var header: MonthReportHeaderResponse? = null
    var totalCost: Double? = null
    var disclaimer: String? = null
    var gas: OverviewCommodityResponse? = null
    var electricity: OverviewCommodityResponse? = null
    var feedIn: OverviewCommodityResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors from nested decoding propagate out of this call and fail the whole response. For
        // example, a gas detail line lacking amount throws from the detail adapter.
        0 -> header = headerAdapter.fromJson(reader)
        1 -> totalCost = totalCostAdapter.fromJson(reader)
        2 -> disclaimer = disclaimerAdapter.fromJson(reader)
        3 -> gas = commodityResponseAdapter.fromJson(reader)
        4 -> electricity = commodityResponseAdapter.fromJson(reader)
        5 -> feedIn = commodityResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverviewResponse(
            header = header,
            totalCost = totalCost,
            disclaimer = disclaimer,
            gas = gas,
            electricity = electricity,
            feedIn = feedIn
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: OverviewResponse?) {
    // As with the commodity and detail adapters, a null top-level value is refused; wrapping with
    // nullSafe() is needed to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order on output is fixed by these calls and does not depend on the order the keys
    // arrived in when decoding.
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value.header)
    writer.name("totalCost")
    totalCostAdapter.toJson(writer, value.totalCost)
    writer.name("disclaimer")
    disclaimerAdapter.toJson(writer, value.disclaimer)
    writer.name("gas")
    commodityResponseAdapter.toJson(writer, value.gas)
    writer.name("electricity")
    commodityResponseAdapter.toJson(writer, value.electricity)
    writer.name("feedIn")
    commodityResponseAdapter.toJson(writer, value.feedIn)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the label, so the builder is sized once.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(OverviewResponse)") }
}
