/*
 * Converts HemingwayProduct to and from JSON across thirteen keys, from id through brand. readFrom
 * matches each key by its index in RESPONSE_NAMES, delegating nested objects to their own adapters
 * and mapping availabilityState to the AvailabilityState2 enum; writeTo emits the fields in the
 * same order, writing the enum through its rawValue. id, name, primaryImage, salesPrice and
 * availabilityState are required when reading, while the other eight may be null.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.json.JsonReader2
import app.json.JsonWriter
import app.shop.adapters.IndexedKeyUtil
import app.graphql.AvailabilityState2

internal object ProductAdapter2 {
  /**
   * The index of each name here is its case number in readFrom, e.g. "salesPrice" is 8 and
   * "availabilityState" is 10, so inserting or reordering names means renumbering the when
   * branches.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "primaryImage", "promoIcon", "coolbluesChoice", "reviewMetaData", "energyLabel", "prices", "salesPrice", "listPrice", "availabilityState", "deliveryProposition", "brand")

  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayProduct {
    // Every field starts as null so that, after the loop, an absent required key can be told apart
    // from one that was read.
    var productId: Int? = null
    var productName: String? = null
    var primaryImage: HemingwayProduct.PrimaryImage? = null
    var promoIcon: HemingwayProduct.PromoIcon? = null
    var coolbluesChoice: HemingwayProduct.CoolbluesChoice? = null
    var reviewMetaData: HemingwayProduct.ReviewMetaData? = null
    var energyLabel: HemingwayProduct.EnergyLabel? = null
    var prices: HemingwayProduct.Prices? = null
    var salesPrice: HemingwayProduct.SalesPrice1? = null
    var listPrice: HemingwayProduct.ListPrice1? = null
    var availabilityState: AvailabilityState2? = null
    var deliveryProposition: HemingwayProduct.DeliveryProposition? = null
    var brand: HemingwayProduct.Brand? = null
    while (true) {
      // Any selectName result outside 0 to 12 ends the loop; a key seen twice keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> productId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> productName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> primaryImage = Adapters.objectAdapter(ProductCommentAdapter, true).fromJson(reader, customScalarAdapters)
        3 -> promoIcon = Adapters.nullable(Adapters.objectAdapter(DisplayImageAdapter, false)).fromJson(reader, customScalarAdapters)
        4 -> coolbluesChoice = Adapters.nullable(Adapters.objectAdapter(ContentAdapter2, false)).fromJson(reader, customScalarAdapters)
        5 -> reviewMetaData = Adapters.nullable(Adapters.objectAdapter(TypedContentAdapter, true)).fromJson(reader, customScalarAdapters)
        6 -> energyLabel = Adapters.nullable(Adapters.objectAdapter(ProductInfoAdapter, false)).fromJson(reader, customScalarAdapters)
        7 -> prices = Adapters.nullable(Adapters.objectAdapter(PricesAdapter, false)).fromJson(reader, customScalarAdapters)
        // salesPrice, like primaryImage, uses a non-nullable object adapter and is checked as
        // required below.
        8 -> salesPrice = Adapters.objectAdapter(EntrancesListAdapter, true).fromJson(reader, customScalarAdapters)
        9 -> listPrice = Adapters.nullable(Adapters.objectAdapter(IncludingVatAdapter2, false)).fromJson(reader, customScalarAdapters)
        10 -> {
          // Unknown raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          // firstOrNull scans entries in declaration order and returns the first whose rawValue
          // equals the string, so once this key is present availabilityState is never left null.
          availabilityState = AvailabilityState2.entries.firstOrNull { it.rawValue == rawValue } ?: AvailabilityState2.UNKNOWN__
        }
        11 -> deliveryProposition = Adapters.nullable(Adapters.objectAdapter(NextDayDeliveryAdapter, false)).fromJson(reader, customScalarAdapters)
        12 -> brand = Adapters.nullable(Adapters.objectAdapter(NameAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The elvis fallbacks apply only to the five required fields; optional fields pass through as
    // null when their keys were absent.
    return HemingwayProduct(
        id = productId ?: DistanceFormatter.throwMissingField(reader, "id"),
        name = productName ?: DistanceFormatter.throwMissingField(reader, "name"),
        primaryImage = primaryImage ?: DistanceFormatter.throwMissingField(reader, "primaryImage"),
        promoIcon = promoIcon,
        coolbluesChoice = coolbluesChoice,
        reviewMetaData = reviewMetaData,
        energyLabel = energyLabel,
        prices = prices,
        salesPrice = salesPrice ?: DistanceFormatter.throwMissingField(reader, "salesPrice"),
        listPrice = listPrice,
        availabilityState = availabilityState ?: DistanceFormatter.throwMissingField(reader, "availabilityState"),
        deliveryProposition = deliveryProposition,
        brand = brand
    )
  }

  fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HemingwayProduct,
  ) {
    // No separate writer.name("name") precedes the name value below; the key "name" is passed to
    // IndexedKeyUtil.writeIndexed together with the id and its IntAdapter.
    writer.name("id")
    IndexedKeyUtil.writeIndexed(value.id, Adapters.IntAdapter, writer, customScalarAdapters, "name")

    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("primaryImage")
    Adapters.objectAdapter(ProductCommentAdapter, true).toJson(writer, customScalarAdapters, value.primaryImage)
    writer.name("promoIcon")
    Adapters.nullable(Adapters.objectAdapter(DisplayImageAdapter, false)).toJson(writer, customScalarAdapters, value.promoIcon)
    writer.name("coolbluesChoice")
    Adapters.nullable(Adapters.objectAdapter(ContentAdapter2, false)).toJson(writer, customScalarAdapters, value.coolbluesChoice)
    writer.name("reviewMetaData")
    Adapters.nullable(Adapters.objectAdapter(TypedContentAdapter, true)).toJson(writer, customScalarAdapters, value.reviewMetaData)
    writer.name("energyLabel")
    Adapters.nullable(Adapters.objectAdapter(ProductInfoAdapter, false)).toJson(writer, customScalarAdapters, value.energyLabel)
    writer.name("prices")
    Adapters.nullable(Adapters.objectAdapter(PricesAdapter, false)).toJson(writer, customScalarAdapters, value.prices)
    writer.name("salesPrice")
    Adapters.objectAdapter(EntrancesListAdapter, true).toJson(writer, customScalarAdapters, value.salesPrice)
    writer.name("listPrice")
    Adapters.nullable(Adapters.objectAdapter(IncludingVatAdapter2, false)).toJson(writer, customScalarAdapters, value.listPrice)
    // The enum goes out as its rawValue string, the same form readFrom compares against, so a
    // known state survives a write followed by a read unchanged.
    writer.name("availabilityState")
    writer.value(value.availabilityState.rawValue)
    writer.name("deliveryProposition")
    Adapters.nullable(Adapters.objectAdapter(NextDayDeliveryAdapter, false)).toJson(writer, customScalarAdapters, value.deliveryProposition)
    writer.name("brand")
    Adapters.nullable(Adapters.objectAdapter(NameAdapter, false)).toJson(writer, customScalarAdapters, value.brand)
  }
}
