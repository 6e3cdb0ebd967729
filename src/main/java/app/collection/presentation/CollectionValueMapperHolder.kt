/*
 * Wraps one CollectionProductMapperHolder in a read-only property, with no behaviour.
 */
package app.collection.presentation

internal class CollectionValueMapperHolder(
    val collectionValueDomainToPresentationMapper: CollectionProductMapperHolder
)
