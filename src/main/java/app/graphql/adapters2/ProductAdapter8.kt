/*
 * Converts the main product object of SecondChanceProductQuery between JSON and a MainProduct.
 * fromJson walks the object's keys and maps each one to its position in FIELD_NAMES. It passes
 * that value to a per-field adapter chain, most of them built on other adapters in this package,
 * and holds the results in locals. It then builds MainProduct and rejects any required field that
 * is missing. toJson writes the same 21 fields in FIELD_NAMES order with the same adapter chains,
 * so both directions agree. The object holds no mutable state, and FIELD_NAMES is its only field.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.shop.adapters.IndexedKeyUtil
import fb.JsonReader2
import fb.JsonWriter

object ProductAdapter8 : ResponseAdapter<SecondChanceProductQuery.MainProduct> {
  /**
   * A name's position in this list is the index that selectName returns and that the when in
   * fromJson switches on. Inserting or reordering a name here shifts every branch after it, so
   * keep this list in step with the branch numbers.
   */
  val FIELD_NAMES = listOf(
      "id",
      "name",
      "deliveryProposition",
      "personalPrice",
      "salesPrice",
      "images",
      "energyLabel",
      "hasUsbCChargerIncluded",
      "pageLayout",
      "accessoryCategories",
      "reviewMetaData",
      "reviewCollection",
      "properties",
      "galraNia",
      "mainText",
      "includedInBox",
      "manual",
      "subProducts",
      "productType",
      "primaryImage",
      "brand"
  )

  /**
   * Each local starts null and stays null if its key never appears. A key that appears twice keeps
   * the later value, since each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.MainProduct {
    var id: Int? = null
    var name: String? = null
    var deliveryProposition: SecondChanceProductQuery.DeliveryProposition? = null
    var personalPrice: SecondChanceProductQuery.PersonalPrice? = null
    var salesPrice: SecondChanceProductQuery.SalesPrice? = null
    var images: List<SecondChanceProductQuery.Image?>? = null
    var energyLabel: SecondChanceProductQuery.EnergyLabel? = null
    var hasUsbCChargerIncluded: Boolean? = null
    var pageLayout: SecondChanceProductQuery.PageLayout? = null
    var accessoryCategories: List<SecondChanceProductQuery.AccessoryCategory>? = null
    var reviewMetaData: SecondChanceProductQuery.ReviewMetaData? = null
    var reviewCollection: List<SecondChanceProductQuery.ReviewCollection?>? = null
    var properties: SecondChanceProductQuery.Properties? = null
    var galraNia: SecondChanceProductQuery.GalraNia? = null
    var mainText: String? = null
    var includedInBox: List<String?>? = null
    var manual: SecondChanceProductQuery.Manual? = null
    var subProducts: List<SecondChanceProductQuery.SubProduct?>? = null
    var productType: SecondChanceProductQuery.ProductType? = null
    var primaryImage: SecondChanceProductQuery.PrimaryImage? = null
    var brand: SecondChanceProductQuery.Brand? = null

    loop@ while (true) {
      // Any result other than 0 through 20 ends the loop, and the object is then treated as fully
      // read.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.INT_ADAPTER.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
        // A nullable wrapper lets the key carry null. The fields read without one are the ones
        // required in the constructor call below: id, name, salesPrice, accessoryCategories,
        // subProducts, productType and primaryImage.
        2 -> deliveryProposition = Adapters.nullable(Adapters.obj(TypedEntryAdapter, true)).fromJson(reader, customScalarAdapters)
        3 -> personalPrice = Adapters.nullable(Adapters.obj(PriceAdapter, false)).fromJson(reader, customScalarAdapters)
        4 -> salesPrice = Adapters.obj(IncludingVatPriceAdapter, false).fromJson(reader, customScalarAdapters)
        // images and reviewCollection allow both a null list and null elements.
        // accessoryCategories allows neither, and subProducts allows null elements but not a null
        // list.
        5 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameIdAdapter2, true)))).fromJson(reader, customScalarAdapters)
        6 -> energyLabel = Adapters.nullable(Adapters.obj(ProductSummaryAdapter, false)).fromJson(reader, customScalarAdapters)
        7 -> hasUsbCChargerIncluded = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> pageLayout = Adapters.nullable(Adapters.obj(LayoutsAdapter2, false)).fromJson(reader, customScalarAdapters)
        9 -> accessoryCategories = Adapters.list(Adapters.obj(TypenameDataAdapter, true)).fromJson(reader, customScalarAdapters)
        10 -> reviewMetaData = Adapters.nullable(Adapters.obj(TypenameAdapter3, true)).fromJson(reader, customScalarAdapters)
        11 -> reviewCollection = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductUnionAdapter, true)))).fromJson(reader, customScalarAdapters)
        12 -> properties = Adapters.nullable(Adapters.obj(TypenameWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
        13 -> galraNia = Adapters.nullable(Adapters.obj(TaldaNiaAdapter, false)).fromJson(reader, customScalarAdapters)
        14 -> mainText = Adapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters)
        15 -> includedInBox = Adapters.nullable(Adapters.list(Adapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters)
        16 -> manual = Adapters.nullable(Adapters.obj(ManualUrlAdapter, false)).fromJson(reader, customScalarAdapters)
        17 -> subProducts = Adapters.list(Adapters.nullable(Adapters.obj(NodeTypenameAdapter, true))).fromJson(reader, customScalarAdapters)
        18 -> productType = Adapters.obj(ConfiguratorImageAdapter, false).fromJson(reader, customScalarAdapters)
        19 -> primaryImage = Adapters.obj(IdentifiedNodeAdapter, true).fromJson(reader, customScalarAdapters)
        // brand is the last index, 20. Adding a field takes a new name at the end of FIELD_NAMES,
        // a branch 21 here, a slot in the constructor call and a write in toJson.
        20 -> brand = Adapters.nullable(Adapters.obj(NameAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If id, name, salesPrice, accessoryCategories, subProducts, productType or primaryImage was
    // never read, throwMissingField is called with the reader and that key. Every other field
    // passes through as is, and is null when absent.
    return SecondChanceProductQuery.MainProduct(
        id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
        name = name ?: DistanceFormatter.throwMissingField(reader, "name"),
        deliveryProposition = deliveryProposition,
        personalPrice = personalPrice,
        salesPrice = salesPrice ?: DistanceFormatter.throwMissingField(reader, "salesPrice"),
        images = images,
        energyLabel = energyLabel,
        hasUsbCChargerIncluded = hasUsbCChargerIncluded,
        pageLayout = pageLayout,
        accessoryCategories = accessoryCategories ?: DistanceFormatter.throwMissingField(reader, "accessoryCategories"),
        reviewMetaData = reviewMetaData,
        reviewCollection = reviewCollection,
        properties = properties,
        galraNia = galraNia,
        mainText = mainText,
        includedInBox = includedInBox,
        manual = manual,
        subProducts = subProducts ?: DistanceFormatter.throwMissingField(reader, "subProducts"),
        productType = productType ?: DistanceFormatter.throwMissingField(reader, "productType"),
        primaryImage = primaryImage ?: DistanceFormatter.throwMissingField(reader, "primaryImage"),
        brand = brand
    )
  }

  /**
   * Keys are written in FIELD_NAMES order, and every key is written, including optional ones whose
   * value is null; those null values go unchanged to their nullable wrappers.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecondChanceProductQuery.MainProduct
  ) {
    writer.name("id")
    // Writes the id and then the name of the next field
    IndexedKeyUtil.writeIndexed(value.id, Adapters.INT_ADAPTER, writer, customScalarAdapters, "name")
    // No writer.name call comes before this value, because its key was passed to writeIndexed just
    // above. The two calls must stay next to each other and in this order, or the name value ends
    // up under the wrong key.
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name)
    writer.name("deliveryProposition")
    Adapters.nullable(Adapters.obj(TypedEntryAdapter, true)).toJson(writer, customScalarAdapters, value.deliveryProposition)
    writer.name("personalPrice")
    Adapters.nullable(Adapters.obj(PriceAdapter, false)).toJson(writer, customScalarAdapters, value.personalPrice)
    writer.name("salesPrice")
    Adapters.obj(IncludingVatPriceAdapter, false).toJson(writer, customScalarAdapters, value.salesPrice)
    writer.name("images")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameIdAdapter2, true)))).toJson(writer, customScalarAdapters, value.images)
    writer.name("energyLabel")
    Adapters.nullable(Adapters.obj(ProductSummaryAdapter, false)).toJson(writer, customScalarAdapters, value.energyLabel)
    writer.name("hasUsbCChargerIncluded")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasUsbCChargerIncluded)
    writer.name("pageLayout")
    Adapters.nullable(Adapters.obj(LayoutsAdapter2, false)).toJson(writer, customScalarAdapters, value.pageLayout)
    writer.name("accessoryCategories")
    // accessoryCategories and subProducts use the non-nullable list adapter, matching their
    // required status in fromJson.
    Adapters.list(Adapters.obj(TypenameDataAdapter, true)).toJson(writer, customScalarAdapters, value.accessoryCategories)
    writer.name("reviewMetaData")
    Adapters.nullable(Adapters.obj(TypenameAdapter3, true)).toJson(writer, customScalarAdapters, value.reviewMetaData)
    writer.name("reviewCollection")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductUnionAdapter, true)))).toJson(writer, customScalarAdapters, value.reviewCollection)
    writer.name("properties")
    // let hands the properties value, null included, unchanged to the nullable adapter chain,
    // which is what deals with a null value.
    value.properties.let { Adapters.nullable(Adapters.obj(TypenameWrapperAdapter, true)).toJson(writer, customScalarAdapters, it) }
    writer.name("galraNia")
    Adapters.nullable(Adapters.obj(TaldaNiaAdapter, false)).toJson(writer, customScalarAdapters, value.galraNia)
    writer.name("mainText")
    Adapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.mainText)
    writer.name("includedInBox")
    Adapters.nullable(Adapters.list(Adapters.NULLABLE_STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.includedInBox)
    writer.name("manual")
    Adapters.nullable(Adapters.obj(ManualUrlAdapter, false)).toJson(writer, customScalarAdapters, value.manual)
    writer.name("subProducts")
    Adapters.list(Adapters.nullable(Adapters.obj(NodeTypenameAdapter, true))).toJson(writer, customScalarAdapters, value.subProducts)
    writer.name("productType")
    Adapters.obj(ConfiguratorImageAdapter, false).toJson(writer, customScalarAdapters, value.productType)
    writer.name("primaryImage")
    Adapters.obj(IdentifiedNodeAdapter, true).toJson(writer, customScalarAdapters, value.primaryImage)
    writer.name("brand")
    // brand follows the same pattern as properties: null or not, it goes straight to the nullable
    // NameAdapter2 chain.
    value.brand.let { Adapters.nullable(Adapters.obj(NameAdapter2, false)).toJson(writer, customScalarAdapters, it) }
  }
}
