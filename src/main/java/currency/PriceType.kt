/*
 * Makes price.PriceType reachable from currency as the very same type.
 */
package currency

typealias PriceType = price.PriceType
