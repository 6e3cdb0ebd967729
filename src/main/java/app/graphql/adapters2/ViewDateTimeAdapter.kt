/*
 * Maps TrackProductView, which holds a required viewDateTime as a ZonedDateTime produced by the
 * custom scalar adapter registered for DateTimeScalarType.
 */
package app.graphql.adapters2

import accessory.query.RegisterProductViewMutation
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.DateTimeScalarType
import json.JsonReader2
import json.JsonWriter
import java.time.ZonedDateTime

object ViewDateTimeAdapter : ResponseAdapter<RegisterProductViewMutation.TrackProductView> {
  private val RESPONSE_NAMES = listOf("viewDateTime")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RegisterProductViewMutation.TrackProductView {
    // A missing key leads to throwMissingField, so a returned TrackProductView always has a date.
    var viewDateTime: java.time.ZonedDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The conversion is not fixed here. Whichever adapter customScalarAdapters returns for
        // DateTimeScalarType.scalarType decides how the JSON value becomes a ZonedDateTime, both
        // here and in toJson.
        0 -> viewDateTime = customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.scalarType).fromJson(reader, customScalarAdapters)
        else -> return RegisterProductViewMutation.TrackProductView(viewDateTime = viewDateTime ?: throwMissingField(reader, "viewDateTime"))
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterProductViewMutation.TrackProductView) {
    writer.name("viewDateTime")
    customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.scalarType).toJson(writer, customScalarAdapters, value.viewDateTime)
  }
}
