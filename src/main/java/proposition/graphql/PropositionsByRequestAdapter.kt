/*
 * Reads and writes PropositionsByRequestQuery.Data. Its single field, propositionsByRequest, is
 * delegated to HeaderAdapter wrapped by b_2.c and b_2.b, and HeaderAdapter in turn passes each
 * header to IconTextTypeAdapter.
 */
package proposition.graphql

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import propositions.query.PropositionsByRequestQuery

public object PropositionsByRequestAdapter : a_2<PropositionsByRequestQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("propositionsByRequest")

  override fun b(reader: f_2, customScalarAdapters: b0_2): PropositionsByRequestQuery.Data {
    var propositionsByRequest: PropositionsByRequestQuery.Proposition? = null

    loop@ while (true) {
      // Result 0 reads the proposition, a repeat overwrites it, and any other result stops the
      // loop. Without a 0, the Data holds null.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> propositionsByRequest = b_2.b(b_2.c(HeaderAdapter, false)).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PropositionsByRequestQuery.Data(
      propositionsByRequest = propositionsByRequest
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: PropositionsByRequestQuery.Data
  ) {
    writer.D("propositionsByRequest")
    b_2.b(b_2.c(HeaderAdapter, false)).a(writer, customScalarAdapters, value.propositionsByRequest)
  }
}
