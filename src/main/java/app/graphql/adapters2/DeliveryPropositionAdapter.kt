/*
 * Converts the deliveryProposition response of DeliveryPropositionQuery between JSON and
 * DeliveryPropositionData, handing the nested object to TypenameAdapter4 wrapped in
 * Adapters.nullable and Adapters.obj. fromJson collects the one known field in a loop and builds
 * the result, and toJson writes it back under the same name.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import accessory.query.DeliveryPropositionQuery.DeliveryPropositionData
import accessory.query.DeliveryPropositionQuery.DeliveryPropositionResult
import fb.JsonReader
import fb.JsonWriter

object DeliveryPropositionAdapter : Adapter<DeliveryPropositionData> {
    val RESPONSE_NAMES = listOf("deliveryProposition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPropositionData {
        // Stays null when the key is absent, so a missing field and an explicit JSON null both
        // give a null deliveryProposition.
        var deliveryProposition: DeliveryPropositionResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deliveryProposition = Adapters.nullable(
                    Adapters.obj(TypenameAdapter4, true)
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeliveryPropositionData(
            deliveryProposition = deliveryProposition
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPropositionData) {
        writer.name("deliveryProposition")
        Adapters.nullable(
            Adapters.obj(TypenameAdapter4, true)
        ).toJson(writer, customScalarAdapters, value.deliveryProposition)
    }
}
