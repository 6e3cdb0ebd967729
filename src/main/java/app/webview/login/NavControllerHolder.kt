package app.webview.login

import androidx.navigation.NavController
import app.injection.MainActivityContextProvider
import yi1.a_2

class NavControllerHolder(navControllerProvider: MainActivityContextProvider) {
    /**
     * Holds the provider itself, and the NavController it yields may be null.
     */
    val navControllerProvider: a_2<NavController?> = navControllerProvider
}
