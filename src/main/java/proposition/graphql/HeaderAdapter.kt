/*
 * Reads and writes a PropositionsByRequestQuery.Proposition whose only field is its headers, and
 * hands each header to IconTextTypeAdapter through a chain of b_2 helpers. Reading loops until the
 * reader's result is not 0, and writing emits the single key "header".
 */
package proposition.graphql

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import propositions.query.PropositionsByRequestQuery

public object HeaderAdapter : a_2<PropositionsByRequestQuery.Proposition> {
  public val RESPONSE_NAMES: List<String> = listOf("header")

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      PropositionsByRequestQuery.Proposition {
    var headers: List<PropositionsByRequestQuery.Header>? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // If result 0 comes more than once, the later read replaces the earlier one. If it never
        // comes, headers stays null.
        0 -> headers =
            b_2.b(b_2.a(b_2.c(IconTextTypeAdapter, false))).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PropositionsByRequestQuery.Proposition(
      headers = headers
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: PropositionsByRequestQuery.Proposition
  ) {
    writer.D("header")
    b_2.b(b_2.a(b_2.c(IconTextTypeAdapter, false))).a(writer, customScalarAdapters, value.headers)
  }
}
