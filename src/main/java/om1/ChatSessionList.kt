package om1

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** om1.ChatSessionList is kotlinx.collections.immutable's ImmutableList (as om1.b_2 and om1.ComparisonData). */
typealias ChatSessionList<E> = ImmutableList<E>

/** om1.toChatSessionList is toImmutableList, taking the list as its argument. */
fun <T> toChatSessionList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
