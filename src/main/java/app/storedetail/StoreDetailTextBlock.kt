/*
 * Shows a defined date-time state as a single caption-styled label, using its already formatted
 * text unchanged.
 */
package app.storedetail

import androidx.compose.runtime.Composable
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.livechat.model.DateTimeState

@Composable
fun StoreDetailText(date: DateTimeState.Defined) {
    VariantTextLabel(
        text = date.formattedDateTime,
        variant = TypographyStyle.BodyCaptionStyle
    )
}
