package navigation

import javax.inject.Provider

/**
 * The filter screens' name for the provider of AndroidX Navigation's NavController that
 * app.compose.screen.BaseNavigator takes (javax.inject's Provider, Provider).
 */
typealias NavControllerProvider = javax.inject.Provider<androidx.navigation.NavController>
