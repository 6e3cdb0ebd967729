package app.oauth

import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The identity provider's OAuth 2.0 endpoints beside its connect/authorize (where the login
 * starts): tokens for an authorization code (with the PKCE code verifier) or a refresh token, and
 * revoking a token at logout. Paths are relative to the identity provider's base URL.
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
