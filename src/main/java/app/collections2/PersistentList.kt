/*
 * Defines a read-only list whose sub-list is a view: it keeps the source list and a start offset,
 * checks indices through IndexChecks, and serves each read by adding that offset.
 */
package app.collections2

interface PersistentList<out E> : List<E> {

    class PersistentSubList<E>(
        val list: PersistentList<E>,
        val from: Int,
        to: Int
    ) : AbstractList<E>(), PersistentList<E> {

        override val size: Int

        init {
            app.listutil.IndexChecks.checkRange(from, to, list.size)
            size = to - from
        }

        override fun get(index: Int): E {
            app.listutil.IndexChecks.checkIndex(index, size)
            val sourceIndex = from + index
            return list[sourceIndex]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            app.listutil.IndexChecks.checkRange(fromIndex, toIndex, size)
            val offset = from
            // Ranges are shifted by this view's start, so from=2 with subList(1, 3) gives a view
            // of source indices 3 until 5 over the same source list.
            return PersistentSubList(list, fromIndex + offset, offset + toIndex)
        }
    }
}
