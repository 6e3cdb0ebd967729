/*
 * Reads a PartnerInsurance.InsuranceQuote in two passes over the same object. The first pass picks
 * up only __typename; the second passes the whole object to InsuranceQuoteAdapter2, and the two
 * results are paired. Writing mirrors this: it emits __typename, then InsuranceQuoteAdapter2
 * writes the nested quote to the same writer.
 */
package app.insurance

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object InsuranceQuoteAdapter : a_2<PartnerInsurance.InsuranceQuote> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      PartnerInsurance.InsuranceQuote {
    var __typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.C()

    val insuranceQuote = InsuranceQuoteAdapter2.fromJson(reader, customScalarAdapters)
    // __typename is non-null in the model, so when the first pass saw none, the value comes from
    // bb.g_2.b instead.
    return PartnerInsurance.InsuranceQuote(
        __typename ?: bb.g_2.b(reader, "__typename"),
        insuranceQuote
    )
  }

  override fun a(
      writer: g_2,
      customScalarAdapters: b0_2,
      value: PartnerInsurance.InsuranceQuote
  ) {
    writer.D("__typename")
    b_2.a.a(writer, customScalarAdapters, value.__typename)

    val responseAdapter = InsuranceQuoteAdapter2
    responseAdapter.toJson(writer, customScalarAdapters, value.insuranceQuote)
  }
}
