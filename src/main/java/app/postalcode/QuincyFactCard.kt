/*
 * Renders the header card shown above the store list: a small fact-and-slogan block followed by a
 * body-style instruction line. A non-null fact is formatted into a string resource, and a null
 * fact falls back to a plural resource state. Padding uses the theme's m dimension on three sides
 * and s at the bottom.
 */
package app.postalcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.telmetix.shop.R
import facts.FactSlogan
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.label.TextLabel
import app.label.TypographyStyle
import app.ui.state2.TextViewState
import theme.LocalDimensions

@Composable
fun QuincyFactContent(fact: String?) {
    // The parameter is shadowed here: a non-null fact such as a time string becomes a formatted
    // StringState, while null selects the PluralState fallback.
    val fact = fact?.let { TextViewState.StringState(stringResource(R.string.quincy_card_fact_name, it)) }
        ?: TextViewState.PluralState(R.string.quincy_card_fact)

    Column(
        modifier = Modifier
            .padding(
                start = LocalDimensions.current.m,
                top = LocalDimensions.current.m,
                end = LocalDimensions.current.m,
                bottom = LocalDimensions.current.s,
            ),
    ) {
        FactSlogan(
            factSloganData = FactSloganData(
                fact = fact,
                slogan = TextViewState.PluralState(R.string.quincy_card_slogan),
                size = FactSloganSize.SMALL,
            ),
        )
        TextLabel(
            text = stringResource(R.string.quincy_manual_store_selection_instruction),
            typographyStyle = TypographyStyle.BodyStyle,
        )
    }
}
