/*
 * Reads and writes a HemingwayTextImageXColumnsBlock field by field: read matches reader.L1
 * results against fieldNames, fills local variables and then builds the block, while write emits
 * the four fields in the same order. Columns go through ContentBlockAdapter and entrances through
 * ComparisonSectionAdapter, each wrapped in nullable and typed, so read and write must keep the
 * same wrapper chain.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.NullableStringAdapter
import app.analytics.core.StringAdapter
import app.analytics.core.list
import app.analytics.core.nullable
import app.analytics.core.throwMissingField
import app.analytics.core.typed
import fb.f_2 as JsonReader2
import fb.g_2 as JsonWriter
import app.hemingway.HemingwayTextImageXColumnsBlock.Column as ContentBlock
import app.hemingway.HemingwayTextImageXColumnsBlock.Entrances

object SectionAdapter {
    /**
     * The index of each name here is the branch number in read: 0 is id, 1 title, 2 columns, 3
     * entrances.
     */
    val fieldNames = listOf("id", "title", "columns", "entrances")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayTextImageXColumnsBlock {
        var id: String? = null
        var title: String? = null
        var columns: List<ContentBlock?>? = null
        var entrances: Entrances? = null

        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> {id = StringAdapter.fromJson(reader, customScalarAdapters)}
                1 -> {title = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
                // columns may be null as a whole and per element, and typed gets false here,
                // unlike the true passed for entrances.
                2 -> {columns = nullable(list(nullable(typed(ContentBlockAdapter, false)))).fromJson(reader, customScalarAdapters)}
                3 -> {entrances = nullable(typed(ComparisonSectionAdapter, true)).fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        // Only id is required; title, columns and entrances stay null when their branches never
        // ran.
        return HemingwayTextImageXColumnsBlock(
            id = id ?: throwMissingField(reader, "id"),
            title = title,
            columns = columns,
            entrances = entrances
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayTextImageXColumnsBlock) {
        writer.D("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.D("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.D("columns")
        nullable(list(nullable(typed(ContentBlockAdapter, false)))).toJson(writer, customScalarAdapters, value.columns)
        writer.D("entrances")
        nullable(typed(ComparisonSectionAdapter, true)).toJson(writer, customScalarAdapters, value.entrances)
    }

}
