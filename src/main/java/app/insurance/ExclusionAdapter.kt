/*
 * Converts a PartnerInsurance.Exclusion to and from a response object that has only a title field.
 * b keeps reading until the returned index is anything but 0, and a writes title back under the
 * same name.
 */
package app.insurance

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ExclusionAdapter : a_2<PartnerInsurance.Exclusion> {
  val RESPONSE_NAMES = listOf("title")

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      PartnerInsurance.Exclusion {
    // title stays null when the response never supplies it, and a repeated index 0 overwrites the
    // earlier value.
    var title: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> title = b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return PartnerInsurance.Exclusion(
        title
    )
  }

  override fun a(
      writer: g_2,
      customScalarAdapters: b0_2,
      value: PartnerInsurance.Exclusion
  ) {
    writer.D("title")
    b_2.i.a(writer, customScalarAdapters, value.title)
  }
}
