/*
 * Parses the top-level PartnerInsurance response. Each field index from the reader is sent to the
 * matching element adapter in this package, which is composed through b_2 helpers, and any field
 * absent from the response stays null. Only reading is supported: a throws
 * UnsupportedOperationException, so this adapter cannot write a PartnerInsurance back out.
 */
package app.insurance

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object PartnerInsuranceAdapter : a_2<PartnerInsurance> {
  val RESPONSE_NAMES = listOf("usps", "instructions", "inclusions", "exclusions",
      "insuranceQuotes")

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      PartnerInsurance {
    var usps: List<PartnerInsurance.Usp>? = null
    var instructions: PartnerInsurance.Instructions? = null
    var inclusions: List<PartnerInsurance.Inclusion>? = null
    var exclusions: List<PartnerInsurance.Exclusion>? = null
    var insuranceQuotes: List<PartnerInsurance.InsuranceQuote>? = null
    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          usps =
              b_2.b(b_2.a(b_2.c(UspAdapter, false))).b(reader, customScalarAdapters)
        }
        1 -> {
          // instructions is a single object, so unlike the four list fields its adapter is not
          // wrapped in b_2.a.
          instructions =
              b_2.b(b_2.c(InstructionsAdapter, false)).b(reader, customScalarAdapters)
        }
        2 -> {
          inclusions =
              b_2.b(b_2.a(b_2.c(InclusionAdapter, false))).b(reader, customScalarAdapters)
        }
        3 -> {
          exclusions =
              b_2.b(b_2.a(b_2.c(ExclusionAdapter, false))).b(reader, customScalarAdapters)
        }
        4 -> {
          // Only this list passes true to b_2.c. InsuranceQuoteAdapter is also the only element
          // adapter here that rewinds the reader so that each object is read twice.
          insuranceQuotes =
              b_2.b(b_2.a(b_2.c(InsuranceQuoteAdapter, true)))
                  .b(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return PartnerInsurance(
        usps,
        instructions,
        inclusions,
        exclusions,
        insuranceQuotes
    )
  }

  override fun a(
      writer: g_2,
      customScalarAdapters: b0_2,
      value: PartnerInsurance
  ) {
    throw UnsupportedOperationException()
  }
}
