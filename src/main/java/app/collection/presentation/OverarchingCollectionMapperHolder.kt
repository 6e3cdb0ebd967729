/*
 * Wraps one EmptyPresentationHolder in a read-only property and holds nothing else.
 */
package app.collection.presentation

internal class OverarchingCollectionMapperHolder(
    val overarchingCollectionDomainToPresentationMapper: EmptyPresentationHolder
)
