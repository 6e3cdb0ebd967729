/*
 * Maps the Specialist type, whose only field is a nullable image handled by
 * ParentTypeFragmentAdapter. It passes true as the second obj argument on both read and write,
 * unlike ExplanationContentAdapter, so the flag is the same across the round trip.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SearchResultsProductsFragment.Image
import app.catalog.search2.SearchResultsProductsFragment.Specialist
import json.JsonReader2
import json.JsonWriter

object ImageWrapperAdapter : ResponseAdapter<Specialist> {
  val RESPONSE_NAMES = listOf("image")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Specialist) {
    writer.name("image")
    Adapters.nullable(Adapters.obj(ParentTypeFragmentAdapter, true)).write(writer, customScalarAdapters, value.image)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Specialist {
    var image: Image? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent "image" name leaves image null, giving a Specialist with no image.
        0 -> image = Adapters.nullable(Adapters.obj(ParentTypeFragmentAdapter, true)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return Specialist(
      image = image
    )
  }
}
