/*
 * Reads and writes EnergyLabel.Content, whose only field is type. Both directions use the
 * ChoiceContentTypeAdapter alias wrapped by bb.b_2.b.
 */
package app.hemingway

import adapters.RegionEnumAdapter as ChoiceContentTypeAdapter
import app.graphql.ChoiceContentType
import app.hemingway.HemingwayProduct as EnergyLabel

/**
 * Adapter for [EnergyLabel.Content].
 */
object TypeAdapter : bb.a_2<EnergyLabel.Content> {

    val RESPONSE_NAMES: List<String> = listOf(
        "type",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): EnergyLabel.Content {
        var type: ChoiceContentType? = null

        // Only index 0 keeps the loop going. If no type field arrives, type stays null and Content
        // is built with null.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            type = bb.b_2.b(ChoiceContentTypeAdapter).b(reader, customScalarAdapters)
        }

        return EnergyLabel.Content(
            type = type,
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: EnergyLabel.Content,
    ) {
        writer.D("type")
        bb.b_2.b(ChoiceContentTypeAdapter).a(writer, customScalarAdapters, value.type)
    }

}
