/*
 * Binds one VisitReason to a handler as a no-argument click callback.
 */
package app.compose.screens

import ui.visit.VisitReason

internal class ItemClickAction(private val onClick: (VisitReason) -> Unit, private val item: VisitReason) : () -> Unit {
  override fun invoke(): Unit = onClick(item)
}
