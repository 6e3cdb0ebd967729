/*
 * Converts a Highlight to and from the response stream with six fields, all optional. b reads them
 * in whatever order they come: type through the imported enum adapter, callToAction through
 * LinkBlockAdapter and mobileCoordinates through PointAdapter. a writes them back in
 * RESPONSE_NAMES order through the same adapter chains. The chain built for each field in b must
 * match the one in a, or a written Highlight would not read back the same.
 */
package app.hemingway

import adapters.HemingwayInspirationalBlockHighlightTypeAdapter as ScalarEnumAdapterA
import app.graphql.HemingwayInspirationalBlockHighlightType
import app.hemingway.HemingwayInspirationalBlock.Highlight
import app.hemingway.HemingwayInspirationalBlock.CallToAction as HighlightCallToAction
import app.hemingway.HemingwayInspirationalBlock.MobileCoordinates

public object LinkCardAdapter: bb.a_2<Highlight> {

    public val RESPONSE_NAMES: List<String> = listOf("type", "title", "description", "linkToSlide", "callToAction", "mobileCoordinates")

    /**
     * Unlike the adapters that carry a __typename, no field here has a fallback, so anything
     * absent from the object stays null in the Highlight.
     */
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Highlight {
        var type: HemingwayInspirationalBlockHighlightType? = null
        var title: String? = null
        var description: String? = null
        var linkToSlide: Int? = null
        var callToAction: HighlightCallToAction? = null
        var mobileCoordinates: MobileCoordinates? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> type = bb.b_2.b(ScalarEnumAdapterA).b(
                    reader,
                    customScalarAdapters
                )
                1 -> title = bb.b_2.i.b(
                    reader,
                    customScalarAdapters
                )
                2 -> description = bb.b_2.i.b(
                    reader,
                    customScalarAdapters
                )
                3 -> linkToSlide = bb.b_2.k.b(
                    reader,
                    customScalarAdapters
                )
                // Both nested objects go through bb.b_2.c, but callToAction passes true and
                // mobileCoordinates passes false; the same flags are repeated at the matching
                // writes in a.
                4 -> callToAction = bb.b_2.b(bb.b_2.c(LinkBlockAdapter, true)).b(reader, customScalarAdapters)
                5 -> mobileCoordinates = bb.b_2.b(bb.b_2.c(PointAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Highlight(
            type = type,
            title = title,
            description = description,
            linkToSlide = linkToSlide,
            callToAction = callToAction,
            mobileCoordinates = mobileCoordinates
        )
    }

    /**
     * D is called for all six names whatever the values are, including null ones.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Highlight) {
        writer.D("type")
        bb.b_2.b(ScalarEnumAdapterA).a(writer, customScalarAdapters, value.type)
        writer.D("title")
        bb.b_2.i.a(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.D("description")
        bb.b_2.i.a(
            writer,
            customScalarAdapters,
            value.description
        )
        writer.D("linkToSlide")
        bb.b_2.k.a(
            writer,
            customScalarAdapters,
            value.linkToSlide
        )
        writer.D("callToAction")
        bb.b_2.b(bb.b_2.c(LinkBlockAdapter, true)).a(writer, customScalarAdapters, value.callToAction)
        writer.D("mobileCoordinates")
        bb.b_2.b(bb.b_2.c(PointAdapter, false)).a(writer, customScalarAdapters, value.mobileCoordinates)
    }
}
