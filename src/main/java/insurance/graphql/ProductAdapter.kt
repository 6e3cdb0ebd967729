/*
 * Maps the query's Data object, which holds one optional product field, to and from
 * InsuranceQuotesQuery.Data. The product object is delegated to PartnerInsuranceAdapter.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object ProductAdapter : ResponseAdapter<InsuranceQuotesQuery.Data> {
  val RESPONSE_NAMES = listOf("product")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.Data {
    var _product: InsuranceQuotesQuery.Product? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing product leaves Data.product null. Otherwise parsing continues down through
        // PartnerInsuranceAdapter, InsuranceQuotesAdapter and InsuranceQuoteAdapter.
        0 -> _product = Adapters.nullable(Adapters.withNullability(PartnerInsuranceAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InsuranceQuotesQuery.Data(
        product = _product
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.Data) {
    writer.name("product")
    Adapters.nullable(Adapters.withNullability(PartnerInsuranceAdapter, false)).toJson(writer, customScalarAdapters, value.product)
  }
}
