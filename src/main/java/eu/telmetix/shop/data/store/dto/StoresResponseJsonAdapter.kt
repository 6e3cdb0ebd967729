/*
 * Converts a StoresResponse to and from a JSON object whose only known key is "stores", handing
 * the list itself to a Moshi adapter for List<StoreResponse>. Reading matches each key against a
 * prebuilt options table and skips unknown keys with their values. Reading fails if "stores" is
 * null or absent, and writing rejects a null value instead of emitting JSON null.
 */
package eu.telmetix.shop.data.store.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] implementation for [StoresResponse].
 */
public class StoresResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoresResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stores")

    private val listOfStoreResponseAdapter: JsonAdapter<List<StoreResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StoreResponse::class.java), emptySet(), "stores")
    
    public override fun toString(): String = "GeneratedJsonAdapter(StoresResponse)"
    
    public override fun fromJson(reader: JsonReader): StoresResponse {
      var stores_ : List<StoreResponse>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null here throws at once as an unexpected null, so it is never reported as a
          // missing property.
          0 -> stores_ = listOfStoreResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stores", "stores", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // If the key never appeared, stores_ is still null after the object is consumed, and this
      // throws.
      return StoresResponse(
          stores = stores_ ?: throw Util.missingProperty("stores", "stores", reader)
      )
    }
    
    public override fun toJson(writer: JsonWriter, `value_`: StoresResponse?) {
      if (`value_` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("stores")
      listOfStoreResponseAdapter.toJson(writer, `value_`.stores)
      writer.endObject()
    }
}
