/*
 * Reads and writes a SteppedPropositionsBlock.Step with two optional parts: image through
 * ImageWrapperAdapter2 and factSlogan through FactSloganAdapter2. Each part is wrapped the same
 * way for reading and for writing.
 */
package app.hemingway

import app.hemingway.HemingwaySteppedPropositionsBlock as SteppedPropositionsBlock

/**
 * Adapter for [SteppedPropositionsBlock.Step].
 */
object SloganAdapter : bb.a_2<SteppedPropositionsBlock.Step> {

    val RESPONSE_NAMES: List<String> = listOf(
        "image",
        "factSlogan",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): SteppedPropositionsBlock.Step {
        var image: SteppedPropositionsBlock.Image? = null
        var factSlogan: SteppedPropositionsBlock.FactSlogan? = null

        // Index 0 fills image and index 1 fills factSlogan, and any other index ends the loop.
        // Fields never seen stay null, since Step gets no fallback for either one.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> image = bb.b_2.b(bb.b_2.c(ImageWrapperAdapter2, false)).b(reader, customScalarAdapters)
                1 -> factSlogan = bb.b_2.b(bb.b_2.c(FactSloganAdapter2, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return SteppedPropositionsBlock.Step(
            image = image,
            factSlogan = factSlogan,
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: SteppedPropositionsBlock.Step,
    ) {
        // Fields are written in RESPONSE_NAMES order, with image first and factSlogan second.
        writer.D("image")
        bb.b_2.b(bb.b_2.c(ImageWrapperAdapter2, false)).a(writer, customScalarAdapters, value.image)

        writer.D("factSlogan")
        bb.b_2.b(bb.b_2.c(FactSloganAdapter2, false)).a(writer, customScalarAdapters, value.factSlogan)
    }

}
