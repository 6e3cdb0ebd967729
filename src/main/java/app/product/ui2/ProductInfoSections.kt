/*
 * Builds two product page sections with Jetpack Compose: an eye-catcher block and a delivery
 * information block. EyeCatchers stacks an optional title, description and image above
 * EyeCatcherRow. EyeCatcherRow lays out the items from the same view state in a horizontally
 * scrolling row, and the three click callbacks pass unchanged to each item's toComposable.
 * DeliveryInfo picks between a plain text label and a UspList, based on the delivery type and the
 * number of label strings. Spacing and the card shape are read from the LocalComponentDimens and
 * LocalShapeDefaults composition locals.
 */
package app.product.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.imageview.ImageView
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.layout3.Orientation
import app.layout3.OrientedContainer
import app.product.ui2.DeliveryType.DESCRIPTION
import app.product.ui2.DeliveryType.UNKNOWN
import app.product.ui2.DeliveryType.USPS
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapeDefaults
import app.ui.state2.TextViewState
import app.visitname.ui.UspList

@Composable
fun EyeCatchers(
    eyeCatchersViewState: EyeCatchersViewState,
    onProductClick: (String, Int, Int) -> Unit,
    onEnergyLabelImageClick: (String) -> Unit,
    onEnergyLabelSpecificationsClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the start edge is padded here, and each text and image child adds its own end padding,
    // so the scrolling row below can reach the Column's end edge.
    Column(
        modifier = Modifier
            .padding(start = LocalComponentDimens.current.getSpacingMedium())
            .fillMaxWidth(fraction = 1f),
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.getSpacingDefault()),
    ) {
        val title = eyeCatchersViewState.title
        // Title, description and image are each optional; a null value skips that element, and the
        // spacedBy gap, which is only placed between drawn children, goes with it.
        if (title != null) {
            VariantTextLabel(
                text = title,
                typographyStyle = TypographyStyle.H2Style,
                modifier = Modifier.padding(end = LocalComponentDimens.current.getSpacingMedium()),
                textAlign = TextAlign.Start,
            )
        }
        val description = eyeCatchersViewState.description
        if (description != null) {
            VariantTextLabel(
                text = description,
                typographyStyle = TypographyStyle.BodyStyle,
                modifier = Modifier.padding(end = LocalComponentDimens.current.getSpacingMedium()),
                textAlign = TextAlign.Start,
            )
        }
        val imageUrl = eyeCatchersViewState.imageUrl
        if (imageUrl != null) {
            // The fixed 300.dp width comes first, so the end padding is taken from inside it and
            // fillMaxWidth fills only 300.dp minus the medium spacing. Clip follows padding, so
            // the card shape rounds the drawn image and not the padded area.
            ImageView(
                resource =
                    app.result2.ResourceOrUrl.UrlRef(
                        imageUrl,
                    ),
                modifier =
                    Modifier
                        .width(300.dp)
                        .padding(
                            end = LocalComponentDimens.current.getSpacingMedium(),
                        ).fillMaxWidth(fraction = 1f)
                        .clip(shape = LocalShapeDefaults.current.getCardShape()),
                scale = ContentScale.Crop,
            )
        }
        // The row is drawn in every case, even when title, description and image are all null.
        EyeCatcherRow(
            eyeCatchersViewState = eyeCatchersViewState,
            onProductClick = onProductClick,
            onEnergyLabelImageClick = onEnergyLabelImageClick,
            onEnergyLabelSpecificationsClick = onEnergyLabelSpecificationsClick,
        )
    }
}

@Composable
fun EyeCatcherRow(
    eyeCatchersViewState: EyeCatchersViewState,
    onProductClick: (String, Int, Int) -> Unit,
    onEnergyLabelImageClick: (String) -> Unit,
    onEnergyLabelSpecificationsClick: (String) -> Unit,
) {
    // IntrinsicSize.Max sizes the row to its tallest item's intrinsic height, so items that fill
    // their height share one height. The end padding comes after horizontalScroll, so that gap is
    // part of the scrolled content and only shows once scrolled to the end.
    OrientedContainer(
        orientation = Orientation.HORIZONTAL,
        modifier =
            Modifier
                .height(IntrinsicSize.Max)
                .horizontalScroll(rememberScrollState())
                .padding(end = LocalComponentDimens.current.getSpacingMedium()),
        arrangement =
            Arrangement.spacedBy(
                LocalComponentDimens.current.getSpacingDefault(),
            ),
    ) {
        // Items are drawn in list order; an empty list leaves an empty, zero-content scrolling
        // row.
        eyeCatchersViewState.allEyeCatcherItems.forEach { item ->
            item.toComposable(onProductClick, onEnergyLabelImageClick, onEnergyLabelSpecificationsClick)
        }
    }
}

@Composable
fun DeliveryInfo(
    deliveryType: DeliveryType,
    deliveryLabel: List<String>?,
) {
    // A null label list draws nothing at all, not even the Column.
    if (deliveryLabel != null) {
        Column(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.getSpacingDefault()),
        ) {
            when (deliveryType) {
                USPS -> {
                    // Each entry becomes one list item, and an empty list is handed to UspList as
                    // it is.
                    UspList(deliveryLabel.map { TextViewState.StringState(it) })
                }
                // Chooses the form by count: a list of size 1 shows as plain body text, a list of
                // size 2 or more as a UspList, and an empty list draws nothing.
                UNKNOWN ->
                    if (deliveryLabel.size == 1) {
                        VariantTextLabel(
                            text = deliveryLabel[0],
                            typographyStyle = TypographyStyle.BodyStyle,
                        )
                    } else if (deliveryLabel.isNotEmpty()) {
                        UspList(deliveryLabel.map { TextViewState.StringState(it) })
                    }
                // Reads only the first entry, so an empty list draws nothing inside the Column;
                // any entries after the first are not shown.
                DESCRIPTION ->
                    if (deliveryLabel.isNotEmpty()) {
                        VariantTextLabel(
                            text = deliveryLabel[0],
                            typographyStyle = TypographyStyle.BodyStyle,
                        )
                    }
            }
        }
    }
}
