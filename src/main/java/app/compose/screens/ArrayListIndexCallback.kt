/*
 * Index callback over an ArrayList: reads the element at the index, then returns null.
 */
package app.compose.screens

internal class ArrayListIndexCallback(private val items: ArrayList<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
