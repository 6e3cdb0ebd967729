/*
 * Walks the set by following next links from the start element. It stops after map.size steps
 * rather than when it reaches Empty. A failed lookup means an element's hash code changed after it
 * was added.
 */
package app.collections

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

public class PersistentLinkedSetIterator<out E>(
    private var current: Any?,
    private val map: Map<E, Links>
) : Iterator<E> {
    private var index = 0

    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val next = @Suppress("UNCHECKED_CAST") (current as E)
        index++
        current = (map[next] ?: throw ConcurrentModificationException(
            "Hash code of an element ($next) has changed " +
                    "after it was added to the persistent set."
        )).next
        return next
    }
}
