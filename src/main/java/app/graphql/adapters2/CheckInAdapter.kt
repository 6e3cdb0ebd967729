/*
 * Maps the InStore object of the in-store check-in mutation to and from JSON. Its single field,
 * checkIn, is handed to VisitAdapter, and the wrapping turns a JSON null into a null checkIn.
 */
package app.graphql.adapters2

import accessory.query.InStoreCheckInMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object CheckInAdapter : ResponseAdapter<InStoreCheckInMutation.InStore> {
    private val RESPONSE_NAMES = listOf("checkIn")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): InStoreCheckInMutation.InStore {
        // Stays null if the key never appears, so a response without checkIn still builds
        // InStore(checkIn = null) rather than failing.
        var checkIn: InStoreCheckInMutation.CheckIn? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> checkIn = Adapters.nullable(Adapters.notNull(VisitAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return InStoreCheckInMutation.InStore(checkIn = checkIn)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InStoreCheckInMutation.InStore) {
        writer.name("checkIn")
        // Uses the same adapter chain as fromJson, so reading and writing stay symmetric.
        Adapters.nullable(Adapters.notNull(VisitAdapter, false)).toJson(writer, customScalarAdapters, value.checkIn)
    }
}
