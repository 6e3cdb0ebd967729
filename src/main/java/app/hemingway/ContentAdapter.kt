/*
 * Reads a SelreTecListColumn.CallToAction in two passes: first __typename on its own, then, after
 * reader.C(), the TypedLinkAdapter2 fragment. Writing emits __typename and then the fragment.
 */
package app.hemingway

/**
 * Adapter for [SelreTecListColumn.CallToAction].
 */
object ContentAdapter : bb.a_2<SelreTecListColumn.CallToAction> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): SelreTecListColumn.CallToAction {
        var __typename: String? = null

        // The loop runs while index 0 comes back, so a repeated __typename keeps the last value.
        // Any other index ends the first pass.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            __typename = bb.b_2.a.b(reader, customScalarAdapters)
        }

        reader.C()
        val hemingwayCallToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)

        return SelreTecListColumn.CallToAction(
            __typename = __typename ?: bb.g_2.b(reader, "__typename"),
            hemingwayCallToActionV3 = hemingwayCallToActionV3,
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: SelreTecListColumn.CallToAction,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

        // No writer.D call comes before the fragment write, unlike the __typename field above.
        TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
    }

}
