/*
 * Builds one row of the store list. Each row has a radio button labelled with the store name and,
 * for temporarily closed stores, a line giving the next opening day and time. Spacing and a
 * full-width divider close the row. The radio state comes from the store's state together with its
 * selection flag. A click reports the store id upward through onStoreSelection.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.label.VariantTextLabelCore
import app.label.TypographyStyle
import ui.radiobutton.RadioButtonState
import ui.radiobutton.RadioButtonWithTextData
import app.radiobutton.ui.RadioButtonWithText
import app.storeselection.QuaroMexStorePresentation
import app.stubs.StoreStateContent
import app.storeselection.TemporarilyClosed
import app.surface.LocalOnSurfaceColors
import app.text.richFormat
import app.theme12.LocalComponentDimens
import app.theme12.ThemeColorsProvider
import app.ui.state2.TextViewState.StringState
import eu.telmetix.shop.R

/**
 * Fills the day and time into the opening-hours string resource and passes the result through
 * richFormat. It is shown as a caption in the high-emphasis surface color, indented by the large
 * spacing on both sides.
 */
@Composable
private fun openingHoursText(
    nextOpeningDay: String,
    nextOpeningTime: String,
    modifier: Modifier = Modifier
) {
    val string = stringResource(
        id = R.string.quincy_manual_store_selection_opening_hours,
        nextOpeningDay,
        nextOpeningTime
    )

    VariantTextLabelCore(
        text = string.richFormat(),
        variant = TypographyStyle.BodyCaptionStyle,
        color = LocalOnSurfaceColors.current.highEmphasis,
        modifier = modifier.padding(horizontal = LocalComponentDimens.current.spacingLarge)
    )
}

@Composable
internal fun storeItem(
    store: QuaroMexStorePresentation,
    onStoreSelection: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column always fills the width, so the divider spans the full row whatever modifier
    // the caller passes.
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(LocalComponentDimens.current.spacingLarge))
        RadioButtonWithText(
            textRadioData = RadioButtonWithTextData(
                textViewState = StringState(store.name),
                status = if (store.storeState is StoreStateContent) {
                    // A store whose state is StoreStateContent is drawn disabled, whatever its
                    // isSelected flag says.
                    RadioButtonState.DISABLED
                } else {
                    // Any other state shows selected or unselected according to isSelected.
                    RadioButtonState.fromSelected(store.isSelected)
                }
            ),
            onRadioButtonClicked = { onStoreSelection(store.id) },
            modifier = modifier.padding(horizontal = LocalComponentDimens.current.spacingLarge)
        )
        // Only TemporarilyClosed adds the small gap and the opening-hours line; every other state
        // goes straight to the bottom spacer.
        when (val storeState = store.storeState) {
            is TemporarilyClosed -> {
                Spacer(modifier = Modifier.height(LocalComponentDimens.current.spacingSmall))
                openingHoursText(storeState.nextOpeningDay, storeState.nextOpeningTime)
            }
            else -> {
            }
        }
        // Large spacing above and below gives each row the same vertical padding around its
        // content.
        Spacer(modifier = Modifier.height(LocalComponentDimens.current.spacingLarge))
        Divider(modifier = Modifier.fillMaxWidth(), color = ThemeColorsProvider.colors.divider)
    }
}
