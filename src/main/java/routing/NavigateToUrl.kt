package routing

import androidx.navigation.NavController
import app.mainscreen.ActionGlobalDeepLink

/**
 * Opens [url] inside the app on [navController]: the deeplink screen resolves the URL to the
 * screen that shows it.
 */
fun navigateToUrl(navController: NavController, url: String) =
    navController.navigate(ActionGlobalDeepLink(url))
