/*
 * Pairs a title with a mutable list of trade-in option id strings.
 */
package app.tradein

data class ProductSpecification(val title: String, val tradeInOptionsIds: ArrayList<String>)
