/*
 * Reads and writes one insurance quote object, whose own five fields share a JSON object with the
 * fields read by InsuranceQuoteDetailsAdapter. fromJson first reads the listed fields through this
 * package's object and list adapters. It then rewinds the reader so the details adapter parses the
 * same object a second time. That needs a reader that can rewind, which InsuranceQuotesAdapter
 * supplies by reading each entry buffered. toJson writes the five fields and then hands the
 * value's insuranceQuote to the details adapter.
 */
package insurance.graphql

import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.insurance.InsuranceQuoteAdapter2 as InsuranceQuoteDetailsAdapter
import json.JsonReader2
import json.JsonWriter
import insurance.quotes.InsuranceQuotesQuery

object InsuranceQuoteAdapter : ResponseAdapter<InsuranceQuotesQuery.InsuranceQuote> {
  val RESPONSE_NAMES = listOf("__typename", "usps", "inclusions", "exclusions", "insuranceQuoteDocuments")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InsuranceQuotesQuery.InsuranceQuote {
    var __typename: String? = null
    var _usps: List<InsuranceQuotesQuery.Usp>? = null
    var _inclusions: List<InsuranceQuotesQuery.Inclusion>? = null
    var _exclusions: List<InsuranceQuotesQuery.Exclusion>? = null
    var _insuranceQuoteDocuments: InsuranceQuotesQuery.InsuranceQuoteDocuments? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself is nullable, while each element goes through the unbuffered object form,
        // withNullability(…, false). For example, "usps": null gives null, and a two-object array
        // gives two Usp values.
        1 -> _usps = Adapters.nullable(Adapters.list(Adapters.withNullability(TitleIconAdapter, false))).fromJson(reader, customScalarAdapters)
        2 -> _inclusions = Adapters.nullable(Adapters.list(Adapters.withNullability(TitleDescriptionIconAdapter, false))).fromJson(reader, customScalarAdapters)
        3 -> _exclusions = Adapters.nullable(Adapters.list(Adapters.withNullability(TitleAdapter, false))).fromJson(reader, customScalarAdapters)
        // Unlike the lists, the documents field is a single nested object read directly by
        // DocumentUrlsAdapter.
        4 -> _insuranceQuoteDocuments = Adapters.nullable(Adapters.withNullability(DocumentUrlsAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The details adapter reads the same object again from its start
    reader.rewind()
    val _insuranceQuote = InsuranceQuoteDetailsAdapter.fromJson(fb.f_2.of(reader), customScalarAdapters)
    // The check runs only after both passes, so a missing __typename is reported through
    // Assertions.missingField after the details have already been read.
    if (__typename == null) {
      Assertions.missingField(reader, "__typename")
    }
    return InsuranceQuotesQuery.InsuranceQuote(
        usps = _usps,
        inclusions = _inclusions,
        exclusions = _exclusions,
        insuranceQuoteDocuments = _insuranceQuoteDocuments,
        insuranceQuote = _insuranceQuote,
        typename = __typename
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceQuotesQuery.InsuranceQuote) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("usps")
    Adapters.nullable(Adapters.list(Adapters.withNullability(TitleIconAdapter, false))).toJson(writer, customScalarAdapters, value.usps)
    writer.name("inclusions")
    Adapters.nullable(Adapters.list(Adapters.withNullability(TitleDescriptionIconAdapter, false))).toJson(writer, customScalarAdapters, value.inclusions)
    writer.name("exclusions")
    Adapters.nullable(Adapters.list(Adapters.withNullability(TitleAdapter, false))).toJson(writer, customScalarAdapters, value.exclusions)
    writer.name("insuranceQuoteDocuments")
    Adapters.nullable(Adapters.withNullability(DocumentUrlsAdapter, false)).toJson(writer, customScalarAdapters, value.insuranceQuoteDocuments)
    // This is called last, so the details fields follow the five fields above in the output.
    InsuranceQuoteDetailsAdapter.toJson(fb.g_2.of(writer), customScalarAdapters, value.insuranceQuote)
  }
}
