package p6

/** p6.a_2(id) is AndroidX Navigation's ActionOnlyNavDirections: a navigation to an action id with no arguments. */
typealias a_2 = androidx.navigation.ActionOnlyNavDirections
