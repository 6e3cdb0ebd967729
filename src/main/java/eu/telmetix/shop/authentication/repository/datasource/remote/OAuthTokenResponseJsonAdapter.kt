/*
 * Reads and writes OAuthTokenResponse with Moshi by mapping the two snake_case keys onto the
 * Kotlin properties. fromJson walks the object once, matches keys through the shared Options table
 * and converts each value with the single String adapter. The response is built only after the
 * object is closed. toJson writes the same two keys in a fixed order.
 */
package eu.telmetix.shop.authentication.repository.datasource.remote

import adapters.GeneratedAdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * ⚠️ Do not update this file manually ⚠️
 */
class OAuthTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthTokenResponse>() {
  /**
   * The order here must match the when branches in fromJson: index 0 is access_token and index 1
   * is refresh_token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun fromJson(reader: JsonReader): OAuthTokenResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails later through
        // missingProperty, so the two cases raise distinct errors. A repeated key keeps its last
        // value.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken", "access_token", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refreshToken", "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An extra key such as "scope" is dropped along with its whole value, so unknown fields
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OAuthTokenResponse(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        refreshToken = refreshToken ?: throw missingProperty("refreshToken", "refresh_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OAuthTokenResponse?) {
    // Null values are rejected, so callers that need to write null must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  override fun toString(): String = GeneratedAdapterNames.generatedAdapter(40, "GeneratedJsonAdapter(OAuthTokenResponse)")
}
