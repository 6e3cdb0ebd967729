package app.visitname.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalComponentDimens
import app.theme12.LocalTypography
import theme.themeColors
import app.labeltext.LabelText
import app.ui.text.annotatedString
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

/**
 * Renders a single value proposition row.
 * Displays a [LabelText] with the provided [iconRes] next to the [data].
 *
 * @param data Text to render.
 * @param modifier Modifier applied to the row.
 * @param iconRes Icon rendered at the start of the row, defaults to a check mark.
 */
@Composable
internal fun UspCard(
    data: TextViewState,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_checkmark,
) {
    // Icon and text are centred vertically against each other within the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The top padding nudges the icon down so it lines up with the first line of text rather
        // than the row centre.
        LabelText(
            iconRes,
            Modifier
                .padding(top = LocalComponentDimens.current.spacingXSmall)
                .size(LocalComponentDimens.current.spacingLarge),
        )
        // Horizontal padding keeps the text off the icon and off the row's trailing edge.
        Text(
            text = annotatedString(data, themeColors().textPrimary),
            modifier = Modifier.padding(horizontal = LocalComponentDimens.current.spacingSmall),
            style = LocalTypography.current.render(),
        )
    }
}

/**
 * Displays the list of value propositions.
 *
 * Uses a dedicated [UspCard] per item.
 *
 * @param usps Collection rendered in a column layout.
 * @param modifier Modifier applied to the shared layout container.
 */
@Composable
internal fun UspList(
    usps: List<TextViewState>,
    modifier: Modifier = Modifier,
) {
    /**
     * Items are stacked vertically, separated by the small spacing.
     */
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall),
    ) {
        // An empty list renders an empty column; items appear in list order with no keys, so the
        // whole list recomposes when it changes.
        usps.forEach { data ->
            UspCard(
                data = data,
            )
        }
    }
}
