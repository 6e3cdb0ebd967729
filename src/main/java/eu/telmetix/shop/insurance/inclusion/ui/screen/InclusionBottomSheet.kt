/*
 * Shows a bottom sheet that isDismissible lets the user close; createContent hands back one shared
 * Lazy, so every call yields the same InclusionContent built from this fragment.
 */
package eu.telmetix.shop.insurance.inclusion.ui.screen

import androidx.navigation.fragment.navArgs
import app.compose.screen.BottomSheetFragment
import inclusion.sheet.InclusionBottomSheetArgs
import inclusion.InclusionContent

class InclusionBottomSheet : BottomSheetFragment() {

    private val args by navArgs<InclusionBottomSheetArgs>()

    override fun isDismissible(): Boolean = true

    // VIEW
    private val content = lazy { InclusionContent(this) }

    override fun createContent(): Lazy<InclusionContent> {
        return content
    }
}
