/*
 * Converts an OrderLineResponse to and from a JSON object using Moshi. Sub-adapters are built
 * once, in the constructor, for each value type and are reused by both directions. fromJson
 * collects each known field into a nullable local and skips unknown names. It then builds the
 * object, failing if quantity, productId or name is absent or null. toJson writes all eight fields
 * in a fixed order.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import generated.GeneratedAdapterNames

public class OrderLineResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderLineResponse>() {
  /**
   * The position of each name here is the branch number used in fromJson, so reordering or
   * inserting names would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "primaryImageId",
      "productId", "salesPriceIncVat", "name", "productManualUrl", "invoiceUrl", "adviceArticles")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primaryImageId")

  /**
   * Shared by productId and name; being non-nullable, its null result is what triggers
   * unexpectedNull in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * javaObjectType gives the boxed Double, so a JSON null can be held rather than rejected as a
   * primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "salesPriceIncVat")

  private val nullableListOfAdviceArticleAdapter: JsonAdapter<List<AdviceArticle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdviceArticle::class.java),
      emptySet(), "adviceArticles")

  public override fun toString(): String = GeneratedAdapterNames.generatedJsonAdapterName(39,
      "GeneratedJsonAdapter(OrderLineResponse)")

  public override fun fromJson(reader: JsonReader): OrderLineResponse {
    // Every field starts null so the end of the loop can tell an absent key from a present one.
    var quantity: Int? = null
    var primaryImageId: String? = null
    var productId: String? = null
    var salesPriceIncVat: Double? = null
    var name: String? = null
    var productManualUrl: String? = null
    var invoiceUrl: String? = null
    var adviceArticles: List<AdviceArticle>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; if a key repeats, the last occurrence
      // overwrites earlier ones.
      when (reader.selectName(options)) {
        // An explicit null fails here with unexpectedNull, while an absent key fails later with
        // missingProperty: {"quantity":null} fails on this line, but {} only fails after
        // endObject.
        0 -> quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "quantity",
            reader)
        1 -> primaryImageId = nullableStringAdapter.fromJson(reader)
        2 -> productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
            "productId", reader)
        3 -> salesPriceIncVat = nullableDoubleAdapter.fromJson(reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        5 -> productManualUrl = nullableStringAdapter.fromJson(reader)
        6 -> invoiceUrl = nullableStringAdapter.fromJson(reader)
        7 -> adviceArticles = nullableListOfAdviceArticleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields pass through as null when their key was missing.
    return OrderLineResponse(
        quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
        primaryImageId = primaryImageId,
        productId = productId ?: throw missingProperty("productId", "productId", reader),
        salesPriceIncVat = salesPriceIncVat,
        name = name ?: throw missingProperty("name", "name", reader),
        productManualUrl = productManualUrl,
        invoiceUrl = invoiceUrl,
        adviceArticles = adviceArticles
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderLineResponse?) {
    // A null order line is rejected; a caller that needs nulls wraps the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("primaryImageId")
    nullableStringAdapter.toJson(writer, value_.primaryImageId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("salesPriceIncVat")
    nullableDoubleAdapter.toJson(writer, value_.salesPriceIncVat)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("productManualUrl")
    nullableStringAdapter.toJson(writer, value_.productManualUrl)
    writer.name("invoiceUrl")
    nullableStringAdapter.toJson(writer, value_.invoiceUrl)
    writer.name("adviceArticles")
    nullableListOfAdviceArticleAdapter.toJson(writer, value_.adviceArticles)
    writer.endObject()
  }
}
