/*
 * Maps a PartnerInsurance.Instructions to and from a response object holding title and
 * description.
 */
package app.insurance

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object InstructionsAdapter : a_2<PartnerInsurance.Instructions> {
  val RESPONSE_NAMES = listOf("title", "description")

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      PartnerInsurance.Instructions {
    var title: String? = null
    var description: String? = null
    // Reading goes on until the returned index is neither 0 nor 1. Fields never seen stay null, so
    // an empty object yields Instructions(null, null).
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> title = b_2.i.b(reader, customScalarAdapters)
        1 -> description = b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return PartnerInsurance.Instructions(
        title,
        description
    )
  }

  override fun a(
      writer: g_2,
      customScalarAdapters: b0_2,
      value: PartnerInsurance.Instructions
  ) {
    // Both names are written with their values in list order, with no null check, so a null title
    // is still passed to b_2.i.a.
    writer.D("title")
    b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("description")
    b_2.i.a(writer, customScalarAdapters, value.description)
  }
}
