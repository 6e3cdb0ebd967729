/*
 * Lays out an explanation block as a top-aligned, start-aligned column: the state's question in H2
 * style, then a spacer, then the explanation in body style.
 */
package alvitec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.blocks.alvitec.AlviTecBlockState
import app.label.TypographyStyle
import label.VariantTextLabel
import theme.LocalComponentDimens

@Composable
fun renderExplanation(state: AlviTecBlockState) {
    // Start, end and bottom padding all use the MediaMarginEndLarge dimension; the top edge has no
    // padding.
    Column(
        modifier = Modifier
            .padding(
                start = LocalComponentDimens.current.MediaMarginEndLarge(),
                end = LocalComponentDimens.current.MediaMarginEndLarge(),
                bottom = LocalComponentDimens.current.MediaMarginEndLarge(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VariantTextLabel(
            text = state.question,
            variantStyle = TypographyStyle.H2Style,
        )
        // The spacer is a square of that same dimension, so the gap between question and
        // explanation matches the side and bottom margins.
        Spacer(Modifier.size(LocalComponentDimens.current.MediaMarginEndLarge()))
        VariantTextLabel(
            text = state.explanation,
            variantStyle = TypographyStyle.BodyStyle,
        )
    }
}
