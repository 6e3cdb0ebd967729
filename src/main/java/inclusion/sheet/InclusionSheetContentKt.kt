/*
 * Lays out the inclusion sheet body as a start-aligned column, with the title shown as an H2 label
 * above the description text.
 */
package inclusion.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.theme.LocalComponentDimens
import app.quincy.ui.TextViewComposables

@Composable
fun InclusionSheetContent(title: String, description: String) {
    // The spacing between children is spacingNone. Padding is spacingLarge on the start, end and
    // bottom, with none on top.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            LocalComponentDimens.current.spacingNone
        ),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(
                start = LocalComponentDimens.current.spacingLarge,
                end = LocalComponentDimens.current.spacingLarge,
                bottom = LocalComponentDimens.current.spacingLarge
            )
    ) {
        VariantTextLabel(
            text = title, textStyle = TypographyStyle.H2Style
        )

        // The description is rendered through TextViewComposables.ShowTextView rather than a
        // label.
        TextViewComposables.ShowTextView(description)
    }
}
