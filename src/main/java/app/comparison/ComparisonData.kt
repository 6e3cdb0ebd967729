package app.comparison

/** ComparisonData is kotlinx.collections.immutable's ImmutableList in the files that import it from here. */
typealias ComparisonData<E> = kotlinx.collections.immutable.ImmutableList<E>
