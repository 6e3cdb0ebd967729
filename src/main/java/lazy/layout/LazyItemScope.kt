package lazy.layout

/**
 * The callers' name for Compose's lazy-list item scope.
 */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
