/*
 * An immutable, insertion-ordered set. A persistent hash map maps each element to its Links, and
 * head and tail hold the end elements, or Empty when the set is empty. add and remove never change
 * this instance; they return a new set whose map has the affected neighbours' Links rewritten.
 * Iteration follows next links from head.
 */
package app.collections

import app.counter.Empty
import persistent.PersistentSet
import persistentmap.PersistentHashMap

public class PersistentLinkedSet<out E>(
    public val head: Any?,
    public val tail: Any?,
    public val map: PersistentHashMap<E, Links>
) : AbstractSet<E>(), PersistentSet<E> {
    override fun add(element: @UnsafeVariance E): PersistentLinkedSet<E> {
        val map = map
        // A duplicate keeps its original position, and the same instance is returned.
        if (element in map) return this
        if (isEmpty()) return PersistentLinkedSet(element, element, map.put(element, Links()))

        val tail = @Suppress("UNCHECKED_CAST") (tail as E)
        // Only the old tail's next pointer changes. For {a, b}, adding c stores b→(a, c) and c→(b,
        // Empty), and c becomes the tail.
        val prevTail = map[tail]!!.prev
        return PersistentLinkedSet(head, element, map
            .put(tail, Links(prevTail, element))
            .put(element, Links(tail, Empty))
        )
    }

    override fun remove(element: @UnsafeVariance E): PersistentLinkedSet<E> {
        val links = map[element] ?: return this
        val prev = links.prev
        val next = links.next

        // after this "map" we have a map without this element
        val root = map.root
        // Removal works on the map's root node. When the node is unchanged (===), the old map is
        // reused; a null root means the last entry is gone.
        val newRoot = root.remove(element, element.hashCode(), 0)
        var map = when {
            root === newRoot -> map
            newRoot == null -> PersistentHashMap.EMPTY
            else -> PersistentHashMap(newRoot, map.size - 1)
        }

        // update "next" field of prev element
        if (prev !== Empty) {
            // This lookup runs on the map that no longer holds the removed element, so the
            // neighbour's other link is read from current data.
            val prevPrev = map[@Suppress("UNCHECKED_CAST") (prev as E)]!!.prev
            map = map.put(@Suppress("UNCHECKED_CAST") (prev as E), Links(prevPrev, next))
        }
        // update "prev" field of next element
        if (next !== Empty) {
            val nextNext = map[@Suppress("UNCHECKED_CAST") (next as E)]!!.next
            map = map.put(@Suppress("UNCHECKED_CAST") (next as E), Links(prev, nextNext))
        }

        // Removing the head promotes its next element, and removing the tail promotes its prev
        // element. Removing the only element sets both head and tail to Empty.
        @Suppress("UNCHECKED_CAST") val newHead = if (prev === Empty) next as E else this.head
        @Suppress("UNCHECKED_CAST") val newTail = if (next === Empty) prev as E else this.tail
        return PersistentLinkedSet(newHead, newTail, map)
    }

    override val size: Int get() = map.size

    override operator fun contains(element: @UnsafeVariance E): Boolean = element in map

    override fun iterator(): Iterator<E> = PersistentLinkedSetIterator(head, map)

    public companion object {
        public val EMPTY = PersistentLinkedSet<Nothing>(Empty, Empty, PersistentHashMap.EMPTY)
    }
}
