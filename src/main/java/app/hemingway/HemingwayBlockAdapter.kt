/*
 * Maps HemingwayVisualEntrancesBlock field by field: the loop sends each listed key to its
 * adapter. callToAction goes through ItemAdapter and entrances through TitleBlockAdapter, each
 * wrapped as a nullable object. Only id is required, so title, callToAction and entrances stay
 * null when absent. toJson writes all four names unconditionally.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object HemingwayBlockAdapter : ResponseAdapter<HemingwayVisualEntrancesBlock> {
  private val RESPONSE_NAMES = listOf(
    "id",
    "title",
    "callToAction",
    "entrances"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      HemingwayVisualEntrancesBlock {
    var id: String? = null
    var title: String? = null
    var callToAction: HemingwayVisualEntrancesBlock.CallToAction? = null
    var entrances: HemingwayVisualEntrancesBlock.Entrances? = null
    // Any selectName result outside 0 to 3 ends the loop. A key that appears twice keeps the later
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            callToAction = Adapters.nullable(Adapters.obj(ItemAdapter,
            true)).fromJson(reader, customScalarAdapters)
        3 ->
            entrances = Adapters.nullable(Adapters.obj(TitleBlockAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id reaches throwMissingField. For example, an object with only title and entrances
    // never builds a block.
    return HemingwayVisualEntrancesBlock(id = id ?: throwMissingField(reader, "id"), title = title,
        callToAction = callToAction, entrances = entrances)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HemingwayVisualEntrancesBlock,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("callToAction")
    Adapters.nullable(Adapters.obj(ItemAdapter, true)).toJson(writer, customScalarAdapters,
        value.callToAction)
    writer.name("entrances")
    Adapters.nullable(Adapters.obj(TitleBlockAdapter, true)).toJson(writer, customScalarAdapters,
        value.entrances)
  }
}
