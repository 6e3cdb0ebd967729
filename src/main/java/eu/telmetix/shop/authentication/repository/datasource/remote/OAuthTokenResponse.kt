/*
 * Access and refresh token pair read from JSON with snake_case keys. Both are required, non-null
 * strings.
 */
package eu.telmetix.shop.authentication.repository.datasource.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String
)
