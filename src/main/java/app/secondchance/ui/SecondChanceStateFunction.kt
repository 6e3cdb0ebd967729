/*
 * Both branches cast at call time. For kind 0, other must be a SecondChanceProductBlockState and
 * p1 is ignored. For any other kind, both other and p1 must be FilterItems. A value of the wrong
 * type makes the cast throw ClassCastException.
 */
package app.secondchance.ui

import app.filter.FilterItem
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceProductBlockState

// Kind 0 switches the block to the error state; any other kind matches filter items against [other].
class SecondChanceStateFunction(
    private val kind: Int,
    private val other: Any?
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any = when (kind) {
      0 -> {
          val state = other as SecondChanceProductBlockState
          val updatedToolbarState = state.toolBarViewState.copy(options = null)
          state.copy(
              content = SecondChanceProductBlockState.ContentState.Error,
              toolBarViewState = updatedToolbarState
          )
      }
      else -> (other as FilterItem).let {
          val filter = (p1 as FilterItem)

          // Returns true only when the item's source is non-empty and its parent equals other. The
          // Boolean is returned as Any.
          !filter.source.isEmpty() && filter.parent() == it
      }
  }
}
