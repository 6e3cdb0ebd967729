/*
 * Holds one CollectionValueMapperHolder in a read-only property and has no behaviour.
 */
package app.collection.presentation

internal class CollectionDiscriminantMapperHolder(
    val collectionDiscriminantDomainToPresentationMapper: CollectionValueMapperHolder
)
