/*
 * Converts OpeningHoursFragment to and from JSON through the ResponseAdapter interface. fromJson
 * matches each name with reader.selectName against RESPONSE_NAMES and stores the matched value in
 * a local. It builds the fragment once selectName yields an index outside 0 to 2. toJson writes
 * the three properties back in the same fixed order and looks up the time and date scalar adapters
 * from customScalarAdapters on every call. Both directions rely on the order of RESPONSE_NAMES
 * matching the when branches.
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

object OpeningHoursFragmentAdapter : ResponseAdapter<OpeningHoursFragment> {
    private val RESPONSE_NAMES = listOf("openTime", "closeTime", "scheduleDate")

    // RESPONSE_NAMES under the name that SpecialistImageAdapter gives it.
    val fieldNames: List<String> get() = RESPONSE_NAMES

    /**
     * Locals start as null, so a field absent from the JSON stays null. If a name appears twice,
     * the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OpeningHoursFragment {
        var openTime: LocalTime? = null
        var closeTime: LocalTime? = null
        var scheduleDate: LocalDate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both times are read through ReadUtil.readFragment and cast to LocalTime?, so
                // either one may end up null without blocking the build.
                0 -> openTime = ReadUtil.readFragment(customScalarAdapters, TimeScalarType.scalarType, reader, customScalarAdapters) as LocalTime?
                1 -> closeTime = ReadUtil.readFragment(customScalarAdapters, TimeScalarType.scalarType, reader, customScalarAdapters) as LocalTime?
                2 -> scheduleDate = customScalarAdapters.adapterFor<LocalDate>(DateScalarType.scalarType).fromJson(reader, customScalarAdapters)
                else -> {
                    // Only scheduleDate is checked. An object holding just scheduleDate yields a
                    // fragment with both times null, while one lacking it goes to
                    // throwMissingField and no fragment is returned here.
                    val _scheduleDate = scheduleDate
                    if (_scheduleDate != null) {
                        return OpeningHoursFragment(openTime, closeTime, _scheduleDate)
                    } else {
                        throwMissingField(reader, "scheduleDate")
                    }
                }
            }
        }
    }

    /**
     * scheduleDate uses the bare date adapter because it is non-null, while each nullable time is
     * wrapped in Adapters.nullable.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningHoursFragment) {
        writer.name("openTime")
        Adapters.nullable<LocalTime>(customScalarAdapters.adapterFor(TimeScalarType.scalarType)).toJson(writer, customScalarAdapters, value.openTime)
        writer.name("closeTime")
        Adapters.nullable<LocalTime>(customScalarAdapters.adapterFor(TimeScalarType.scalarType)).toJson(writer, customScalarAdapters, value.closeTime)
        writer.name("scheduleDate")
        customScalarAdapters.adapterFor<LocalDate>(DateScalarType.scalarType).toJson(writer, customScalarAdapters, value.scheduleDate)
    }
}
