/*
 * Keeps the given provider typed as a Provider of a possibly null NavController, so callers must
 * handle null.
 */
package app.webview.login

import androidx.navigation.NavController
import app.injection.MainActivityContextProvider
import javax.inject.Provider

class NavControllerHolder(navControllerProvider: MainActivityContextProvider) {
    val navControllerProvider: Provider<NavController?> = navControllerProvider
}
