/*
 * Draws a counter card: a large centred value with a pluralised unit label beneath it, both on the
 * theme's card background. The value and the unit label are resolved through
 * ClickableTextComposables and rendered with TextLabel in the counter typography styles.
 */
package instore.counter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.holder2.TextLabelOptions
import app.label.TextLabel
import app.quincy.ui.ClickableTextComposables
import app.theme12.ComponentDimensDefaults
import app.theme12.ShapeTokens
import app.theme12.ThemeColorsProvider
import app.theme12.ThemeTypographyProvider
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import shop.counter.CounterUnit
import shop.counter.CounterViewState

/**
 * The caller's modifier comes first; the card then wraps its height, fills the width and gets the
 * themed card background and shape.
 */
@Composable
fun CounterItems(counter: CounterViewState, modifier: Modifier) {
    // Background is applied after fillMaxWidth, so it spans the full width rather than only the
    // content.
    val contentModifier = modifier.wrapContentHeight().fillMaxWidth()
        .background(ThemeColorsProvider.currentColors().cardBackground, ShapeTokens.getCardShape())

    Box(contentModifier, contentAlignment = Alignment.Center) {
        // Inner padding keeps the texts off the card edge, large horizontally and medium
        // vertically, both taken from the current theme dimens.
        Column(
            Modifier.padding(horizontal = ComponentDimensDefaults.currentDimens().getPaddingLarge(),
            vertical = ComponentDimensDefaults.currentDimens().getSpacingMedium()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // counter.from is shown as the main value in the counterValue style.
            val fromText = ClickableTextComposables.resolveText(counter.from)
            val fromOptions = TextLabelOptions(
                style = ThemeTypographyProvider.currentTypography().counterValue,
                textAlign = TextAlign.Center,
            )
            TextLabel(fromText, fromOptions)

            // Each listed CounterUnit picks its own plural label resource; any other value falls
            // back to the seconds label, so a unit label is always shown.
            val unitState = when (counter.timeUnit) {
                CounterUnit.DAYS -> TextViewState.PluralState(R.string.counter_item_days_label)
                CounterUnit.HOURS -> TextViewState.PluralState(R.string.counter_item_hours_label)
                CounterUnit.MINUTES -> TextViewState.PluralState(R.string.counter_item_minutes_label)
                CounterUnit.SECONDS -> TextViewState.PluralState(R.string.counter_item_seconds_label)
                else -> TextViewState.PluralState(R.string.counter_item_seconds_label)
            }
            val unitText = ClickableTextComposables.resolveText(unitState)
            val unitOptions = TextLabelOptions(
                style = ThemeTypographyProvider.currentTypography().counterLabel,
                textAlign = TextAlign.Center,
            )
            TextLabel(unitText, unitOptions)
        }
    }
}
