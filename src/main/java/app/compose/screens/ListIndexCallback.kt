/*
 * Index callback over a List: reads the element at the index, then returns null.
 */
package app.compose.screens

internal class ListIndexCallback(private val items: List<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    items.get(index)
    return null
  }
}
