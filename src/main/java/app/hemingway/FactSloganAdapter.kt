/*
 * Converts ImageXEntranceBlock.FactSlogan to and from its two text fields, fact and slogan.
 */
package app.hemingway

import app.hemingway.ImageXEntranceBlock.FactSlogan

object FactSloganAdapter : bb.a_2<FactSlogan> {

    val RESPONSE_NAMES = listOf("fact", "slogan")
    @Suppress("NAME_SHADOWING")
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FactSlogan {
        var fact: String? = null
        var slogan: String? = null
        // The index for RESPONSE_NAMES picks the field, and any other index ends the loop. A field
        // that never appears keeps its starting null, because neither field has a fallback.
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> fact = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> slogan = bb.b_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FactSlogan(
            fact = fact,
            slogan = slogan,
        )
    }

    /**
     * Writes fact and then slogan, in the same order as RESPONSE_NAMES.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FactSlogan) {
        writer.D("fact")
        bb.b_2.i.a(writer, customScalarAdapters, value.fact)
        writer.D("slogan")
        bb.b_2.i.a(writer, customScalarAdapters, value.slogan)
    }
}
