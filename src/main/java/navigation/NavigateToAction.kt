package navigation

/** Navigation by an action of the graph alone, with no arguments. */
typealias NavigateToAction = androidx.navigation.ActionOnlyNavDirections
