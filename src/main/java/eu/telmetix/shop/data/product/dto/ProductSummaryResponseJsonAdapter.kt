/*
 * Moshi adapter that converts between JSON objects and ProductSummaryResponse. It gets one
 * delegate adapter per value type from the Moshi instance it is given. fromJson matches each key
 * by position in a fixed name list and reads it into a nullable local. It then builds the
 * response, failing when a required field is absent or null. toJson writes all sixteen properties
 * back out under the same names.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import strings.GeneratedAdapterNames
import com.squareup.moshi.internal.Util

public class ProductSummaryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSummaryResponse>() {
  /**
   * A position in this list is the index that selectName returns, and the when branches in
   * fromJson depend on that. Reordering these names without changing the branches would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "productName",
      "availabilityState", "salesPriceIncVat", "listPriceIncVat", "primaryImageId",
      "promoIcon", "nextDayDelivery", "USPs", "coolbluesChoiceInformationTitle",
      "isTelveVex", "productTypeSingular", "productTypeId", "energyLabel",
      "energyLabelSpecification", "brandName")

  /**
   * Non-null Int adapter, shared by productId and availabilityState.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "productId")

  /**
   * Non-null String adapter, shared by productName and salesPriceIncVat.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productName")

  /**
   * Reused for every optional string field: list price, choice title, singular type, type id and
   * brand name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listPriceIncVat")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null can be read as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "primaryImageId")

  private val nullablePromoIconAdapter: JsonAdapter<ProductResponse.PromoIcon?> =
      moshi.adapter(ProductResponse.PromoIcon::class.java, emptySet(), "promoIcon")

  /**
   * Boxed Boolean adapter, shared by nextDayDelivery and isTelveVex, so a JSON null is accepted.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "nextDayDelivery")

  /**
   * The parameterized type makes each list element decode as a String, not as an untyped value.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "USPs")

  private val nullableEnergyLabelResponseAdapter: JsonAdapter<EnergyLabelResponse?> =
      moshi.adapter(EnergyLabelResponse::class.java, emptySet(), "energyLabel")

  private val nullableEnergyLabelSpecificationResponseAdapter:
      JsonAdapter<EnergyLabelSpecificationResponse?> =
      moshi.adapter(EnergyLabelSpecificationResponse::class.java, emptySet(),
      "energyLabelSpecification")

  public override fun toString(): String = GeneratedAdapterNames.build(44,
      "GeneratedJsonAdapter(ProductSummaryResponse)")

  /**
   * Every local starts as null so a key that never appeared can be told apart after the loop. If a
   * key occurs twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): ProductSummaryResponse {
    var productId: Int? = null
    var productName: String? = null
    var availabilityState: Int? = null
    var salesPriceIncVat: String? = null
    var listPriceIncVat: String? = null
    var primaryImageId: Int? = null
    var promoIcon: ProductResponse.PromoIcon? = null
    var nextDayDelivery: Boolean? = null
    var USPs: List<String>? = null
    var coolbluesChoiceInformationTitle: String? = null
    var isTelveVex: Boolean? = null
    var productTypeSingular: String? = null
    var productTypeId: String? = null
    var energyLabel: EnergyLabelResponse? = null
    var energyLabelSpecification: EnergyLabelSpecificationResponse? = null
    var brandName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails right away through Util.unexpectedNull,
        // before the rest of the object is read.
        0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
            "productName", reader)
        2 -> availabilityState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availabilityState",
            "availabilityState", reader)
        3 -> salesPriceIncVat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesPriceIncVat",
            "salesPriceIncVat", reader)
        // Optional fields accept an explicit null, which leaves the local at null just as if the
        // key were absent.
        4 -> listPriceIncVat = nullableStringAdapter.fromJson(reader)
        5 -> primaryImageId = nullableIntAdapter.fromJson(reader)
        6 -> promoIcon = nullablePromoIconAdapter.fromJson(reader)
        7 -> nextDayDelivery = nullableBooleanAdapter.fromJson(reader)
        8 -> USPs = nullableListOfStringAdapter.fromJson(reader)
        9 -> coolbluesChoiceInformationTitle = nullableStringAdapter.fromJson(reader)
        10 -> isTelveVex = nullableBooleanAdapter.fromJson(reader)
        11 -> productTypeSingular = nullableStringAdapter.fromJson(reader)
        12 -> productTypeId = nullableStringAdapter.fromJson(reader)
        13 -> energyLabel = nullableEnergyLabelResponseAdapter.fromJson(reader)
        14 -> energyLabelSpecification =
            nullableEnergyLabelSpecificationResponseAdapter.fromJson(reader)
        15 -> brandName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Index -1 means the key is not in options. Both the name and its value must be
          // consumed, or the reader would be left in the middle of the entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here with Util.missingProperty. For example, a body
    // lacking salesPriceIncVat is read in full and then rejected.
    return ProductSummaryResponse(
        productId = productId ?: throw Util.missingProperty("productId", "productId",
            reader),
        productName = productName ?: throw Util.missingProperty("productName",
            "productName", reader),
        availabilityState = availabilityState ?:
            throw Util.missingProperty("availabilityState", "availabilityState",
            reader),
        salesPriceIncVat = salesPriceIncVat ?: throw Util.missingProperty("salesPriceIncVat",
            "salesPriceIncVat", reader),
        listPriceIncVat = listPriceIncVat,
        primaryImageId = primaryImageId,
        promoIcon = promoIcon,
        nextDayDelivery = nextDayDelivery,
        USPs = USPs,
        coolbluesChoiceInformationTitle = coolbluesChoiceInformationTitle,
        isTelveVex = isTelveVex,
        productTypeSingular = productTypeSingular,
        productTypeId = productTypeId,
        energyLabel = energyLabel,
        energyLabelSpecification = energyLabelSpecification,
        brandName = brandName,
    )
  }

  /**
   * Writes the properties in the declared order. The nullable adapters pass null optional values
   * to the writer as JSON nulls, and the writer's own null setting decides what is emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductSummaryResponse?) {
    // A null value cannot be written directly. The message points callers to wrapping this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("availabilityState")
    intAdapter.toJson(writer, value_.availabilityState)
    writer.name("salesPriceIncVat")
    stringAdapter.toJson(writer, value_.salesPriceIncVat)
    writer.name("listPriceIncVat")
    nullableStringAdapter.toJson(writer, value_.listPriceIncVat)
    writer.name("primaryImageId")
    nullableIntAdapter.toJson(writer, value_.primaryImageId)
    writer.name("promoIcon")
    nullablePromoIconAdapter.toJson(writer, value_.promoIcon)
    writer.name("nextDayDelivery")
    nullableBooleanAdapter.toJson(writer, value_.nextDayDelivery)
    writer.name("USPs")
    nullableListOfStringAdapter.toJson(writer, value_.USPs)
    writer.name("coolbluesChoiceInformationTitle")
    nullableStringAdapter.toJson(writer, value_.coolbluesChoiceInformationTitle)
    writer.name("isTelveVex")
    nullableBooleanAdapter.toJson(writer, value_.isTelveVex)
    writer.name("productTypeSingular")
    nullableStringAdapter.toJson(writer, value_.productTypeSingular)
    writer.name("productTypeId")
    nullableStringAdapter.toJson(writer, value_.productTypeId)
    writer.name("energyLabel")
    nullableEnergyLabelResponseAdapter.toJson(writer, value_.energyLabel)
    writer.name("energyLabelSpecification")
    nullableEnergyLabelSpecificationResponseAdapter.toJson(writer, value_.energyLabelSpecification)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.endObject()
  }
}
