package app.auth

import app.codechallenge.CodeChallengeHelper
import app.config.EnvironmentConfig
import app.di2.IdentityProviderUrls
import com.google.android.gms.internal.ads.af3
import locale.LocalePreferences

/**
 * Groups the collaborators needed to build an authorize URL so they can be passed as one value.
 */
class AuthorizeUrlDependencies(
    val identityUrlProvider: IdentityProviderUrls,
    val buildConfigResourcesProvider: EnvironmentConfig,
    val codeChallengeHelper: CodeChallengeHelper,
    val saveOAuthAuthorizeState: af3,
    val localeStore: LocalePreferences
) {
    /** The login's redirect URI, which the authorize request and the token exchange both send. */
    fun getReturnUrl(): String = "${buildConfigResourcesProvider.CALLBACK_SCHEME}://login-callback"

    companion object {
        /** The client the token endpoint knows the app by (app.prefs2.AuthenticationRepositoryImpl). */
        const val CLIENT_ID = "AppAndroid"
    }
}
