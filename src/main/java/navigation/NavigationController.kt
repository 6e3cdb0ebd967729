package navigation

/**
 * Another of the callers' names for AndroidX Navigation's NavController.
 */
typealias NavigationController = androidx.navigation.NavController
