/*
 * Turns selector interactions into ProductCollectionEvent analytics events and hands each one to
 * the injected Tracker. Every method maps the CollectionType to the sub-feature enum of its own
 * event type, PROPERTY to MULTI_DISCRIMINANT_SELECTOR and DROPDOWN to DROP_DOWN_SELECTOR, then
 * sends exactly one event. No state is kept between calls, so they can come in any order.
 */
package app.analytics2

import app.analytics.events.ProductCollectionEvent
import app.analytics6.Tracker
import collections.CollectionType

class AnalyticsSelectorTracker(
    private val analyticsTracker: Tracker
) : SelectorTracker {
    
    override fun trackPropertySelector(
        index: Int,
        numberOfItems: Int,
        propertyName: String,
        propertyGroup: String?,
        productId: Int,
        collectionType: CollectionType
    ) {
        // The when has no else branch, so adding a CollectionType value breaks compilation here
        // and in the three similar whens until each one maps it.
        val subFeature = when (collectionType) {
            CollectionType.PROPERTY -> ProductCollectionEvent.PropertySubFeature.MULTI_DISCRIMINANT_SELECTOR
            CollectionType.DROPDOWN -> ProductCollectionEvent.PropertySubFeature.DROP_DOWN_SELECTOR
        }
        // Arguments are passed by position, so their order must match the SelectPropertyValue
        // constructor.
        analyticsTracker.trackEvent(
            ProductCollectionEvent.SelectPropertyValue(
                index,
                numberOfItems,
                propertyName,
                propertyGroup,
                productId,
                subFeature
            )
        )
    }
    
    override fun trackProductSelector(
        productId: String,
        collectionType: CollectionType
    ) {
        val subFeature = when (collectionType) {
            CollectionType.PROPERTY -> ProductCollectionEvent.ShowSubFeature.MULTI_DISCRIMINANT_SELECTOR
            CollectionType.DROPDOWN -> ProductCollectionEvent.ShowSubFeature.DROP_DOWN_SELECTOR
        }
        // ShowCollection gets the String productId, unlike the Int id that trackPropertySelector
        // takes.
        analyticsTracker.trackEvent(
            ProductCollectionEvent.ShowCollection(
                productId,
                subFeature
            )
        )
    }
    
    override fun trackNumericSelector(
        numItemSelected: Int,
        collectionType: CollectionType
    ) {
        val subFeature = when (collectionType) {
            CollectionType.PROPERTY -> ProductCollectionEvent.ConfirmSubFeature.MULTI_DISCRIMINANT_SELECTOR
            CollectionType.DROPDOWN -> ProductCollectionEvent.ConfirmSubFeature.DROP_DOWN_SELECTOR
        }
        analyticsTracker.trackEvent(
            ProductCollectionEvent.Confirm(
                numItemSelected,
                subFeature
            )
        )
    }
    
    override fun trackDefaultSelector(collectionType: CollectionType) {
        val subFeature = when (collectionType) {
            CollectionType.PROPERTY -> ProductCollectionEvent.SelectorSubFeature.MULTI_DISCRIMINANT_SELECTOR
            CollectionType.DROPDOWN -> ProductCollectionEvent.SelectorSubFeature.DROP_DOWN_SELECTOR
        }
        // CloseCollection carries only the sub-feature, with no item or product data.
        analyticsTracker.trackEvent(
            ProductCollectionEvent.CloseCollection(subFeature)
        )
    }
}
