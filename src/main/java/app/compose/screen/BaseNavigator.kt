/*
 * Base for navigators that reach the NavController through a Provider, fetching it again on every
 * access. Results pass between back stack entries through their SavedStateHandle. A companion
 * helper opens URLs in a Custom Tab.
 */
package app.compose.screen

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Provider

abstract class BaseNavigator(private val navControllerProvider: Provider<NavController>) {

    constructor(navController: NavController) : this(
        ProviderGetter(
            navController
        )
    )

    val navController: NavController
        get() = navControllerProvider.get()

    // Passes a value back to the previous back stack entry.
    fun setSavedValue(value: Any?, key: String) {
        // Writes to the previous entry so that the screen below can read the value with
        // getStateFlow after popping back. Nothing happens when there is no previous entry.
        navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    fun <T> getStateFlow(key: String): StateFlow<T?>? {
        return navController.currentBackStackEntry?.savedStateHandle
            ?.getStateFlow<T?>(key, null)
    }

    companion object {
        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            // Pins the Chrome package first. If launching throws, for example because Chrome is
            // not installed, the URL is opened again with an unpinned intent.
            try {
                CustomTabsIntent.Builder().build().apply {
                    intent.setPackage("com.android.chrome")
                    launchUrl(
                        context,
                        Uri.parse(url)
                    )
                }
            } catch (e: Exception) {
                CustomTabsIntent.Builder().build().apply {
                    launchUrl(
                        context,
                        Uri.parse(url)
                    )
                }
            }
        }
    }

}
