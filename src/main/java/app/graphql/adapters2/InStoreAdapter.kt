/*
 * Converts the query's data object, whose single optional field inStore is parsed by
 * SolroVexAdapter, between JSON and InStoreSolroVexData.
 */
package app.graphql.adapters2

import accessory.query.InStoreSolroVexQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object InStoreAdapter : ResponseAdapter<InStoreSolroVexQuery.InStoreSolroVexData> {
    val responseNames = listOf("inStore")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InStoreSolroVexQuery.InStoreSolroVexData {
        var inStore: InStoreSolroVexQuery.InStoreSolroVexInStore? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Both an explicit null and a field that never appears leave inStore null, since
                // nothing checks for its absence.
                0 -> inStore = Adapters.nullable(Adapters.obj(SolroVexAdapter, false)).read(reader, customScalarAdapters) as InStoreSolroVexQuery.InStoreSolroVexInStore?
                else -> break
            }
        }

        return InStoreSolroVexQuery.InStoreSolroVexData(inStore)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InStoreSolroVexQuery.InStoreSolroVexData) {
        // The name is always written, so a null inStore goes out as an explicit JSON null.
        writer.name("inStore")
        Adapters.nullable(Adapters.obj(SolroVexAdapter, false)).write(writer, customScalarAdapters, value.inStore)
    }

}
