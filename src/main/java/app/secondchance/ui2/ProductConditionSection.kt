/*
 * Renders one condition card for an item: an optional image on the left, then a column of header
 * strings, condition lines and an optional price line. The card keeps no state of its own and is
 * rebuilt from the parameters on every call. The success flag picks the background color and also
 * feeds the border width and color. Each nullable parameter decides whether its part of the layout
 * is emitted at all. Header values are string resource ids, while the label, faults and price are
 * shown as given.
 */
package app.secondchance.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.google.android.gms.internal.ads.s53
import app.providers.DimensionTokens
import eu.telmetix.shop.R
import app.imageview.ImageView
import java.util.ArrayList
import app.label.TextLabel
import app.label.TypographyStyle
import app.result2.ResourceOrUrl
import app.theme12.ShapeTokens
import app.theme12.ThemeColorsProvider

/**
 * When non-null, headerLeftValue and headerRightValue must be valid string resource ids, because
 * stringResource resolves them. itemUrl is never shown on its own; it only fills the format
 * argument of difference_sales_price.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShowCondition(
    leftAsset: ResourceOrUrl?,
    headerRightValue: Int?,
    headerLeftValue: Int?,
    label: String?,
    activeFaults: ArrayList<String>,
    followedPrice: String?,
    itemUrl: String?,
    success: Boolean,
    modifier: Modifier
) {
    // When success is true the fill is successBackground, otherwise the regular background; the
    // border width and color are also chosen from the same flag.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = if (success) ThemeColorsProvider.currentColors().successBackground
                else ThemeColorsProvider.currentColors().background,
                shape = RectangleShape
            )
            .border(
                width = s53.b(success),
                color = s53.a(success),
                shape = ShapeTokens.current.shapeMedium()
            )
    ) {
        // Without leftAsset no image is drawn and no space is kept for it, so the text column
        // starts at the card's left edge plus its own padding.
        if (leftAsset != null) {
            // Padding comes before clip and size, so the clip shape covers only the 64dp image box
            // and not the padding around it.
            ImageView(
                resource = leftAsset,
                modifier = Modifier
                    .padding(DimensionTokens.current.dimensionTokenXxl)
                    .clip(ShapeTokens.current.shapeMedium())
                    .size(64.dp),
                contentScale = ContentScale.Fit
            )
        }

        Column(
            modifier = Modifier.padding(DimensionTokens.current.dimensionTokenXxl)
        ) {
            // FlowRow moves the right header onto a new line when the two don't fit side by side;
            // the left header is strong and the right one regular. If both are null, the row is
            // empty.
            FlowRow {
                if (headerLeftValue != null) {
                    TextLabel(
                        text = stringResource(id = headerLeftValue),
                        style = TypographyStyle.BodyStrongStyle
                    )
                }
                if (headerRightValue != null) {
                    TextLabel(
                        text = stringResource(id = headerRightValue),
                        style = TypographyStyle.BodyStyle
                    )
                }
            }

            // The spacer is emitted even when both headers are null, so the gap above the
            // condition lines is always present.
            Spacer(
                modifier = Modifier.height(DimensionTokens.current.dimensionTokenXl)
            )
            // The label line and each fault line use the same layout: the condition_item string as
            // a prefix, then the text with a 1.2em line height.
            if (label != null) {
                Row {
                    TextLabel(
                        text = stringResource(id = R.string.condition_item),
                        style = TypographyStyle.BodyStyle
                    )

                    TextLabel(
                        text = label,
                        style = TypographyStyle.BodyStyle,
                        lineHeight = 1.2.em
                    )
                }
            }
            // Adds one row per fault in list order, and nothing for an empty list. Example: faults
            // ["Scratch", "Dent"] give two prefixed rows below the label line.
            activeFaults.forEach {
                val item = it
                Row {
                    TextLabel(
                        text = stringResource(id = R.string.condition_item),
                        style = TypographyStyle.BodyStyle
                    )
                    TextLabel(
                        text = item,
                        style = TypographyStyle.BodyStyle,
                        lineHeight = 1.2.em
                    )
                }
            }

            when {
                // The price block and its leading spacer appear only when followedPrice is set; an
                // itemUrl without a price shows nothing.
                followedPrice != null -> {
                    Spacer(modifier = Modifier.height(DimensionTokens.current.dimensionTokenXl))
                    Row {
                        TextLabel(
                            text = followedPrice,
                            style = TypographyStyle.BodyStrongStyle,
                            maxLines = 1
                        )
                        // Puts a gap between the price and the difference text. Both texts are
                        // limited to one line, so a long value is cut off instead of wrapping.
                        Spacer(modifier = Modifier.width(DimensionTokens.current.dimensionTokenXxl))
                        when {
                            itemUrl != null -> {
                                TextLabel(
                                    text = stringResource(R.string.difference_sales_price, itemUrl),
                                    style = TypographyStyle.BodyStyle,
                                    maxLines = 1
                                )
                            }
                            else -> Unit
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
