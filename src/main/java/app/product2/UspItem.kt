/*
 * Holds a title and description pair, compared by value as a data class.
 */
package app.product2

data class UspItem(val title: String, val description: String)
