/*
 * Reads and writes CategoryGroupResponse JSON field by field with Moshi. Key names are matched
 * through a precomputed options table, and each value goes to a delegate adapter for its type. id,
 * title and children must be present and non-null, imageId may be absent or null, and unknown keys
 * are skipped. Writing emits the keys in a fixed order.
 */
package eu.telmetix.shop.data.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryGroupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryGroupResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "children", "imageId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfCategoryResponseAdapter: JsonAdapter<List<CategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryResponse::class.java,
            ),
            emptySet(),
            "categories",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageId")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryGroupResponse)"

    override fun fromJson(reader: JsonReader): CategoryGroupResponse {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var categories: List<CategoryResponse>? = null
        var imageId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 to 3 follow the order passed
            // to Options.of; for example, "children" yields 2. -1 means any other key, whose name
            // and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id, title or children throws at once, naming both the
                // Kotlin property and the JSON key; these differ for categories, whose key is
                // children.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> categories = listOfCategoryResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categories",
                        "children",
                        reader,
                    )
                // imageId stays null both when the key is missing and when its value is null.
                3 -> imageId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key missing from the object leaves its local null and throws here after the
        // whole object has been read. When a key repeats, the last value read wins.
        return CategoryGroupResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            categories = categories ?: throw Util.missingProperty("categories", "children", reader),
            imageId = imageId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryGroupResponse?,
    ) {
        // Null is refused; callers must wrap the adapter with nullSafe to write a null group.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // The categories property is written under the key children, the same key fromJson reads,
        // so the output parses back.
        writer.name("children")
        listOfCategoryResponseAdapter.toJson(writer, value_.categories)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value_.imageId)
        writer.endObject()
    }
}
