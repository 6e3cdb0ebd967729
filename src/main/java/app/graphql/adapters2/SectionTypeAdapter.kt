/*
 * Builds StoreStockByProductQuery.TodayOpeningHours from one JSON object that is read twice. The
 * first pass reads __typename; after a rewind, OpeningHoursFragmentAdapter reads the fragment
 * fields. write emits __typename and lets the fragment adapter append its fields to the same
 * object.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.analytics.core.stringAdapter
import app.store.fragment.OpeningHoursFragmentAdapter
import json.JsonReader2
import json.JsonWriter

object SectionTypeAdapter : ResponseAdapter<StoreStockByProductQuery.TodayOpeningHours> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.TodayOpeningHours {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // This second pass runs before __typename is checked, so a missing __typename is reported
        // only after the fragment has been parsed.
        val openingHoursFragment = OpeningHoursFragmentAdapter.read(reader, customScalarAdapters)
        return StoreStockByProductQuery.TodayOpeningHours(
            __typename = __typename ?: missingField(reader, "__typename"),
            openingHoursFragment = openingHoursFragment
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreStockByProductQuery.TodayOpeningHours) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // Written without a key, so the fragment fields sit next to __typename in one flat object.
        OpeningHoursFragmentAdapter.write(writer, customScalarAdapters, value.openingHoursFragment)
    }
}
