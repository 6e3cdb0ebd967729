/*
 * Converts ProductResponse to and from a flat JSON object of fifteen named fields. Four of them
 * are required and non-null: productId, productName, availabilityState and salesPriceIncVat. The
 * other eleven take whatever their adapter returns, so null and absence both become null. Each
 * field type gets one Moshi adapter in the constructor, and some are shared between fields of the
 * same type. fromJson buffers every value in a local until the object closes and then runs the
 * required checks. toJson writes all fifteen names in the same order as the options table.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductResponse>() {
  /**
   * Position in this list is the number each when branch in fromJson matches on, from 0 for
   * productId to 14 for availableForPickupStores. Adding or moving a name shifts the later
   * indices, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "productName",
      "primaryImageId", "promoIcon", "availabilityState", "salesPriceIncVat", "listPriceIncVat",
      "nextDayDelivery", "augmentedReality", "accessoryGroups", "alternativeProductIds",
      "productManual", "relevantSegments", "subProducts", "availableForPickupStores")

  /**
   * Shared by productId and availabilityState, both non-null Int properties, hence the primitive
   * int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "productId")

  /**
   * Shared by productName and salesPriceIncVat, both required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productName")

  /**
   * Shared by primaryImageId and listPriceIncVat, whose null results are stored as they are.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primaryImageId")

  private val nullablePromoIconAdapter: JsonAdapter<ProductResponse.PromoIcon?> =
      moshi.adapter(ProductResponse.PromoIcon::class.java, emptySet(), "promoIcon")

  /**
   * The boxed Boolean type lets nextDayDelivery come back as null instead of needing a primitive
   * value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "nextDayDelivery")

  private val nullableAugmentedRealityAdapter: JsonAdapter<AugmentedReality?> =
      moshi.adapter(AugmentedReality::class.java, emptySet(), "augmentedReality")

  private val nullableListOfAccessoryGroupAdapter: JsonAdapter<List<ProductResponse.AccessoryGroup>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductResponse.AccessoryGroup::class.java), emptySet(), "accessoryGroups")

  /**
   * Shared by alternativeProductIds and availableForPickupStores, branches 10 and 14 in fromJson.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "alternativeProductIds")

  private val nullableProductManualResponseAdapter: JsonAdapter<ProductResponse.ProductManualResponse?>
      = moshi.adapter(ProductResponse.ProductManualResponse::class.java, emptySet(), "productManual")

  private val nullableListOfRelevantSegmentAdapter: JsonAdapter<List<ProductResponse.RelevantSegment>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductResponse.RelevantSegment::class.java), emptySet(), "relevantSegments")

  private val nullableListOfSubProductResponseAdapter: JsonAdapter<List<ProductResponse.SubProductResponse>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductResponse.SubProductResponse::class.java), emptySet(), "subProducts")

  /**
   * Capacity 37 is exact: 21 for the prefix, 15 for ProductResponse and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductResponse").append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductResponse {
    // Every local starts as null. After the loop, a null required local means its key never
    // appeared, which the constructor call below turns into missingProperty.
    var productId: Int? = null
    var productName: String? = null
    var primaryImageId: String? = null
    var promoIcon: ProductResponse.PromoIcon? = null
    var availabilityState: Int? = null
    var salesPriceIncVat: String? = null
    var listPriceIncVat: String? = null
    var nextDayDelivery: Boolean? = null
    var augmentedReality: AugmentedReality? = null
    var accessoryGroups: List<ProductResponse.AccessoryGroup>? = null
    var alternativeProductIds: List<String>? = null
    var productManual: ProductResponse.ProductManualResponse? = null
    var relevantSegments: List<ProductResponse.RelevantSegment>? = null
    var subProducts: List<ProductResponse.SubProductResponse>? = null
    var availableForPickupStores: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields fail on an explicit JSON null right away, with the JSON name and the
        // reader's current path in the message, before any later keys are read.
        0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
        1 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName", "productName", reader)
        // Optional fields keep the adapter result as it is, so {"primaryImageId":null} and a
        // missing primaryImageId both leave null.
        2 -> primaryImageId = nullableStringAdapter.fromJson(reader)
        3 -> promoIcon = nullablePromoIconAdapter.fromJson(reader)
        4 -> availabilityState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availabilityState", "availabilityState", reader)
        5 -> salesPriceIncVat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesPriceIncVat", "salesPriceIncVat", reader)
        6 -> listPriceIncVat = nullableStringAdapter.fromJson(reader)
        7 -> nextDayDelivery = nullableBooleanAdapter.fromJson(reader)
        8 -> augmentedReality = nullableAugmentedRealityAdapter.fromJson(reader)
        9 -> accessoryGroups = nullableListOfAccessoryGroupAdapter.fromJson(reader)
        10 -> alternativeProductIds = nullableListOfStringAdapter.fromJson(reader)
        11 -> productManual = nullableProductManualResponseAdapter.fromJson(reader)
        12 -> relevantSegments = nullableListOfRelevantSegmentAdapter.fromJson(reader)
        13 -> subProducts = nullableListOfSubProductResponseAdapter.fromJson(reader)
        14 -> availableForPickupStores = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so the first missing one is reported. For
    // {"productName":"x"} the exception names productId, even though availabilityState and
    // salesPriceIncVat are absent too.
    return ProductResponse(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        productName = productName ?: throw Util.missingProperty("productName",
            "productName", reader),
        primaryImageId = primaryImageId,
        promoIcon = promoIcon,
        availabilityState = availabilityState ?: throw Util.missingProperty("availabilityState", "availabilityState", reader),
        salesPriceIncVat = salesPriceIncVat ?: throw Util.missingProperty("salesPriceIncVat", "salesPriceIncVat", reader),
        listPriceIncVat = listPriceIncVat,
        nextDayDelivery = nextDayDelivery,
        augmentedReality = augmentedReality,
        accessoryGroups = accessoryGroups,
        alternativeProductIds = alternativeProductIds,
        productManual = productManual,
        relevantSegments = relevantSegments,
        subProducts = subProducts,
        availableForPickupStores = availableForPickupStores
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
    // Only the top-level value must be non-null; the nullable properties inside are passed to
    // nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names and values are written in pairs in options order. For nullable properties the adapter
    // writes JSON null, and a JsonWriter with serializeNulls off then drops that name too, so the
    // output may omit those keys.
    writer.beginObject()
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("primaryImageId")
    nullableStringAdapter.toJson(writer, value_.primaryImageId)
    writer.name("promoIcon")
    nullablePromoIconAdapter.toJson(writer, value_.promoIcon)
    writer.name("availabilityState")
    intAdapter.toJson(writer, value_.availabilityState)
    writer.name("salesPriceIncVat")
    stringAdapter.toJson(writer, value_.salesPriceIncVat)
    writer.name("listPriceIncVat")
    nullableStringAdapter.toJson(writer, value_.listPriceIncVat)
    writer.name("nextDayDelivery")
    nullableBooleanAdapter.toJson(writer, value_.nextDayDelivery)
    writer.name("augmentedReality")
    nullableAugmentedRealityAdapter.toJson(writer, value_.augmentedReality)
    writer.name("accessoryGroups")
    nullableListOfAccessoryGroupAdapter.toJson(writer, value_.accessoryGroups)
    writer.name("alternativeProductIds")
    nullableListOfStringAdapter.toJson(writer, value_.alternativeProductIds)
    writer.name("productManual")
    nullableProductManualResponseAdapter.toJson(writer, value_.productManual)
    writer.name("relevantSegments")
    nullableListOfRelevantSegmentAdapter.toJson(writer, value_.relevantSegments)
    writer.name("subProducts")
    nullableListOfSubProductResponseAdapter.toJson(writer, value_.subProducts)
    writer.name("availableForPickupStores")
    nullableListOfStringAdapter.toJson(writer, value_.availableForPickupStores)
    writer.endObject()
  }
}
