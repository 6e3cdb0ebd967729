/*
 * Reads and writes the Product GraphQL type, field by field, delegating each value to the adapter
 * for its type. Enum fields go through the product state and kind adapters, nested objects go
 * through SalesPrice, TypedId and Usage adapters, and lists are built with list(). Writing emits
 * all seven fields in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapters4

import adapters.ProductKindAdapter
import adapters.ProductStateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductAdapter : Adapter<Product> {
  /**
   * The position of each name is the index selectName returns, so "usage" is 6. Reordering this
   * list means renumbering the when branches below to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf("state", "type", "id", "salesPrice", "images",
      "productConditions", "usage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product
      {
    var state: app.graphql.ProductState? = null
    var type: app.graphql.ProductKind? = null
    var id: String? = null
    var salesPrice: SalesPrice? = null
    var images: List<TypedId>? = null
    var productConditions: List<String>? = null
    var usage: Usage? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // state and type are nullable enums and are never reported as missing.
        0 -> state = ProductStateAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> type = ProductKindAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> salesPrice = SalesPriceAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        // Each element goes through obj(true) because TypedIdAdapter rewinds the reader to read
        // its image fragment. Neither the list nor its elements may be null.
        4 -> images = TypedIdAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        5 -> productConditions = StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        // usage is an optional object: a null value is accepted and never reported.
        6 -> usage = UsageAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // id, salesPrice, images and productConditions are required; state, type and usage may stay
    // null.
    if (id == null) {
      missingField(reader, "id")
    }

    if (salesPrice == null) {
      missingField(reader, "salesPrice")
    }

    if (images == null) {
      missingField(reader, "images")
    }

    if (productConditions == null) {
      missingField(reader, "productConditions")
    }

    return Product(
        state = state,
        type = type,
        id = id,
        salesPrice = salesPrice,
        images = images,
        productConditions = productConditions,
        usage = usage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product
  ) {
    writer.name("state")
    ProductStateAdapter.nullable().toJson(writer, customScalarAdapters,
        value.state)
    writer.name("type")
    ProductKindAdapter.nullable().toJson(writer, customScalarAdapters,
        value.type)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("salesPrice")
    SalesPriceAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.salesPrice)
    writer.name("images")
    TypedIdAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.images)
    writer.name("productConditions")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.productConditions)
    writer.name("usage")
    UsageAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.usage)
  }
}
