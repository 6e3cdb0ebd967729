/*
 * Reads SecondChanceProductQuery.DeliveryProposition by first picking out __typename and then
 * rewinding so DeliveryPropositionFragmentAdapter can parse the same object as a fragment. Both
 * results are stored together. On output, __typename is written, and the fragment adapter then
 * writes its own fields into the same object. This relies on the reader being able to replay the
 * object it has just read.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.catalog.search2.DeliveryPropositionFragmentAdapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object TypedEntryAdapter : ResponseAdapter<SecondChanceProductQuery.DeliveryProposition> {

    internal val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : SecondChanceProductQuery.DeliveryProposition {
        var typename: String? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Rewinds the reader before the fragment adapter reads from the same
                    // reader, so it gets every field of the object.
                    reader.rewind()
                    val deliveryProposition = DeliveryPropositionFragmentAdapter.fromJson(reader, customScalarAdapters)
                    // Checked after the fragment read, so an error from
                    // DeliveryPropositionFragmentAdapter comes before a missing-__typename report.
                    if (typename == null) DistanceFormatter.throwMissingField(reader, responseField = "__typename")
                    return SecondChanceProductQuery.DeliveryProposition(__typename = typename, deliveryProposition = deliveryProposition)
                }
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : SecondChanceProductQuery.DeliveryProposition) {
        value as SecondChanceProductQuery.DeliveryProposition
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before this call, so the fragment adapter's fields land beside
        // __typename in one object.
        DeliveryPropositionFragmentAdapter.toJson(writer, customScalarAdapters, value.deliveryProposition)
    }
}
