/*
 * Converts a TextVideoBlocks.CallToAction to and from JSON, where the HemingwaySitemapCta fields
 * are present only for matching types. fromJson reads __typename and tests it against the possible
 * types of HemingwaySitemapCta. Only on a match does it rewind and read those fields through
 * HemingwaySitemapCtaAdapter; otherwise hemingwaySitemapCtas stays null. toJson writes __typename
 * and then writes those fields only when they are non-null.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.TypeConditions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*

internal object SitemapCtaAdapter : ResponseAdapter<TextVideoBlocks.CallToAction> {
    val RESPONSE_NAMES__typename = listOf<String>(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextVideoBlocks.CallToAction
    ) {
        writer.run {
            name("__typename")
            Adapters.string.toJson(this, customScalarAdapters, value.__typename)
            value.hemingwaySitemapCtas?.let { hemingwaySitemapCtas ->
                HemingwaySitemapCtaAdapter.writeFields(fb.g_2.of(this), customScalarAdapters, hemingwaySitemapCtas)
            }
        }
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TextVideoBlocks.CallToAction {
        var __typename: String? = null
        var hemingwaySitemapCtas: SitemapCtas? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES__typename)) {
                0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws here, because the type check below cannot run without it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var firstCondition: Boolean
        firstCondition = SetMatchUtil.matches(customScalarAdapters.scalarAdapters,
            customScalarAdapters.scalarTypes,
            null,
            __typename,
            TypeConditions.possibleTypes("HemingwaySitemapCta")
        )
        if (firstCondition) {
            // Rewinding lets HemingwaySitemapCtaAdapter read the object from its start rather than
            // from after __typename.
            reader.rewind()
            hemingwaySitemapCtas = HemingwaySitemapCtaAdapter.readFields(fb.f_2.of(reader), customScalarAdapters)
        }
        return TextVideoBlocks.CallToAction(
            __typename = __typename,
            hemingwaySitemapCtas = hemingwaySitemapCtas
        )
    }
}
