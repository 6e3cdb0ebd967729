/*
 * Renders the inclusion bottom sheet's title and description as a padded, full-width column,
 * reading both from the host fragment's navigation arguments each time content composes.
 */
package inclusion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.compose.screen.ComposeBlockHost
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.providers.LocalDimensions
import inclusion.sheet.InclusionBottomSheetArgs

/**
 * The insurance inclusion sheet's body (`InclusionBottomSheet`): what the inclusion covers, its
 * title over its description, both as the sheet's arguments hand them over.
 */
class InclusionContent(private val fragment: Fragment) : ComposeBlockHost() {

    @Composable
    override fun content() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // sheet must be opened with its arguments set before content runs.
        val args = InclusionBottomSheetArgs.fromBundle(fragment.requireArguments())
        val dimensions = LocalDimensions.current
        // The same spacing04 pads the column and separates the title from the description.
        Column(
            Modifier.fillMaxWidth().padding(dimensions.spacing04),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
        ) {
            VariantTextLabel(text = args.inclusionTitle, variant = TypographyStyle.H3Style)
            VariantTextLabel(text = args.inclusionDescription, variant = TypographyStyle.BodyStyle)
        }
    }
}
