package navigation

/** A fragment's navigation arguments read on first use: AndroidX Navigation's NavArgsLazy. */
typealias Lazy<Args> = androidx.navigation.NavArgsLazy<Args>
