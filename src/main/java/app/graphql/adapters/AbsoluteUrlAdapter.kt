/*
 * Converts ConfiguratorProductFragment.Specification to and from a JSON object with one field,
 * absoluteUrl. The value is read and written as a Uri through the custom scalar adapter registered
 * under UriType.key, and fromJson and toJson share the field name through RESPONSE_FIELDS.
 */
package app.graphql.adapters

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.graphql.UriType
import app.shop.adapters.ReadUtil
import json.JsonReader
import json.JsonWriter

@SuppressWarnings("unused") object AbsoluteUrlAdapter : ResponseAdapter<ConfiguratorProductFragment.Specification> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfiguratorProductFragment.Specification {
    // absoluteUrl stays null when the field never appears. Unlike the other adapters here, no
    // missing-field error is raised, so a Specification can hold a null URL.
    var absoluteUrl: Uri? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> absoluteUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ConfiguratorProductFragment.Specification(
      absoluteUrl = absoluteUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfiguratorProductFragment.Specification
  ) {
    writer.name("absoluteUrl")
    // Writing uses the same UriType.key adapter, wrapped in nullable (a null absoluteUrl is written as null).
    Adapters.nullable(customScalarAdapters.adapterFor<Uri>(UriType.key)).toJson(writer, customScalarAdapters, value.absoluteUrl)
  }

  val RESPONSE_FIELDS: List<String> = Lists.singletonList(
    "absoluteUrl"
  )
}
