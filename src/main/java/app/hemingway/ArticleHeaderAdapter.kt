/*
 * Reads and writes the JSON form of an article header with five optional fields: title,
 * description, a nested image object, an author string and a last-modified date-time. fromJson
 * fills local variables while walking the object's keys and builds HeaderBlocks once the loop
 * ends. toJson writes all five keys back in the same fixed order, including those whose value is
 * null.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.DateTimeScalarType
import app.shop.adapters.ReadUtil
import fb.JsonReader2
import fb.JsonWriter
import java.time.ZonedDateTime

object ArticleHeaderAdapter : ResponseAdapter<HeaderBlocks> {
  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): HeaderBlocks {
    var title: String? = null
    var description: String? = null
    var image: HeaderBlocks.Image? = null
    var headerAuthor: String? = null
    var lastModified: ZonedDateTime? = null

    while (true) {
      // The returned index points into RESPONSE_NAMES, so the branch numbers must stay in step
      // with that list's order. Any other result ends the loop, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> image = Adapters.nullable(Adapters.adapterOf(CtaRefAdapter, true)).fromJson(reader, customScalarAdapters)
        3 -> headerAuthor = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
        // The date-time is decoded through the scalar registered for DateTimeScalarType. toJson
        // looks up the same registration with adapterFor.
        4 -> lastModified = ReadUtil.read(customScalarAdapters, DateTimeScalarType.scalarType, reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so keys missing from the input stay null here.
    return HeaderBlocks(
      title = title,
      description = description,
      image = image,
      headerAuthor = headerAuthor,
      lastModified = lastModified,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HeaderBlocks
  ) {
    writer.name("title")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("description")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("image")
    Adapters.nullable(Adapters.adapterOf(CtaRefAdapter, true)).toJson(writer, customScalarAdapters, value.image)

    writer.name("headerAuthor")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.headerAuthor)

    writer.name("lastModified")
    Adapters.nullable(customScalarAdapters.adapterFor(DateTimeScalarType.scalarType)).toJson(writer, customScalarAdapters, value.lastModified)
  }

  val RESPONSE_NAMES = listOf("title", "description", "image", "headerAuthor", "lastModified")
}
