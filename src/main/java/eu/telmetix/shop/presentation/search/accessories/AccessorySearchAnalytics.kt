/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package eu.telmetix.shop.presentation.search.accessories

class AccessorySearchAnalytics
