/*
 * Reads and writes a CallToAction as its __typename plus a fragment that TypedLinkAdapter2 reads
 * from and writes into the same object.
 */
package app.hemingway

import app.hemingway.HemingwaySteppedPropositionsBlock.CallToAction

public object StandardEntranceAdapter: bb.a_2<CallToAction> {

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): CallToAction {
        var __typename: String? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read again from the start of the same object
        reader.C()
        val hemingwayCallToActionV3 = TypedLinkAdapter2.fromJson(reader, customScalarAdapters)

        // __typename gets the bb.g_2.b fallback when absent, while the fragment is taken from
        // TypedLinkAdapter2 as returned.
        return CallToAction(
            __typename = __typename ?: bb.g_2.b(reader, "__typename"),
            hemingwayCallToActionV3 = hemingwayCallToActionV3
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: CallToAction) {
        val __typename = value.__typename
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, __typename)

        // Written after __typename with no key, so its fields sit beside __typename, where b reads
        // them back.
        TypedLinkAdapter2.toJson(writer, customScalarAdapters, value.hemingwayCallToActionV3)
    }
}
