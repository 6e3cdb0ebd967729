/*
 * Handles the object holding one optional partnerInsurance field, mapping it to and from Product.
 * It delegates the nested object to InsuranceQuotesAdapter in unbuffered form. It is the link
 * between ProductAdapter and InsuranceQuotesAdapter in the chain Data, Product, PartnerInsurance,
 * InsuranceQuote.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object PartnerInsuranceAdapter : ResponseAdapter<InsuranceQuotesQuery.Product> {
  val RESPONSE_NAMES = listOf("partnerInsurance")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.Product {
    var _partnerInsurance: InsuranceQuotesQuery.PartnerInsurance? = null
    // Any name besides partnerInsurance ends the loop, so a missing field leaves partnerInsurance
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _partnerInsurance = Adapters.nullable(Adapters.withNullability(InsuranceQuotesAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InsuranceQuotesQuery.Product(
        partnerInsurance = _partnerInsurance
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.Product) {
    writer.name("partnerInsurance")
    Adapters.nullable(Adapters.withNullability(InsuranceQuotesAdapter, false)).toJson(writer, customScalarAdapters, value.partnerInsurance)
  }
}
