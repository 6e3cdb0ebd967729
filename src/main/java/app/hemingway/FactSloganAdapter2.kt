/*
 * Reads and writes a fact/slogan pair from the stepped propositions block. Both fields are
 * optional, so absent ones stay null and nothing is required.
 */
package app.hemingway

import app.hemingway.HemingwaySteppedPropositionsBlock as SteppedPropositionsBlock

object FactSloganAdapter2 : bb.a_2<SteppedPropositionsBlock.FactSlogan> {

  val FIELD_NAMES = listOf("fact", "slogan")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): SteppedPropositionsBlock.FactSlogan {
    var fact: String? = null
    var slogan: String? = null

    // Index 0 is fact and 1 is slogan, matching FIELD_NAMES. Any other index returns the pair
    // built from whatever was read.
    while (true) when (reader.L1(FIELD_NAMES)) {
      0 -> fact = bb.b_2.i.b(reader, customScalarAdapters)
      1 -> slogan = bb.b_2.i.b(reader, customScalarAdapters)

      else -> return SteppedPropositionsBlock.FactSlogan(
        fact = fact,
        slogan = slogan,
      )
    }
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: SteppedPropositionsBlock.FactSlogan,
  ) {
    writer.D("fact")
    bb.b_2.i.a(writer, customScalarAdapters, value.fact)
    writer.D("slogan")
    bb.b_2.i.a(writer, customScalarAdapters, value.slogan)
  }
}
