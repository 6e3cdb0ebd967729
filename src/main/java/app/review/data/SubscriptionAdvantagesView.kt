/*
 * Draws the advantages block as a column from top to bottom: heading text, a spacer, body text, a
 * spacer of theme-spacing height, then GalraNia fed with the state's item list.
 */
package app.review.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.galrania.GalraNia
import app.theme12.ComponentDimensLocal
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun SubscriptionAdvantagesContent(subscriptionAdvantagesViewState: SubscriptionAdvantagesViewState) {
    Column {
        VariantTextLabel(
            text = subscriptionAdvantagesViewState.title,
            style = TypographyStyle.H2Style
        )
        SpaceOnVerticalAxis(ComponentDimensLocal.current, Modifier)
        VariantTextLabel(
            text = subscriptionAdvantagesViewState.description,
            style = TypographyStyle.BodyStyle
        )

        // Divider is an import alias for Spacer, so this adds blank height equal to the theme
        // spacing, not a drawn line.
        Divider(
            modifier = Modifier
                .height(ComponentDimensLocal.current.spacing)
        )
        GalraNia(subscriptionAdvantagesViewState.galraNiaItemViewState)
    }
}
