/*
 * A read-only set type that adds no members of its own.
 */
package app.collections2

interface PersistentSet<E> : Set<E>
