/*
 * Converts a ProductScreenQuery DeliveryProposition between JSON and Kotlin. fromJson reads the
 * required __typename, rewinds the reader and lets DeliveryPropositionFragmentAdapter parse the
 * same object into the deliveryProposition fragment. toJson writes __typename followed by the
 * fragment's fields in the same object.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.ProductScreenQuery.DeliveryProposition
import fb.JsonReader
import fb.JsonWriter
import app.catalog.search2.DeliveryPropositionFragmentAdapter

object TypedFragmentAdapter : Adapter<DeliveryProposition> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryProposition {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // The fragment is parsed before the __typename check below, so its fields are read even
        // when __typename was absent.
        val deliveryProposition = DeliveryPropositionFragmentAdapter.fromJson(reader, customScalarAdapters)
        return DeliveryProposition(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            deliveryProposition = deliveryProposition
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryProposition) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes the fragment; its fields sit beside __typename in one JSON object.
        DeliveryPropositionFragmentAdapter.toJson(writer, customScalarAdapters, value.deliveryProposition)
    }
}
