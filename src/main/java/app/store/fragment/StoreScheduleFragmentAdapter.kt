/*
 * Converts StoreScheduleFragment to and from JSON. fromJson matches names against RESPONSE_NAMES
 * with selectName. scheduleDate uses the date scalar adapter from customScalarAdapters, isClosed
 * uses Adapters.booleanAdapter, and the two times go through ReadUtil.readFragment. When
 * selectName yields an index outside 0 to 3, fromJson checks the two required fields and builds
 * the fragment. toJson writes all four fields in the order of RESPONSE_NAMES.
 */
package app.store.fragment

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.DateScalarType
import app.graphql.TimeScalarType
import app.shop.adapters.ReadUtil
import json.JsonReader2
import json.JsonWriter
import java.time.LocalDate
import java.time.LocalTime

object StoreScheduleFragmentAdapter : ResponseAdapter<StoreScheduleFragment> {
    private val RESPONSE_NAMES = listOf("scheduleDate", "isClosed", "openTime", "closeTime")

    // RESPONSE_NAMES under the name that TypedNodeAdapter gives it.
    val fieldNames: List<String> get() = RESPONSE_NAMES

    /**
     * Locals are nullable even for the required fields, so their absence can be detected at the
     * end. A repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreScheduleFragment {
        var scheduleDate: LocalDate? = null
        var isClosed: Boolean? = null
        var openTime: LocalTime? = null
        var closeTime: LocalTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // scheduleDate is read straight from the date adapter, unlike the times, which
                // pass through readFragment and a cast to LocalTime?.
                0 -> scheduleDate = customScalarAdapters.adapterFor<LocalDate>(DateScalarType.scalarType).fromJson(reader, customScalarAdapters)
                1 -> isClosed = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> openTime = ReadUtil.readFragment(customScalarAdapters, TimeScalarType.scalarType, reader, customScalarAdapters) as LocalTime?
                3 -> closeTime = ReadUtil.readFragment(customScalarAdapters, TimeScalarType.scalarType, reader, customScalarAdapters) as LocalTime?
                else -> {
                    // scheduleDate is checked before isClosed, so input lacking both names
                    // scheduleDate. An object with scheduleDate and isClosed true but no times
                    // builds a fragment whose openTime and closeTime are null.
                    val _scheduleDate = scheduleDate
                    if (_scheduleDate != null) {
                        val _isClosed = isClosed
                        if (_isClosed != null) {
                            return StoreScheduleFragment(_scheduleDate, _isClosed, openTime, closeTime)
                        } else {
                            throwMissingField(reader, "isClosed")
                        }
                    } else {
                        throwMissingField(reader, "scheduleDate")
                    }
                }
            }
        }
    }

    /**
     * The required date and flag go to their bare adapters, while openTime and closeTime are
     * wrapped in Adapters.nullable because they can be null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreScheduleFragment) {
        writer.name("scheduleDate")
        customScalarAdapters.adapterFor<LocalDate>(DateScalarType.scalarType).toJson(writer, customScalarAdapters, value.scheduleDate)
        writer.name("isClosed")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
        writer.name("openTime")
        Adapters.nullable<LocalTime>(customScalarAdapters.adapterFor(TimeScalarType.scalarType)).toJson(writer, customScalarAdapters, value.openTime)
        writer.name("closeTime")
        Adapters.nullable<LocalTime>(customScalarAdapters.adapterFor(TimeScalarType.scalarType)).toJson(writer, customScalarAdapters, value.closeTime)
    }
}
