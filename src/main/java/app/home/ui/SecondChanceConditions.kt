/*
 * Renders a padded column with a heading string. For each pair in items it then shows the first
 * value as a label above the second as body text. A medium-height Spacer follows the heading and
 * each pair.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.res.stringResource

import androidx.compose.foundation.layout.Spacer as Divider

import eu.telmetix.shop.R

import theme.LocalSpacing

import app.label.TextLabel as Text
import app.label.TypographyStyle

@Composable
fun showConditions(items: MutableList<Pair<String, String>>) {
    // The top padding is smaller than the other three sides; all values are read from
    // LocalSpacing.
    Column(
        modifier = Modifier.padding(
            top = LocalSpacing.current.small,
            start = LocalSpacing.current.medium,
            end = LocalSpacing.current.medium,
            bottom = LocalSpacing.current.medium
        )
    ) {
        Text(
            text = stringResource(R.string.second_chance_conditions_description_title),
            style = TypographyStyle.Heading
        )
        Divider(modifier = Modifier.height(LocalSpacing.current.medium))
        // Pairs appear in list order; an empty list leaves only the heading and its gap.
        items.forEach {
            Column {
                Text(
                    text = it.first,
                    style = TypographyStyle.Label
                )
                Text(
                    text = it.second,
                    style = TypographyStyle.Body
                )
            }

            Divider(
                modifier = Modifier.height(
                    LocalSpacing.current.medium
                )
            )
        }
    }
}
