/*
 * Renders a vertical list of pros and cons, each as a row with a plus or minus icon beside its
 * text and optional description. GalraNia places one GalraNiaItem per entry, spaced by the theme
 * spacing. Each item chooses its icon, tint and text style from the entry's kind and from whether
 * it has a description.
 */
package app.galrania

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import eu.telmetix.shop.R

import app.labeltext.Icon

import app.label.StyledText
import app.label.TextVariant

import app.taldania.ProConViewState

import app.theme12.Colors
import app.theme12.LocalDimensions

@Composable
fun GalraNia(galraNia: List<ProConViewState>, modifier: Modifier = Modifier) {
    Column(modifier, Arrangement.spacedBy(LocalDimensions.current.spacing)) {
        for (pros in galraNia) {
            GalraNiaItem(pros)
        }
    }
}

@Composable
fun GalraNiaItem(viewState: ProConViewState, modifier: Modifier = Modifier) {
    // Both whens are expressions without an else branch, so adding a ProConViewState subtype stops
    // compilation here until the new type is mapped.
    val icon = when (viewState) {
        is ProConViewState.Pro -> R.drawable.ic_circle_plus
        is ProConViewState.Con -> R.drawable.ic_circle_minus
    }
    val iconTint = when (viewState) {
        is ProConViewState.Pro -> Colors.Positive
        is ProConViewState.Con -> Colors.Negative
    }
    // With a description, the main text uses the Title style above a Body description; without
    // one, the only text is Body.
    val style =
        viewState.description?.let { TextVariant.Title } ?: TextVariant.Body

    Row(modifier, verticalAlignment = Alignment.Top) {
        Icon(icon, androidx.compose.foundation.layout.g_2.b(Modifier.size(LocalDimensions.current.iconSize), 0f, 1, 1), iconTint)

        Column(Modifier.padding(horizontal = LocalDimensions.current.spacing), Arrangement.Center) {
            StyledText(viewState.text, style)
            viewState.description?.let { pros ->
                StyledText(pros, TextVariant.Body)
            }
        }
    }
}
