/*
 * Reads and writes the Subscribe result of the stock availability subscription mutation, which is
 * a single required isSuccess boolean. fromJson reads while the key is isSuccess and leaves the
 * loop on any other selectName result.
 */
package app.graphql.adapters2

import accessory.query.ActiveMailProductStockAvailabilitySubscriptionMutation.Subscribe
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

object SuccessResultAdapter : ResponseAdapter<Subscribe> {
    val FIELD_NAMES = Lists.of("isSuccess")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Subscribe {
        var isSuccess: Boolean? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            isSuccess = Adapters.boolean.fromJson(reader, customScalarAdapters)
        }
        // The required check runs after the loop, so an object without isSuccess, such as {},
        // throws through throwMissingField.
        return Subscribe(isSuccess ?: DistanceFormatter.throwMissingField(reader, "isSuccess"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscribe) {
        writer.name("isSuccess")
        Adapters.boolean.toJson(writer, customScalarAdapters, value.isSuccess)
    }
}
