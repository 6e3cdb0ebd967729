package p6

/** A navigation to an action id with no arguments: AndroidX Navigation's ActionOnlyNavDirections. */
typealias NavigateToAction = androidx.navigation.ActionOnlyNavDirections
