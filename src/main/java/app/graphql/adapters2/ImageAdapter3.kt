/*
 * Reads and writes the StoreRouting object of the check-in mutation, which holds two optional
 * strings and an optional image URI. selectName maps each key to its position in RESPONSE_NAMES,
 * so 0 is direction, 1 is floor and 2 is imageUrl. The keys may arrive in any order, and any of
 * the three stays null if its key is absent.
 */
package app.graphql.adapters2

import accessory.query.InStoreCheckInMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.shop.adapters.ReadUtil
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object ImageAdapter3 : ResponseAdapter<InStoreCheckInMutation.StoreRouting> {
    /**
     * The order of this list must match the numbered when branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("direction", "floor", "imageUrl")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InStoreCheckInMutation.StoreRouting {
        var direction: String? = null
        var floor: String? = null
        var imageUrl: android.net.Uri? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> direction = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> floor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The URI is read through ReadUtil with the UriType key, while toJson looks up the
                // same key through adapterFor. Both must keep pointing at one scalar registration.
                2 -> imageUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters)
                else -> return InStoreCheckInMutation.StoreRouting(direction = direction, floor = floor, imageUrl = imageUrl)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InStoreCheckInMutation.StoreRouting) {
        writer.name("direction")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.direction)
        writer.name("floor")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)
        writer.name("imageUrl")
        Adapters.nullable(customScalarAdapters.adapterFor(UriType.key)).toJson(writer, customScalarAdapters, value.imageUrl)
    }
}
