/*
 * Reads a HemingwayVisualEntrancesBlock.CallToAction by first collecting __typename, then calling
 * reader.C() and handing the reader to TypedLinkAdapter2 for the fragment. A write emits
 * __typename followed by that fragment's write.
 */
package app.hemingway

/**
 * Adapter for [HemingwayVisualEntrancesBlock.CallToAction].
 */
object ItemAdapter : bb.a_2<HemingwayVisualEntrancesBlock.CallToAction> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): HemingwayVisualEntrancesBlock.CallToAction {
        var __typename: String? = null

        // Only index 0 keeps the loop going, and a repeated __typename overwrites the earlier one.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            __typename = bb.b_2.a.b(reader, customScalarAdapters)
        }

        // Rewinds to the start of the object so TypedLinkAdapter2 sees every field.
        reader.C()
        val callToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)

        return HemingwayVisualEntrancesBlock.CallToAction(
            __typename = __typename ?: bb.g_2.b(reader, "__typename"),
            hemingwayCallToActionV3 = callToActionV3,
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HemingwayVisualEntrancesBlock.CallToAction,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

        // No writer.D call comes before this, unlike the __typename field above.
        TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
    }

}
