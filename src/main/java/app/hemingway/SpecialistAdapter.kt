/*
 * Reads and writes the specialist footer block: a required specialist category, an optional author
 * image and author name, and a nullable list of links. FooterAdapter decodes the author image and
 * MediaBlockAdapter decodes the links, each wrapped in a buffered obj so those adapters can
 * rewind. toJson writes all four keys in responseNames order and writes null for any absent
 * optional value.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.hemingway.SpecialistFooterBlocks as SpecialistFooterBlock2
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SpecialistAdapter : Adapter<SpecialistFooterBlock2> {
    /**
     * The position of each name fixes its branch in fromJson, so this list and the when must
     * change together.
     */
    val responseNames: List<String> = listOf(
        "specialistCategory",
        "authorImage",
        "author",
        "links",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialistFooterBlock2 {
        var specialistCategory: String? = null
        var authorImage: SpecialistFooterBlock2.AuthorImage? = null
        var author: String? = null
        var links: List<SpecialistFooterBlock2.Link?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // specialistCategory uses the non-null StringAdapter and is the only field that
                // goes to missingField when absent.
                0 -> specialistCategory = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> authorImage = FooterAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both a null list and null entries inside it are kept; for example, [null, {...}]
                // yields a two-element list whose first item is null.
                3 -> links = MediaBlockAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return SpecialistFooterBlock2(
                    specialistCategory = specialistCategory ?: missingField(reader, "specialistCategory"),
                    authorImage = authorImage,
                    author = author,
                    links = links,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialistFooterBlock2) {
        writer.name("specialistCategory")
        StringAdapter.toJson(writer, customScalarAdapters, value.specialistCategory)
        writer.name("authorImage")
        FooterAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.authorImage)
        writer.name("author")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
        writer.name("links")
        MediaBlockAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.links)
    }
}
