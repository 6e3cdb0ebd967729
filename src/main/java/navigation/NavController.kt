package navigation

/**
 * The callers' name for AndroidX Navigation's NavController.
 */
typealias NavController = androidx.navigation.NavController
