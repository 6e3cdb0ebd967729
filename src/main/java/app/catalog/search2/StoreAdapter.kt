/*
 * Converts a store to and from StoreFragment. The read method b walks the keys, sends each index
 * to its field adapter (nested objects through AddressAdapter, ProductDetailsAdapter,
 * FacetFragmentAdapter, ScheduleAdapter and StoreDatesAdapter), then requires id, name and
 * storeDates. The write method a emits the same eight keys in the order of RESPONSE_NAMES, using
 * the same wrapper chains. The date-time field is the only one that uses the custom scalar
 * adapters: it is read through ReadUtil and written through customScalarAdapters.e.
 */
package app.catalog.search2

import app.graphql.DateTimeScalarType
import app.shop.adapters.ReadUtil
import java.time.ZonedDateTime

internal object StoreAdapter : bb.a_2<StoreFragment> {

    /**
     * The when in b maps the indices 0 to 7 to these names in this order; inserting or moving a
     * name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "address",
        "storeInformation",
        "todayOpeningHours",
        "schedules",
        "storeDates",
        "nextPickupDateTime"
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreFragment {
        var storeId: String? = null
        var name: String? = null
        var address: StoreFragment.Address? = null
        var storeInformation: StoreFragment.StoreInformation? = null
        var todayOpeningHours: StoreFragment.TodayOpeningHours? = null
        var schedules: List<StoreFragment.Schedule?>? = null
        var storeDates: StoreFragment.StoreDates? = null
        var nextPickupDateTime: ZonedDateTime? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The id value goes into storeId, and StoreFragment and the writer both use that
                // name.
                0 -> storeId = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                2 -> address = bb.b_2.b(bb.b_2.c(AddressAdapter, false)).b(reader, customScalarAdapters)
                3 -> storeInformation = bb.b_2.b(bb.b_2.c(ProductDetailsAdapter, false)).b(reader, customScalarAdapters)
                4 -> todayOpeningHours = bb.b_2.b(bb.b_2.c(FacetFragmentAdapter, true)).b(reader, customScalarAdapters)
                // Each schedule passes through ScheduleAdapter and is wrapped inside the list
                // wrapper, and the list gets an outer wrapper too, matching the type
                // List<Schedule?>?.
                5 -> schedules = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ScheduleAdapter, true)))).b(reader, customScalarAdapters)
                // Unlike the other object fields, storeDates has no outer bb.b_2.b wrapper, and it
                // is one of the three required fields checked below.
                6 -> storeDates = bb.b_2.c(StoreDatesAdapter, true).b(reader, customScalarAdapters)
                // The date-time is read through ReadUtil.read with the DateTimeScalarType, and
                // customScalarAdapters is passed in twice.
                7 -> nextPickupDateTime = ReadUtil.read(customScalarAdapters, DateTimeScalarType.scalarType, reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id, name and storeDates are checked; address, storeInformation, todayOpeningHours,
        // schedules and nextPickupDateTime may stay null.
        if (storeId == null) bb.g_2.b(reader, "id")
        if (name == null) bb.g_2.b(reader, "name")
        if (storeDates == null) bb.g_2.b(reader, "storeDates")

        return StoreFragment(
            storeId = storeId,
            name = name,
            address = address,
            storeInformation = storeInformation,
            todayOpeningHours = todayOpeningHours,
            schedules = schedules,
            storeDates = storeDates,
            nextPickupDateTime = nextPickupDateTime,
        )
    }

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: StoreFragment,
    ) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.storeId)
        writer.D("name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("address")
        bb.b_2.b(bb.b_2.c(AddressAdapter, false)).a(writer, customScalarAdapters, value.address)
        writer.D("storeInformation")
        bb.b_2.b(bb.b_2.c(ProductDetailsAdapter, false)).a(writer, customScalarAdapters, value.storeInformation)
        writer.D("todayOpeningHours")
        bb.b_2.b(bb.b_2.c(FacetFragmentAdapter, true)).a(writer, customScalarAdapters, value.todayOpeningHours)
        writer.D("schedules")
        bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ScheduleAdapter, true)))).a(writer, customScalarAdapters, value.schedules)
        writer.D("storeDates")
        bb.b_2.c(StoreDatesAdapter, true).a(writer, customScalarAdapters, value.storeDates)
        writer.D("nextPickupDateTime")
        // Writing looks up the ZonedDateTime adapter for DateTimeScalarType in
        // customScalarAdapters, which mirrors the ReadUtil path used in b.
        bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType)).a(writer, customScalarAdapters, value.nextPickupDateTime)
    }
}
