/*
 * Reads and writes a HemingwayImageEntrancesBlock.FactSlogan with two optional text fields. b
 * fills fact and slogan from the index the reader returns for RESPONSE_NAMES, and a writes them
 * back under the same names and in the same order.
 */
package app.hemingway

import app.hemingway.HemingwayImageEntrancesBlock.FactSlogan as BlockFactSlogan

object BlockFactSloganAdapter : bb.a_2<BlockFactSlogan> {

    /**
     * The branches in b assume this order, with index 0 going to fact and index 1 going to slogan.
     */
    val RESPONSE_NAMES = listOf("fact", "slogan")

    @Suppress("NAME_SHADOWING")
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): BlockFactSlogan {
        var fact: String? = null
        var slogan: String? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    fact = bb.b_2.i.b(reader, customScalarAdapters)
                }
                1 -> {
                    slogan = bb.b_2.i.b(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        return BlockFactSlogan(
            fact = fact,
            slogan = slogan
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: BlockFactSlogan) {
        writer.D("fact")
        bb.b_2.i.a(writer, customScalarAdapters, value.fact)
        writer.D("slogan")
        bb.b_2.i.a(writer, customScalarAdapters, value.slogan)
    }
}
