/*
 * Converts the documents object of an insurance quote, which holds two optional URL strings, to
 * and from InsuranceQuoteDocuments. fromJson loops over field names matched against RESPONSE_NAMES
 * and fills whichever fields appear. toJson writes both names in the same order, whether or not
 * each value is null.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object DocumentUrlsAdapter : ResponseAdapter<InsuranceQuotesQuery.InsuranceQuoteDocuments> {
  /**
   * selectName returns an index into this list, and the when branches in fromJson map 0 and 1 to
   * fields, so the two must stay in step.
   */
  val RESPONSE_NAMES = listOf("ipidPdfUrl", "termsAndConditionsUrl")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.InsuranceQuoteDocuments {
    var _ipidPdfUrl: String? = null
    var _termsAndConditionsUrl: String? = null
    while (true) {
      // The loop stops at any result other than 0 or 1, so a field that never appears stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _ipidPdfUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _termsAndConditionsUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InsuranceQuotesQuery.InsuranceQuoteDocuments(
        ipidPdfUrl = _ipidPdfUrl,
        termsAndConditionsUrl = _termsAndConditionsUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.InsuranceQuoteDocuments) {
    writer.name("ipidPdfUrl")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.ipidPdfUrl)
    writer.name("termsAndConditionsUrl")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsUrl)
  }
}
