package app.compose.content

import product.alternatives.AlternativesBlockViewState

internal class ItemKeyProvider(private val items: List<AlternativesBlockViewState>) : (Int) -> Any? {
  // All items share the same content type
  override fun invoke(index: Int): Any? {
    // The lookup still throws for an index out of range even though its result is dropped.
    items[index]
    return null
  }
}
