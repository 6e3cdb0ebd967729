/*
 * Maps OrderStatusElement2.Manual, which holds only a manualUrl Uri, to and from JSON. The value
 * goes through the Uri adapter that customScalarAdapters provides for UriType.key in both write
 * and read.
 */
package app.product.graphql

import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import fb.JsonReader2
import fb.JsonWriter

object ManualUrlAdapter2 : ResponseAdapter<OrderStatusElement2.Manual> {
    /**
     * This single name gets branch 0 in read, and any other result stops the loop.
     */
    private val RESPONSE_NAMES = listOf("manualUrl")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderStatusElement2.Manual) {
        writer.D("manualUrl")
        customScalarAdapters.adapterFor<Uri>(UriType.key).write(writer, customScalarAdapters, value.manualUrl)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OrderStatusElement2.Manual {
        var _manualUrl: Uri? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _manualUrl = customScalarAdapters.adapterFor<Uri>(UriType.key).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // manualUrl is required, so a missing value is not passed through as null; its name goes
        // to throwMissingField instead.
        return OrderStatusElement2.Manual(
            manualUrl = _manualUrl ?: DistanceFormatter.throwMissingField(reader, "manualUrl")
        )
    }
}
