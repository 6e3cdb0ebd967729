/*
 * Shows a bottom sheet with lazily built condition explanation content and reports itself as
 * dismissible to its base class.
 */
package eu.telmetix.shop.secondchance.explanation.ui.screen

import app.compose.screen.BottomSheetFragment

class ConditionExplanationBottomSheet : BottomSheetFragment() {
    private val content = lazy { ConditionExplanationContent(this) }

    override fun createContent() = content

    override fun isDismissible(): Boolean = true
}
