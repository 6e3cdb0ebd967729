/*
 * Maps ProductViews of the register-product-view mutation. Its only field, trackProductView, is
 * handed to ViewDateTimeAdapter and may be null.
 */
package app.graphql.adapters2

import accessory.query.RegisterProductViewMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object TrackProductViewAdapter : ResponseAdapter<RegisterProductViewMutation.ProductViews> {
    private val RESPONSE_NAMES = listOf("trackProductView")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RegisterProductViewMutation.ProductViews {
        // Remains null when the key is missing or its value is JSON null. A present object must
        // carry viewDateTime, which ViewDateTimeAdapter requires.
        var trackProductView: RegisterProductViewMutation.TrackProductView? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> trackProductView = Adapters.nullable(Adapters.notNull(ViewDateTimeAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return RegisterProductViewMutation.ProductViews(trackProductView = trackProductView)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterProductViewMutation.ProductViews) {
        writer.name("trackProductView")
        // Uses the same wrapping as fromJson, so a null trackProductView is written under the same
        // name.
        Adapters.nullable(Adapters.notNull(ViewDateTimeAdapter, false)).toJson(writer, customScalarAdapters, value.trackProductView)
    }
}
