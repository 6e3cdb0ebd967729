/*
 * Reads and writes the wishlist's productCount for the remove-from-wishlist mutation. fromJson
 * tests the exit case first: when selectName returns anything but 0, it returns Wishlist with the
 * count read so far, or throws if none was read. Otherwise it reads the int and loops.
 */
package app.graphql.adapters2

import accessory.query.RemoveProductFromWishListMutation.Wishlist
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

object ProductCountAdapter : ResponseAdapter<Wishlist> {
    val FIELD_NAMES = Lists.of("productCount")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Wishlist {
        var productCount: Int? = null
        while (true) {
            if (reader.selectName(FIELD_NAMES) != 0) {
                productCount = productCount ?: DistanceFormatter.throwMissingField(reader, "productCount")
                return Wishlist(productCount)
            }
            // A second productCount key overwrites the first, so counts 3 then 4 produce
            // Wishlist(4).
            productCount = Adapters.int.fromJson(reader, customScalarAdapters)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist) {
        writer.name("productCount")
        Adapters.int.toJson(writer, customScalarAdapters, value.productCount)
    }
}
