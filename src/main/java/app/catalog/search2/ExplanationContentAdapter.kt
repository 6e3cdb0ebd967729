/*
 * Serialises the Content type: title, explanation, a list of bullet strings, a type enum and a
 * nested specialist object. Every field is nullable and none is checked after reading, so an
 * object with none of the five names still yields a Content with all fields null. The specialist
 * goes through ImageWrapperAdapter, which in turn reaches ParentTypeFragmentAdapter for its image.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SearchResultsProductsFragment.Content
import app.catalog.search2.SearchResultsProductsFragment.Specialist
import app.graphql.CoolbluesChoiceContentType2
import adapters.RegionEnumAdapter
import json.JsonReader2
import json.JsonWriter

object ExplanationContentAdapter : ResponseAdapter<Content> {
  val RESPONSE_NAMES = listOf("title", "explanation", "explanationBullets", "type", "specialist")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) {
    writer.name("title")
    Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.title)

    writer.name("explanation")
    Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.explanation)

    writer.name("explanationBullets")
    // Bullets are a list of strings.
    Adapters.nullable(Adapters.list(Adapters.StringAdapter)).write(writer, customScalarAdapters, value.explanationBullets)

    writer.name("type")
    // The type field is converted by RegionEnumAdapter in both directions; read passes the enum
    // type to nullable explicitly.
    Adapters.nullable(RegionEnumAdapter).write(writer, customScalarAdapters, value.type)

    writer.name("specialist")
    // The specialist is written as a nested object through ImageWrapperAdapter, or as null when
    // the value has none.
    Adapters.nullable(Adapters.obj(ImageWrapperAdapter, false)).write(writer, customScalarAdapters, value.specialist)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Content {
    var title: String? = null
    var explanation: String? = null
    var explanationBullets: List<String>? = null
    var type: CoolbluesChoiceContentType2? = null
    var specialist: Specialist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
        1 -> explanation = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
        // nullable wraps the whole list, not its items: a null list is accepted, but each bullet
        // is read with the non-null StringAdapter.
        2 -> explanationBullets = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).read(reader, customScalarAdapters)
        3 -> type = Adapters.nullable<CoolbluesChoiceContentType2>(RegionEnumAdapter).read(reader, customScalarAdapters)
        4 -> specialist = Adapters.nullable(Adapters.obj(ImageWrapperAdapter, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }

    return Content(
      title = title,
      explanation =  explanation,
      explanationBullets = explanationBullets,
      type = type,
      specialist = specialist
    )
  }
}
