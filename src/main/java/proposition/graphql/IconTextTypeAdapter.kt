/*
 * Reads and writes a PropositionsByRequestQuery.Header made of three strings, icon, text and type,
 * each handled through b_2.i. While reading, results 0, 1 and 2 fill icon, text and type, in the
 * same order as RESPONSE_NAMES.
 */
package proposition.graphql

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import propositions.query.PropositionsByRequestQuery

public object IconTextTypeAdapter : a_2<PropositionsByRequestQuery.Header> {
  public val RESPONSE_NAMES: List<String> = listOf("icon", "text", "type")

  override fun b(reader: f_2, customScalarAdapters: b0_2): PropositionsByRequestQuery.Header {
    var icon: String? = null
    var text: String? = null
    var type: String? = null

    // A field whose result never comes stays null in the Header, and a repeated result overwrites
    // the earlier value. Any other result ends reading.
    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> icon = b_2.i.b(reader, customScalarAdapters)
        1 -> text = b_2.i.b(reader, customScalarAdapters)
        2 -> type = b_2.i.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PropositionsByRequestQuery.Header(
      icon = icon,
      text = text,
      type = type
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: PropositionsByRequestQuery.Header
  ) {
    // The three keys are written unconditionally, always in the order icon, text, type.
    writer.D("icon")
    b_2.i.a(writer, customScalarAdapters, value.icon)
    writer.D("text")
    b_2.i.a(writer, customScalarAdapters, value.text)
    writer.D("type")
    b_2.i.a(writer, customScalarAdapters, value.type)
  }
}
