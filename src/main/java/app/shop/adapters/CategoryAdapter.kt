/*
 * Converts category JSON to CategoryData and back, reading the five scalar fields directly and
 * passing each element of the products array to ProductAdapter2. fromJson stores fields in local
 * nullable vars as the reader reports them, then builds the result once the loop ends. toJson
 * writes the same six names in the same order.
 */
package app.shop.adapters

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import model.ResponseData.CategoryData
import model.ResponseData.ProductData

internal object CategoryAdapter : Adapter<CategoryData> {

  /**
   * The order sets the indices matched in fromJson: position 0 is id and position 5 is products,
   * so inserting or reordering a name means changing the when branches too.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "name",
    "description",
    "isValueOfCurrentProduct",
    "isRecommended",
    "products",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryData {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var isValueOfCurrentProduct: Boolean? = null
    var isRecommended: Boolean? = null
    var products: List<ProductData?>? = null

    // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
    // selectName result outside 0..5 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> isValueOfCurrentProduct = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isRecommended = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> products = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj<ProductData>(ProductAdapter2, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field except products is required. For example, input without isRecommended reaches
    // Assertions.missingField, while input without products yields products = null.
    return CategoryData(
      id = id ?: Assertions.missingField(reader, "id"),
      name = name ?: Assertions.missingField(reader, "name"),
      description = description ?: Assertions.missingField(reader, "description"),
      isValueOfCurrentProduct = isValueOfCurrentProduct ?: Assertions.missingField(reader, "isValueOfCurrentProduct"),
      isRecommended = isRecommended ?: Assertions.missingField(reader, "isRecommended"),
      products = products
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryData) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("isValueOfCurrentProduct")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isValueOfCurrentProduct)
    writer.name("isRecommended")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isRecommended)
    writer.name("products")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj<ProductData>(ProductAdapter2, false)))).toJson(writer, customScalarAdapters, value.products)
  }
}
