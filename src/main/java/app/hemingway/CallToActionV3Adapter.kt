/*
 * Reads HemingwayFaqBlock.CallToAction1 by first scanning the object for __typename alone. It then
 * rewinds and hands the same object to TypedLinkAdapter2 for the hemingwayCallToActionV3 part.
 * Writing puts out __typename and then passes the remainder to TypedLinkAdapter2.write.
 */
package app.hemingway

import app.hemingway.HemingwayFaqBlock.CallToAction1 as CallToActionAlt

object CallToActionV3Adapter  : bb.a_2<CallToActionAlt> {

    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): CallToActionAlt {
        var typename: String? = null
        // Any index other than 0 ends the scan, so this pass takes only __typename. A repeated
        // __typename overwrites the earlier value.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.C()
        val hemingwayCallToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)
        return CallToActionAlt(
            __typename = typename ?: bb.g_2.b(reader, "__typename"),
            hemingwayCallToActionV3 = hemingwayCallToActionV3
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: CallToActionAlt) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
    }
}
