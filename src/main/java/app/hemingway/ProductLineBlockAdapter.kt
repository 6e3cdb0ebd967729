/*
 * Converts one Column of a product line comparison block to and from JSON with seven optional
 * fields: two strings, an image, a call to action and three lists of nested objects, each object
 * handled by its own adapter. fromJson stores each field as its name arrives and builds the Column
 * once selectName returns an index outside 0..6. toJson writes all seven names in the order of
 * RESPONSE_NAMES, writing each name even when its value is null.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.JsonReader2
import app.analytics.core.JsonWriter
import app.analytics.core.ResponseAdapter
import app.hemingway.HemingwayProductLineComparisonBlock.CallToAction
import app.hemingway.HemingwayProductLineComparisonBlock.Column
import app.hemingway.HemingwayProductLineComparisonBlock.Feature
import app.hemingway.HemingwayProductLineComparisonBlock.Image
import app.hemingway.HemingwayProductLineComparisonBlock.Product
import app.hemingway.HemingwayProductLineComparisonBlock.PropertyValue

public object ProductLineBlockAdapter : ResponseAdapter<Column> {
  /**
   * Index order matters, because the when branches in fromJson are keyed to these positions.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "image",
    "productLineName",
    "usp",
    "features",
    "propertyValues",
    "products",
    "callToAction"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Column {
    var image: Image? = null
    var productLineName: String? = null
    var usp: String? = null
    var features: List<Feature>? = null
    var propertyValues: List<PropertyValue>? = null
    var products: List<Product>? = null
    var callToAction: CallToAction? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> image = Adapters.nullable(Adapters.obj(ImageRefAdapter2, false)).fromJson(reader, customScalarAdapters)
        1 -> productLineName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> usp = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // List elements are parsed as nullable and then dropped when null, so [a, null, b] becomes
        // [a, b], while a null or missing list stays null and an empty list stays empty.
        3 -> features = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TextAdapter, false)))).fromJson(reader, customScalarAdapters)?.filterNotNull()
        4 -> propertyValues = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ValueAdapter, false)))).fromJson(reader, customScalarAdapters)?.filterNotNull()
        5 -> products = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SalesPriceAdapter, false)))).fromJson(reader, customScalarAdapters)?.filterNotNull()
        6 -> callToAction = Adapters.nullable(Adapters.obj(ActionRefAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every Column field is nullable, so no missing-field check is made, and an empty object
    // yields a Column of all nulls.
    return Column(
      image = image,
      productLineName = productLineName,
      usp = usp,
      features = features,
      propertyValues = propertyValues,
      products = products,
      callToAction = callToAction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Column,
  ) {
    writer.name("image")
    Adapters.nullable(Adapters.obj(ImageRefAdapter2, false)).toJson(writer, customScalarAdapters, value.image)
    writer.name("productLineName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.productLineName)
    writer.name("usp")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.usp)
    writer.name("features")
    // toJson writes the lists as they were filtered, so nulls dropped while reading do not come
    // back, and a round trip can shorten a list.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TextAdapter, false)))).toJson(writer, customScalarAdapters, value.features)
    writer.name("propertyValues")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ValueAdapter, false)))).toJson(writer, customScalarAdapters, value.propertyValues)
    writer.name("products")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SalesPriceAdapter, false)))).toJson(writer, customScalarAdapters, value.products)
    writer.name("callToAction")
    Adapters.nullable(Adapters.obj(ActionRefAdapter, true)).toJson(writer, customScalarAdapters, value.callToAction)
  }
}
