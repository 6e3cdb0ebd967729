/*
 * Serializes OrderSummaryStatus as its rawValue string and parses such strings back into entries.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.OrderSummaryStatus

object ChargeStatusEnumAdapter : ResponseAdapter<OrderSummaryStatus> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSummaryStatus) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OrderSummaryStatus {
        // The !! makes a JSON null throw a NullPointerException, so only non-null strings reach
        // the lookup.
        val rawValue = reader.nextString()!!
        // A string that matches no entry falls back to UNKNOWN__.
        return OrderSummaryStatus.entries.find { it.rawValue == rawValue } ?: OrderSummaryStatus.UNKNOWN__
    }
}
