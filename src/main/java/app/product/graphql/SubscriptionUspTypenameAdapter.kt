/*
 * Converts a Subscription.Usp, which pairs a __typename with the SubscriptionUSPs fields held in
 * the same JSON object. fromJson takes __typename, rewinds, and lets SubscriptionUspsAdapter read
 * title, text and iconName from that object. toJson writes __typename and then the fragment fields
 * into the same object.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object SubscriptionUspTypenameAdapter : ResponseAdapter<Subscription.Usp> {
    val RESPONSE_NAMES = Lists.of("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Subscription.Usp {
        var typename: String? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Returns to the start of the object so that SubscriptionUspsAdapter sees every key,
        // including any the __typename loop has already passed.
        reader.rewind()

        val subscriptionUspsFragment = SubscriptionUspsAdapter.fromJson(reader, customScalarAdapters)

        return Subscription.Usp(
            typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            subscriptionUspsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscription.Usp) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SubscriptionUspsAdapter.toJson(writer, customScalarAdapters, value.subscriptionUsps)
    }
}
