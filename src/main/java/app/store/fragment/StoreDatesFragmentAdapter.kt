/*
 * Converts StoreDatesFragment to and from JSON. Both dates are optional, so fromJson has no
 * required-field check and never calls throwMissingField. It fills the two dates from names
 * matched by selectName and returns as soon as selectName yields an index outside 0 to 1. toJson
 * writes both dates back through the date adapter wrapped in Adapters.nullable.
 */
package app.store.fragment

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.DateScalarType
import app.shop.adapters.ReadUtil
import json.JsonReader2
import json.JsonWriter
import java.time.LocalDate

object StoreDatesFragmentAdapter : ResponseAdapter<StoreDatesFragment> {
    private val RESPONSE_NAMES = listOf("visibleStartDate", "visibleEndDate")

    // RESPONSE_NAMES under the name that StoreDatesAdapter gives it.
    val fieldNames: List<String> get() = RESPONSE_NAMES

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreDatesFragment {
        var visibleStartDate: LocalDate? = null
        var visibleEndDate: LocalDate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> visibleStartDate = ReadUtil.readFragment(customScalarAdapters, DateScalarType.scalarType, reader, customScalarAdapters) as LocalDate?
                1 -> visibleEndDate = ReadUtil.readFragment(customScalarAdapters, DateScalarType.scalarType, reader, customScalarAdapters) as LocalDate?
                else -> return StoreDatesFragment(visibleStartDate, visibleEndDate)
            }
        }
    }

    /**
     * The output order follows RESPONSE_NAMES, and a null date is handed to the nullable wrapper
     * instead of the bare date adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreDatesFragment) {
        writer.name("visibleStartDate")
        Adapters.nullable<LocalDate>(customScalarAdapters.adapterFor(DateScalarType.scalarType)).toJson(writer, customScalarAdapters, value.visibleStartDate)
        writer.name("visibleEndDate")
        Adapters.nullable<LocalDate>(customScalarAdapters.adapterFor(DateScalarType.scalarType)).toJson(writer, customScalarAdapters, value.visibleEndDate)
    }
}
