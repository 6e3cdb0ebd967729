/*
 * Converts one PartnerInsurance.Usp, with title and icon, between the response reader and writer.
 * Any index other than 0 or 1 ends the read loop, and any field that is not present stays null.
 */
package app.insurance

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object UspAdapter : a_2<PartnerInsurance.Usp> {
  val RESPONSE_NAMES = listOf("title", "icon")

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      PartnerInsurance.Usp {
    var title: String? = null
    var icon: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> title = b_2.i.b(reader, customScalarAdapters)
        1 -> icon = b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return PartnerInsurance.Usp(
        title,
        icon
    )
  }

  override fun a(
      writer: g_2,
      customScalarAdapters: b0_2,
      value: PartnerInsurance.Usp
  ) {
    // title is written before icon, the same order as in RESPONSE_NAMES.
    writer.D("title")
    b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("icon")
    b_2.i.a(writer, customScalarAdapters, value.icon)
  }
}
