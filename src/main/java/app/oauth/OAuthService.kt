package app.oauth

import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The identity server's OAuth 2.0 endpoints, beside the connect/authorize page that the login
 * opens: the token endpoint (a refresh, or the exchange of the authorization code with the PKCE
 * code verifier) and the revocation endpoint.
 */
interface OAuthService {

    @FormUrlEncoded
    @POST("connect/token")
    suspend fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
    ): OAuthTokenResponse

    @FormUrlEncoded
    @POST("connect/revocation")
    suspend fun revokeToken(
        @Field("client_id") clientId: String,
        @Field("token") token: String,
    )

    @FormUrlEncoded
    @POST("connect/token")
    suspend fun getTokens(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("redirect_uri") redirectUri: String,
    ): OAuthTokenResponse
}
