/*
 * Reads and writes a PartnerInsurance.Inclusion with title, description and optional. b matches
 * each index returned by reader.L1 against positions in RESPONSE_NAMES and stores the parsed
 * value, then builds the Inclusion from whatever was seen. a writes each name followed by its
 * value in that same order.
 */
package app.insurance

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object InclusionAdapter : a_2<PartnerInsurance.Inclusion> {
  /**
   * The branch numbers in b depend on this order, so index 2 must stay "optional", which is the
   * only field read through b_2.l rather than b_2.i.
   */
  val RESPONSE_NAMES = listOf("title", "description", "optional")

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      PartnerInsurance.Inclusion {
    var title: String? = null
    var description: String? = null
    var optional: Boolean? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> title = b_2.i.b(reader, customScalarAdapters)
        1 -> description = b_2.i.b(reader, customScalarAdapters)
        2 -> optional = b_2.l.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return PartnerInsurance.Inclusion(
        title,
        description,
        optional
    )
  }

  override fun a(
      writer: g_2,
      customScalarAdapters: b0_2,
      value: PartnerInsurance.Inclusion
  ) {
    writer.D("title")
    b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("description")
    b_2.i.a(writer, customScalarAdapters, value.description)
    writer.D("optional")
    b_2.l.a(writer, customScalarAdapters, value.optional)
  }
}
