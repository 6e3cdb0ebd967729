/*
 * A set type with put and add methods that return a PersistentLinkedSet instead of the receiver.
 */
package app.collections2

import app.collections.PersistentLinkedSet

interface PersistentSetBuilder<E> : PersistentSet<E> {
    fun put(item: app.functions2.CategoryAdapter.CategoryItem): PersistentLinkedSet
    fun add(element: Any?): PersistentLinkedSet
}
