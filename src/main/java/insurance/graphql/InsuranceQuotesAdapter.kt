/*
 * Maps the partner insurance object, whose single insuranceQuotes field is an optional list of
 * quotes, to and from PartnerInsurance. Each element passes through InsuranceQuoteAdapter in
 * buffered form, which lets that adapter read the element twice.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object InsuranceQuotesAdapter : ResponseAdapter<InsuranceQuotesQuery.PartnerInsurance> {
  val RESPONSE_NAMES = listOf("insuranceQuotes")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.PartnerInsurance {
    var _insuranceQuotes: List<InsuranceQuotesQuery.InsuranceQuote>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // withNullability(…, true) is obj(…, buffered = true): each entry is read from a buffered
        // object, since its fragment is read after a rewind.
        0 -> _insuranceQuotes = Adapters.nullable(Adapters.list(Adapters.withNullability(InsuranceQuoteAdapter, true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If insuranceQuotes never appears, the loop ends without a match and the field here stays
    // null.
    return InsuranceQuotesQuery.PartnerInsurance(
        insuranceQuotes = _insuranceQuotes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.PartnerInsurance) {
    writer.name("insuranceQuotes")
    // toJson uses the same buffered wrapper as fromJson, so both directions treat entries alike.
    Adapters.nullable(Adapters.list(Adapters.withNullability(InsuranceQuoteAdapter, true))).toJson(writer, customScalarAdapters, value.insuranceQuotes)
  }
}
