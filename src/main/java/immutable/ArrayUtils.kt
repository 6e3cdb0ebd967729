@file:JvmName("ArrayUtilsKt")

package immutable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** toImmutable and from are kotlinx.collections.immutable's toImmutableList, as the Java reducers call them. */
fun <T> toImmutable(list: Iterable<T>): ImmutableList<T> = list.toImmutableList()

fun <T> from(list: Iterable<T>): ImmutableList<T> = list.toImmutableList()

/** asList is toImmutableList as well, under the name UpdateOptionsAction calls it by. */
fun <T> asList(list: Iterable<T>): ImmutableList<T> = list.toImmutableList()
