package collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** ComparisonData is kotlinx.collections.immutable's ImmutableList in the files that import it from here. */
typealias ComparisonData<E> = ImmutableList<E>

/** toComparisonData is kotlinx.collections.immutable's toImmutableList. */
fun <T> Iterable<T>.toComparisonData(): ImmutableList<T> = toImmutableList()
