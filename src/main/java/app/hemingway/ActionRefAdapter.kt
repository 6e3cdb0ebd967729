/*
 * Converts a CallToAction between JSON and its object form: the __typename string is handled by
 * StringAdapter, and the hemingwayCallToActionV3 part is delegated to TypedLinkAdapter2 in both
 * directions.
 */
package app.hemingway

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.StringAdapter
import app.analytics.core.throwMissingField
import fb.JsonReader2
import fb.JsonWriter
import app.hemingway.HemingwayProductLineComparisonBlock.CallToAction

object ActionRefAdapter : ResponseAdapter<CallToAction> {
    val typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallToAction) {
        writer.D("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fieldNames = TypedLinkAdapter2.fieldNames
        TypedLinkAdapter2.write(writer, customScalarAdapters, value.hemingwayCallToActionV3)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CallToAction {
        var typename: String? = null

        while (true) {
            // typename is reassigned each time reader.L1 returns 0, so a repeated key keeps the
            // last value; any other result stops the loop.
            when (reader.L1(typenameKeys)) {
                0 -> {typename = StringAdapter.fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }

        val callToActionV3: HemingwayCallToActionV3

        reader.C()
        callToActionV3 = TypedLinkAdapter2.read(reader, customScalarAdapters)
        // If the loop never reached branch 0, throwMissingField is called with "__typename"
        // instead of building the CallToAction.
        return CallToAction(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            hemingwayCallToActionV3 = callToActionV3
        )
    }

}
