/*
 * Shows a store's current opening state as one colored line of text. While open, it shows the
 * closing time in the positive color. While closed, it shows the next opening day and time in the
 * negative color.
 */
package app.storeinfo

import androidx.compose.runtime.Composable
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.openinghours3.OpeningStatus
import app.ui.state2.TextViewState
import app.ui.text.resolveText
import eu.telmetix.shop.R
import storetheme.storeColors

@Composable
fun OpenStatus(viewState: OpeningStatus) {
    // Only the closed branch can yield null. This when has no else branch, so a new OpeningStatus
    // case will not compile until it is handled here and in the color choice below.
    val textViewState = when (viewState) {
        is OpeningStatus.OpenNow -> TextViewState.Resource(
            R.string.stores_information_open_now,
            viewState.closingTime,
        )
        is OpeningStatus.ClosedNow -> {
            val nextOpeningDay = viewState.nextOpeningDay
            val nextOpeningTime = viewState.nextOpeningTime
            // Nothing is shown unless both the next opening day and time are known.
            TextViewState.Resource(
                R.string.stores_information_open_future_day,
                nextOpeningDay.orEmpty(),
                nextOpeningTime.orEmpty(),
            ).takeIf { nextOpeningDay != null && nextOpeningTime != null }
        }
    }
    val color = when (viewState) {
        is OpeningStatus.OpenNow -> storeColors.positive()
        is OpeningStatus.ClosedNow -> storeColors.negative()
    }

    // A null text state emits nothing, so the badge then takes no space at all.
    textViewState?.resolveText()?.let {
        VariantTextLabel(it, style = TypographyStyle.BodyStyle, color = color)
    }
}
