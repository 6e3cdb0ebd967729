/*
 * Holds a mutable list of Item objects, empty when created.
 */
package app.items

class ItemList {
    val items: ArrayList<Item> = ArrayList()
}
