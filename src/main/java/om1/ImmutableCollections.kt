package om1

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/** om1 is kotlinx.collections.immutable in the Kotlin files that import it: b_2 is ImmutableList. */
typealias b_2<E> = ImmutableList<E>

/** om1.e_2 is kotlinx.collections.immutable's ImmutableMap. */
typealias e_2<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>

/** om1.c is kotlinx.collections.immutable's toImmutableList. */
fun <T> Iterable<T>.c(): ImmutableList<T> = toImmutableList()

/** om1.ComparisonData is ImmutableList as well (the name b_2 stands for in other files). */
typealias ComparisonData<E> = ImmutableList<E>

/** om1.toImmutable is kotlinx.collections.immutable's toImmutableMap. */
fun <K, V> toImmutable(map: Map<K, V>): kotlinx.collections.immutable.ImmutableMap<K, V> = map.toImmutableMap()
