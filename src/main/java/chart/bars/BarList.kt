/*
 * Holds a mutable, untyped list, so callers must check each item's type.
 */
package chart.bars

class BarList {
    val items = ArrayList<Any>()
}
