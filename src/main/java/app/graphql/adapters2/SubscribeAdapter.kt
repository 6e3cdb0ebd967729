/*
 * Handles the activeMail object of the stock-availability mutation, reading and writing its
 * optional subscribe field through SuccessResultAdapter. ActiveMailAdapter reaches it for its
 * activeMail value, so together they form the chain Data, ActiveMail, Subscribe.
 */
package app.graphql.adapters2

import accessory.query.ActiveMailProductStockAvailabilitySubscriptionMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object SubscribeAdapter : ResponseAdapter<ActiveMailProductStockAvailabilitySubscriptionMutation.ActiveMail> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ActiveMailProductStockAvailabilitySubscriptionMutation.ActiveMail {
        var subscribe: ActiveMailProductStockAvailabilitySubscriptionMutation.Subscribe? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The reader must already be inside the activeMail object. The loop stops on the
                // first selectName result other than 0 and returns ActiveMail, with subscribe null
                // if it was never seen.
                0 -> subscribe = Adapters.nullable(Adapters.adapter(SuccessResultAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return ActiveMailProductStockAvailabilitySubscriptionMutation.ActiveMail(
                    subscribe = subscribe,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveMailProductStockAvailabilitySubscriptionMutation.ActiveMail) {
        writer.name("subscribe")
        Adapters.nullable(Adapters.adapter(SuccessResultAdapter, false)).toJson(writer, customScalarAdapters, value.subscribe)
    }

    val RESPONSE_NAMES = listOf(
        "subscribe",
    )
}
