package navigation

/**
 * The filter screens' name for the provider of AndroidX Navigation's NavController that
 * app.compose.screen.BaseNavigator takes (javax.inject's Provider, yi1.a_2).
 */
typealias NavControllerProvider = javax.inject.Provider<androidx.navigation.NavController>
