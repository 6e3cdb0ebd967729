/*
 * Converts the explanatory content of a product-screen choice to and from
 * ProductScreenQuery.Content. Every field is optional. title and explanation are nullable strings,
 * and explanationBullets is a nullable list. type goes through RegionEnumAdapter into
 * ChoiceContentType2, and specialist is a nested object handled by ImageAdapter2. Because nothing
 * is required, read has no missing-field checks, and absent keys alone never make it fail.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import adapters.RegionEnumAdapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.ChoiceContentType2
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object ProductContentAdapter : ResponseAdapter<ProductScreenQuery.Content> {
    val RESPONSE_NAMES = listOf(
            "title",
            "explanation",
            "explanationBullets",
            "type",
            "specialist")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Content) {
        writer.name("title")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("explanation")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.explanation)
        writer.name("explanationBullets")
        // The list itself may be null, but its elements go through stringAdapter with no nullable
        // wrapper, unlike title and explanation.
        Adapters.nullable(Adapters.list(Adapters.stringAdapter)).write(writer, customScalarAdapters, value.explanationBullets)
        writer.name("type")
        // type is decoded by RegionEnumAdapter, and the nullable wrapper lets a null type stay
        // null.
        Adapters.nullable(RegionEnumAdapter).write(writer, customScalarAdapters, value.type)
        writer.name("specialist")
        Adapters.nullable(Adapters.wrap(ImageAdapter2, false)).write(writer, customScalarAdapters, value.specialist)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Content {
        var title: String? = null
        var explanation: String? = null
        var explanationBullets: List<String>? = null
        var type: ChoiceContentType2? = null
        var specialist: ProductScreenQuery.Specialist? = null
        // Each branch assigns a value only when its key appears, so an empty object {} yields a
        // Content with all five fields null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> explanation = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> explanationBullets = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).read(reader, customScalarAdapters)
                3 -> type = Adapters.nullable(RegionEnumAdapter).read(reader, customScalarAdapters)
                4 -> specialist = Adapters.nullable(Adapters.wrap(ImageAdapter2, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Named arguments tie each value to its parameter, so reordering the constructor
        // parameters cannot silently swap title and explanation.
        return ProductScreenQuery.Content(
                title = title,
                explanation = explanation,
                explanationBullets = explanationBullets,
                type = type,
                specialist = specialist)
    }
}
