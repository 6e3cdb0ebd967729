/*
 * Reads and writes CalroRelResponse.StoreStock as a JSON object with availabilityState, store and
 * reservationPickupAvailableFrom, using an Int adapter, a StoreResponse adapter and a nullable
 * pickup adapter taken from the Moshi instance. fromJson accepts keys in any order and skips
 * unknown ones. It builds the StoreStock only after endObject, failing if availabilityState or
 * store is absent or null. toJson writes the three keys in declaration order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.data.store.dto.StoreResponse

/**
 * JsonAdapter for [CalroRelResponse.StoreStock].
 */
class CalroRelResponse_StoreStockJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalroRelResponse.StoreStock>() {
  /**
   * Positions 0, 1 and 2 here must match the when branches in fromJson; reordering the names
   * without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availabilityState", "store",
      "reservationPickupAvailableFrom")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availabilityState")

  private val storeResponseAdapter: JsonAdapter<StoreResponse> =
      moshi.adapter(StoreResponse::class.java, emptySet(), "store")

  private val nullableReservationPickupAvailabilityResponseAdapter:
      JsonAdapter<ReservationPickupAvailabilityResponse?> =
      moshi.adapter(ReservationPickupAvailabilityResponse::class.java, emptySet(),
      "reservationPickupAvailableFrom")

  override fun toString(): String = "GeneratedJsonAdapter(CalroRelResponse.StoreStock)"

  override fun fromJson(reader: JsonReader): CalroRelResponse.StoreStock {
    reader.beginObject()
    // These locals start null, so after the loop null means the key never appeared; for example,
    // an object holding only store fails on availabilityState.
    var availabilityState: Int? = null
    var store: StoreResponse? = null
    var reservationPickupAvailableFrom: ReservationPickupAvailabilityResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availabilityState = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availabilityState", "availabilityState", reader)
        1 -> store = storeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store",
            "store", reader)
        // Both an absent key and an explicit null leave the pickup time null, so the two cases
        // can't be told apart afterwards.
        2 ->
            reservationPickupAvailableFrom =
                nullableReservationPickupAvailabilityResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalroRelResponse.StoreStock(
        availabilityState = availabilityState ?: throw Util.missingProperty("availabilityState",
            "availabilityState", reader),
        store = store ?: throw Util.missingProperty("store", "store", reader),
        reservationPickupAvailableFrom = reservationPickupAvailableFrom
        )
  }

  override fun toJson(writer: JsonWriter, value_: CalroRelResponse.StoreStock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availabilityState")
    intAdapter.toJson(writer, value_.availabilityState)
    writer.name("store")
    storeResponseAdapter.toJson(writer, value_.store)
    writer.name("reservationPickupAvailableFrom")
    nullableReservationPickupAvailabilityResponseAdapter.toJson(writer,
        value_.reservationPickupAvailableFrom)
    writer.endObject()
  }
}
