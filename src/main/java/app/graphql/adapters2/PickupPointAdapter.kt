/*
 * Maps a store entry of StoreStockByProductQuery to and from JSON. read fills six locals from the
 * fields named in RESPONSE_NAMES, hands the nested objects to AddressAdapter, SectionTypeAdapter
 * and TypedNodeAdapter, and then builds the Store. write emits the same six fields in the same
 * order, using matching adapter chains. Only id and name go through missingField; the other four
 * may end up null.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.list
import app.analytics.core.missingField
import app.analytics.core.nullable
import app.analytics.core.obj
import app.analytics.core.stringAdapter
import app.graphql.DateTimeScalarType
import app.shop.adapters.ReadUtil
import json.JsonReader
import json.JsonWriter
import java.time.ZonedDateTime

object PickupPointAdapter : ResponseAdapter<StoreStockByProductQuery.Store> {
  val RESPONSE_NAMES = listOf("id", "name", "address", "todayOpeningHours", "schedules", "nextPickupDateTime")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.Store {
    var id: String? = null
    var name: String? = null
    var address: StoreStockByProductQuery.Address? = null
    var todayOpeningHours: StoreStockByProductQuery.TodayOpeningHours? = null
    var schedules: List<StoreStockByProductQuery.Schedule?>? = null
    var nextPickupDateTime: ZonedDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = stringAdapter.read(reader, customScalarAdapters)
        1 -> name = stringAdapter.read(reader, customScalarAdapters)
        2 -> address = nullable(obj(AddressAdapter, false)).read(reader, customScalarAdapters)
        3 -> todayOpeningHours = nullable(obj(SectionTypeAdapter, true)).read(reader, customScalarAdapters)
        // The whole schedules list may be null, and so may each element, because its type is
        // Schedule?; that is why nullable wraps both the list and the element adapter.
        4 -> schedules = nullable(list(nullable(obj(TypedNodeAdapter, true)))).read(reader, customScalarAdapters)
        // The date-time is read through ReadUtil with DateTimeScalarType.scalarType, and the
        // result is cast to ZonedDateTime?. A null passes the cast, while a non-null value of
        // another type throws ClassCastException.
        5 -> nextPickupDateTime = ReadUtil.read(customScalarAdapters, DateTimeScalarType.scalarType, reader, customScalarAdapters) as ZonedDateTime?
        else -> break
      }
    }
    return StoreStockByProductQuery.Store(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      address = address,
      todayOpeningHours = todayOpeningHours,
      schedules = schedules,
      nextPickupDateTime = nextPickupDateTime,)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreStockByProductQuery.Store) {
    writer.name("id")
    stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("name")
    stringAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("address")
    nullable(obj(AddressAdapter, false)).write(writer, customScalarAdapters, value.address)
    writer.name("todayOpeningHours")
    nullable(obj(SectionTypeAdapter, true)).write(writer, customScalarAdapters, value.todayOpeningHours)
    writer.name("schedules")
    nullable(list(nullable(obj(TypedNodeAdapter, true)))).write(writer, customScalarAdapters, value.schedules)
    writer.name("nextPickupDateTime")
    // Writing uses the adapter that responseAdapterFor returns for the same scalar type, wrapped
    // in nullable to match the optional field.
    nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.scalarType)).write(writer, customScalarAdapters, value.nextPickupDateTime)
  }
}
