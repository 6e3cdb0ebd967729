/*
 * Draws a two-option selector: the caller's content on top, then a spacer, then a row of two
 * equal-width selectable buttons. OptionSelectorRow reads an OptionSelectorViewState and hands
 * each option's text, selected flag and click callback to SelectableOption. SelectableOption
 * renders the button and puts the text inside it through ShowStateLabel. Spacing comes from
 * LocalComponentDimens. The buttons do not change the selection themselves, so the click callbacks
 * must lead to a new state before the highlight moves.
 */
package app.checkin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.label.LabelStyles
import app.label.VariantTextLabel
import app.selection.SelectionState
import app.theme.LocalComponentDimens
import app.ui.card2.SelectableStatusButton
import app.ui.state2.TextViewState
import app.ui.text.toDisplay

@Composable
fun RowScope.SelectableOption(content: TextViewState, enabled: Boolean, action: () -> Unit) {
    // The enabled flag only chooses between SELECTED and NOT_SELECTED, and weight(1f) gives each
    // option an equal share of the row's width.
    SelectableStatusButton(
        when (enabled) {
            true -> SelectionState.SELECTED
            false -> SelectionState.NOT_SELECTED
        },
        action,
        modifier = Modifier.weight(1f).fillMaxHeight()
    ) {
        ShowStateLabel(content)
    }
}

@Composable
fun OptionSelectorRow(
    state: OptionSelectorViewState,
    // Shown above the spacer and the option row.
    content: @Composable ColumnScope.() -> Unit,
    onLeftOptionClick: () -> Unit,
    onRightOptionClick: () -> Unit
) {
    val dimens = LocalComponentDimens.current
    Column {
        content()
        Spacer(
            modifier = Modifier.height(dimens.horizontalRuleVerticalMargin16)
        )
        // Sizing the row to IntrinsicSize.Max and giving each button fillMaxHeight makes both
        // buttons as tall as the taller label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(dimens.horizontalRuleVerticalMargin16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each flag is passed on as is, so both buttons or neither may show as selected.
            SelectableOption(state.leftOptionText, state.isLeftOptionSelected, onLeftOptionClick)
            SelectableOption(state.rightOptionText, state.isRightOptionSelected, onRightOptionClick)
        }
    }
}

@Composable
fun ShowStateLabel(state: TextViewState) {
    val dimens = LocalComponentDimens.current
    VariantTextLabel(
        text = state.toDisplay(),
        style = LabelStyles.BodyStyle,
        modifier = Modifier
            .padding(
                top = dimens.margin12
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Start
    )
}
