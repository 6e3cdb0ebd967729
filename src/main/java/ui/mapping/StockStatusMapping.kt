/*
 * Declares an empty class with no properties or constructor parameters.
 */
package ui.mapping

class StockStatusMapping
