/*
 * Reads and writes AccountResponse JSON with Moshi. fromJson matches each key against a fixed name
 * table and hands each value to a per-type adapter. It skips unknown keys and builds the object
 * only after the closing brace, once it has checked that customerId and accountId were present and
 * non-null. toJson writes all six properties in a fixed order through the same adapters.
 */
package eu.telmetix.shop.data.account.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.data.order.dto.OrderResponse

internal class AccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountResponse>() {
  /**
   * The position of each name is its index in fromJson's when branches; reordering these names
   * without changing those branches would store values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId",
      "customerFirstName", "accountId", "latestOrderInProgress", "preferredStockLocationId",
      "preferredStockLocationName")

  /**
   * Shared by customerId and accountId; fromJson rejects a null result from it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "customerId")

  /**
   * Shared by the three optional string properties; the name passed is only that of the first.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerFirstName")

  private val nullableOrderResponseAdapter: JsonAdapter<OrderResponse?> =
      moshi.adapter(OrderResponse::class.java, emptySet(), "latestOrderInProgress")

  override fun toString(): String = buildString(37) { append("""GeneratedJsonAdapter(AccountResponse)""") }

  override fun fromJson(reader: JsonReader): AccountResponse {
    reader.beginObject()
    // The locals start as null and stay null until their key is read, so after the loop a required
    // key that never appeared can be told apart from a value.
    var customerId: String? = null
    var customerFirstName: String? = null
    var accountId: String? = null
    var latestOrderInProgress: OrderResponse? = null
    var preferredStockLocationId: String? = null
    var preferredStockLocationName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once through unexpectedNull,
        // while a key that never appears fails after the loop through missingProperty.
        0 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader)
        1 -> customerFirstName = nullableStringAdapter.fromJson(reader)
        2 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
        3 -> latestOrderInProgress = nullableOrderResponseAdapter.fromJson(reader)
        4 -> preferredStockLocationId = nullableStringAdapter.fromJson(reader)
        5 -> preferredStockLocationName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Index -1 means the key is not in options; both the name and its value must be
          // consumed, or the next selectName would read the wrong token.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, its last value wins, because each branch overwrites the local.
    return AccountResponse(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        customerFirstName = customerFirstName,
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        latestOrderInProgress = latestOrderInProgress,
        preferredStockLocationId = preferredStockLocationId,
        preferredStockLocationName = preferredStockLocationName)
  }

  override fun toJson(writer: JsonWriter, value_: AccountResponse?) {
    // Checked before beginObject, so a null value never leaves a half-written object in the
    // writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("customerFirstName")
    nullableStringAdapter.toJson(writer, value_.customerFirstName)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("latestOrderInProgress")
    nullableOrderResponseAdapter.toJson(writer, value_.latestOrderInProgress)
    writer.name("preferredStockLocationId")
    nullableStringAdapter.toJson(writer, value_.preferredStockLocationId)
    writer.name("preferredStockLocationName")
    nullableStringAdapter.toJson(writer, value_.preferredStockLocationName)
    writer.endObject()
  }
}
