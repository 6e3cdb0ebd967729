/*
 * Declares one tracking call per selector event, and each call takes the CollectionType that picks
 * the selector variant. AnalyticsSelectorTracker implements it by sending analytics events.
 */
package app.analytics2

import collections.CollectionType

interface SelectorTracker {
    fun trackPropertySelector(
        index: Int,
        numberOfItems: Int,
        propertyName: String,
        propertyGroup: String?,
        productId: Int,
        collectionType: CollectionType
    )
    
    fun trackProductSelector(
        productId: String,
        collectionType: CollectionType
    )
    
    fun trackNumericSelector(
        numItemSelected: Int,
        collectionType: CollectionType
    )
    
    fun trackDefaultSelector(collectionType: CollectionType)
}
