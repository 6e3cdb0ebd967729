/*
 * Converts the top-level data of the stock-availability mutation between JSON and its Data class,
 * which holds one optional activeMail field read and written through SubscribeAdapter. Neither
 * fromJson nor toJson opens or closes an object, so the caller must already have the enclosing
 * JSON object open.
 */
package app.graphql.adapters2

import accessory.query.ActiveMailProductStockAvailabilitySubscriptionMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object ActiveMailAdapter : ResponseAdapter<ActiveMailProductStockAvailabilitySubscriptionMutation.Data> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ActiveMailProductStockAvailabilitySubscriptionMutation.Data {
        var activeMail: ActiveMailProductStockAvailabilitySubscriptionMutation.ActiveMail? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper accepts a JSON null. Any selectName result other than 0
                // ends the loop and builds Data, so an absent key also leaves activeMail null.
                0 -> activeMail = Adapters.nullable(Adapters.adapter(SubscribeAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return ActiveMailProductStockAvailabilitySubscriptionMutation.Data(activeMail = activeMail)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveMailProductStockAvailabilitySubscriptionMutation.Data) {
        writer.name("activeMail")
        Adapters.nullable(Adapters.adapter(SubscribeAdapter, false)).toJson(writer, customScalarAdapters, value.activeMail)
    }

    val RESPONSE_NAMES = listOf(
        "activeMail",
    )
}
