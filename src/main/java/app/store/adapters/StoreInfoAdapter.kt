/*
 * Reads and writes one check-in store, the element type of the stores list. fromJson loops over
 * the object's keys and keeps each known field in a local variable. It then builds
 * CheckInSupportedStore and sends each required field that is still null to the missing-field
 * path. toJson writes the five fields back in the order of RESPONSE_NAMES. The nested opening
 * hours, schedules and dates go to their own adapters, each wrapped with the flag true.
 */
package app.store.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.checkin.query.QuaroMexStoresQuery
import json.JsonReader2
import json.JsonWriter

object StoreInfoAdapter : ResponseAdapter<QuaroMexStoresQuery.CheckInSupportedStore> {
    /**
     * Positions here are the indices matched in fromJson, where 0 is id and 4 is storeDates, so
     * reordering or inserting a name means changing the when branches too.
     */
    val RESPONSE_NAMES = listOf("id", "name", "todayOpeningHours", "schedules", "storeDates")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): QuaroMexStoresQuery.CheckInSupportedStore {
        // Each field starts null and stays null unless its key is seen; a repeated key overwrites
        // the earlier value.
        var id: String? = null
        var name: String? = null
        var todayOpeningHours: QuaroMexStoresQuery.TodayOpeningHours? = null
        var schedules: List<QuaroMexStoresQuery.Schedule?>? = null
        var storeDates: QuaroMexStoresQuery.StoreDates? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    todayOpeningHours =
                        Adapters.nullable(Adapters.wrap(TodayOpeningHoursAdapter, true))
                            .fromJson(reader, customScalarAdapters)
                // schedules may be null as a whole and may also hold null entries; for example,
                // [entry, null] keeps both elements.
                3 ->
                    schedules =
                        Adapters.nullable(
                            Adapters.list(
                                Adapters.nullable(Adapters.wrap(ScheduleAdapter, true))
                            )
                        ).fromJson(reader, customScalarAdapters)
                // storeDates has no nullable wrapper, unlike the two fields above, which makes it
                // required.
                4 ->
                    storeDates =
                        Adapters.wrap(StoreDatesAdapter, true)
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are checked in the order id, name, storeDates: for an object with only a name,
        // id is the field reported missing.
        return QuaroMexStoresQuery.CheckInSupportedStore(
            id =
                id
                    ?: DistanceFormatter.throwMissingField(
                        reader,
                        "id",
                    ),
            name =
                name
                    ?: DistanceFormatter.throwMissingField(
                        reader,
                        "name",
                    ),
            todayOpeningHours = todayOpeningHours,
            schedules = schedules,
            storeDates =
                storeDates
                    ?: DistanceFormatter.throwMissingField(
                        reader,
                        "storeDates",
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuaroMexStoresQuery.CheckInSupportedStore,
    ) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("todayOpeningHours")
        Adapters.nullable(Adapters.wrap(TodayOpeningHoursAdapter, true)).toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.todayOpeningHours
        )
        writer.name("schedules")
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(Adapters.wrap(ScheduleAdapter, true))
            )
        ).toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.schedules
        )
        writer.name("storeDates")
        Adapters.wrap(StoreDatesAdapter, true).toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.storeDates
        )
    }
}
