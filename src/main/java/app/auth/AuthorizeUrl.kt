package app.auth

import java.util.UUID
import locale.SupportedLocale
import storage.TokenDataStore

/**
 * The identity server's authorize URL that the login page opens (OAuth 2.0 authorization code
 * with PKCE): a new code challenge and a new random state are made and stored on each call, so the
 * redirect that comes back can be matched to this request and its code exchanged with the
 * verifier. The page shows in the stored locale's language.
 */
internal fun AuthorizeUrlDependencies.authorizeUrl(): String {
    val codeChallenge = codeChallengeHelper.createCodeChallenge()
    val state = UUID.randomUUID().toString()
    (saveOAuthAuthorizeState.a as TokenDataStore).saveAuthorizeState(state)
    val uiLocale = when (localeStore.currentLocale()) {
        SupportedLocale.NL_NL, SupportedLocale.NL_BE -> "nl"
        SupportedLocale.EN_NL, SupportedLocale.EN_BE, SupportedLocale.EN_DE -> "en"
        SupportedLocale.FR_BE -> "fr"
        SupportedLocale.DE_DE -> "de"
    }
    val parameters = linkedMapOf(
        "client_id" to AuthorizeUrlDependencies.CLIENT_ID,
        "scope" to "openid",
        "response_type" to "code",
        "grant_type" to "authorization_code",
        "code_challenge_method" to "S256",
        "ui_locales" to uiLocale,
        "ui_features" to "minimal",
        "redirect_uri" to getReturnUrl(),
        "state" to state,
        "code_challenge" to codeChallenge,
    )
    val url = identityUrlProvider.identityProviderUrlBuilder.buildUrl("connect/authorize")
    parameters.forEach { (name, value) -> url.addQueryParameter(name, value) }
    return url.build().toString()
}
