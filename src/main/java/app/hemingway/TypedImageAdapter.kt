/*
 * Converts HemingwayDetailVisualEntrancesBlock.CallToAction, which holds a __typename and a
 * hemingwayCallToActionV3 value. b reads __typename, calls reader.C(), then passes the reader to
 * TypedLinkAdapter2.read. a writes __typename and then lets TypedLinkAdapter2.write follow, with
 * no writer.D call before it.
 */
package app.hemingway

object TypedImageAdapter : bb.a_2<HemingwayDetailVisualEntrancesBlock.CallToAction> {
    val typenameKeys = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayDetailVisualEntrancesBlock.CallToAction {
        var __typename: String? = null
        // Only result 0 stores __typename. The loop stops at the first other result, and a
        // repeated __typename keeps the last value.
        while (reader.L1(typenameKeys) == 0) {
            __typename = bb.b_2.a.b(reader, customScalarAdapters)
        }

        // back to the start of the object so the fragment adapter sees every field
        reader.C()

        val hemingwayCallToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)

        if (__typename == null) {
            throw bb.g_2.b(reader, "__typename")
        }
        return HemingwayDetailVisualEntrancesBlock.CallToAction(__typename, hemingwayCallToActionV3)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayDetailVisualEntrancesBlock.CallToAction) {
        val callToAction = value
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, callToAction.__typename)

        TypedLinkAdapter2.fieldNames
        TypedLinkAdapter2.write(writer, customScalarAdapters, callToAction.hemingwayCallToActionV3)
    }
}
