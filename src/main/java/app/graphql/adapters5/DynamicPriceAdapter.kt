/*
 * Reads and writes one dynamic price entry, an object carrying __typename and, when that type is
 * DynamicElectricityPrice, the fields of that fragment. fromJson collects __typename, then rewinds
 * the object, which DataPointAdapter's obj(true) keeps buffered, and lets
 * app.electricity.DynamicElectricityPriceAdapter read it from the start. toJson writes __typename
 * and then, only if present, the electricity price fields into the same object.
 */
package app.graphql.adapters5

import app.graphql.energycosts.EnergyCostsData
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object DynamicPriceAdapter : Adapter<EnergyCostsData.DynamicPrice> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostsData.DynamicPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.dynamicElectricityPrice?.let { app.electricity.DynamicElectricityPriceAdapter.write(writer, customScalarAdapters, it) }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostsData.DynamicPrice {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing __typename throws IllegalStateException, since the fragment choice below
        // depends on it.
        return EnergyCostsData.DynamicPrice(
            __typename = __typename ?: throw IllegalStateException("__typename was not found"),
            dynamicElectricityPrice = if (possibleTypes("DynamicElectricityPrice").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                reader.rewind()
                app.electricity.DynamicElectricityPriceAdapter.read(reader, customScalarAdapters)
            } else
                null
        )
    }
}
