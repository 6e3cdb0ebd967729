/*
 * Provides a round badge that shows a count, plus a full-width clickable row container. The
 * container hosts caller-supplied content and, optionally, a secondary tap area at its top-end.
 * DordeLioBlock passes its own view state to both click callbacks, so the handler receives the
 * item that was tapped.
 */
package app.layout.nodes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.LocalComponentDimens
import app.theme.LocalTypography
import app.theme.themeColors
import quincy.productordered.ProductOrderedReferenceViewState

@Composable
public fun QuantityBadge(
    quantity: String,
    modifier: Modifier,
) {
    // The size comes from the theme's badge size. aspectRatio(1f) keeps the box square, so the
    // CircleShape background draws a circle rather than an oval.
    Box(
        modifier = modifier
            .size(LocalComponentDimens.current.badgeSize)
            .aspectRatio(1f)
            .background(color = themeColors().badgeBackground, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = quantity,
            style = LocalTypography.current.badgeLabel
        )
    }
}

@Composable
public fun DordeLioBlock(
    viewState: ProductOrderedReferenceViewState,
    modifier: Modifier = Modifier,
    onClick: (ProductOrderedReferenceViewState) -> Unit,
    onSecondaryClick: ((ProductOrderedReferenceViewState) -> Unit)?,
    content: (@Composable () -> Unit)?,
) {
    // Padding comes before clickable in the chain, so the vertical padding is part of the tap
    // target that calls onClick.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = LocalComponentDimens.current.itemPadding)
            .clickable { onClick(viewState) }
    ) {
        val (details, secondaryAction) = createRefs()

        Box(
            modifier = Modifier.constrainAs(details) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        ) {
            // When content is null, the details box stays empty, but the row still fills the width
            // and still responds to clicks.
            content?.invoke()
        }

        // The secondary area is composed only when onSecondaryClick is non-null. When it is null,
        // no top-end element exists.
        if (onSecondaryClick != null) {
            Box(
                modifier = Modifier
                    .constrainAs(secondaryAction) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable { onSecondaryClick(viewState) }
            )
        }
    }
}
