/*
 * Reads and writes ProductType objects made of a nullable productTypeId, an image handled by
 * CdnUrlIdAdapter, and required singular and plural names. fromJson gathers values into nullable
 * locals until selectName reports no further listed name, then checks the required ones; write
 * emits the four fields in list order.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.CdnImage
import accessory.query.ProductScreenQuery.ProductType
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object ProductTypeAdapter : ResponseAdapter<ProductType> {
  /**
   * Each entry's index is a case in fromJson's when, so reordering this list without the branches
   * would read values into the wrong variables.
   */
  val RESPONSE_NAMES = listOf("productTypeId", "image", "singularName", "pluralName")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductType {
    var productTypeId: String? = null
    var image: CdnImage? = null
    var singularName: String? = null
    var pluralName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> productTypeId = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The image has no Adapters.nullable around it, unlike the optional fields, and a missing
        // image ends at missingField below.
        1 -> image = Adapters.wrap(CdnUrlIdAdapter, false).fromJson(reader, customScalarAdapters)
        2 -> singularName = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> pluralName = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }

    // Arguments are evaluated in order, so when image and singularName are both absent,
    // missingField is called for "image" first.
    return ProductType(
      productTypeId = productTypeId,
      image = image ?: missingField(reader, "image"),
      singularName = singularName ?: missingField(reader, "singularName"),
      pluralName = pluralName ?: missingField(reader, "pluralName"),
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductType) {
    writer.name("productTypeId")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.productTypeId)

    writer.name("image")
    Adapters.wrap(CdnUrlIdAdapter, false).write(writer, customScalarAdapters, value.image)

    writer.name("singularName")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.singularName)

    writer.name("pluralName")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.pluralName)
  }
}
