/*
 * Converts a PillsEntrance to and from JSON with three optional fields: callToAction and image go
 * through CtaUnionAdapter2 and SlideRefAdapter, and description is a plain nullable string.
 * fromJson fills local variables in whatever order the names arrive, and toJson writes them back
 * in the fixed order of RESPONSE_NAMES.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.JsonReader2
import app.analytics.core.JsonWriter
import app.analytics.core.Adapters
import app.analytics.core.ResponseAdapter
import app.hemingway.PillsEntrance.CallToAction
import app.hemingway.PillsEntrance.Image

public object CallToActionBlockAdapter2 : ResponseAdapter<PillsEntrance> {
  /**
   * The position of each name is the index that selectName returns and that the when branches
   * match, so reordering this list means renumbering those branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("callToAction", "description", "image")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PillsEntrance {
    var callToAction: CallToAction? = null
    var description: String? = null
    var image: Image? = null
    // The loop runs until selectName gives an index outside 0..2, and a field absent from the
    // input keeps its null, which PillsEntrance accepts.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> callToAction = Adapters.nullable(Adapters.obj(CtaUnionAdapter2, true)).fromJson(reader, customScalarAdapters)
        1 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> image = Adapters.nullable(Adapters.obj(SlideRefAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PillsEntrance(
      callToAction = callToAction,
      description = description,
      image = image
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PillsEntrance,
  ) {
    writer.name("callToAction")
    Adapters.nullable(Adapters.obj(CtaUnionAdapter2, true)).toJson(writer, customScalarAdapters, value.callToAction)
    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("image")
    Adapters.nullable(Adapters.obj(SlideRefAdapter, true)).toJson(writer, customScalarAdapters, value.image)
  }
}
