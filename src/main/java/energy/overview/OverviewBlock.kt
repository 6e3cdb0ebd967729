/*
 * Draws one energy overview card: a header row with an icon and a title chosen from the block's
 * commodity, followed by content chosen from the block state. renderClickableBlock is the only
 * public entry point and always renders the header before the content. For a CommodityBlockState,
 * the dynamic price commodity gets an average versus now comparison and every other commodity gets
 * one labelled value. HeaderBlockState shows a no data message instead. Only commodity blocks
 * react to clicks, which pass the block's commodity to the caller.
 */
package energy.overview

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import app.labeltext.LabelText
import app.label.TextLabel
import app.label.TypographyStyle
import app.annotatedtext.AnnotationData
import app.annotatedtext.SpanData
import app.annotatedtext.annotatedText
import app.text.UiText
import app.ui.modifiers.clickableIf
import app.palette.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.LocalComponentDimens
import app.theme.appColors
import androidx.compose.foundation.layout.Spacer as Divider
import energy.viewstate.CommodityValueViewState
import energy.viewstate.OverviewBlockState
import energy.overview.theme.noDataStyle
import energy.overview.theme.overviewBlockBorderWidth
import energy.overview.theme.overviewBorder
import energy.overview.theme.overviewValue
import energy.overview.theme.overviewValueHighlight
import energy.overview.theme.priceHigherStyle
import energy.overview.theme.priceLowerStyle
import org.bouncycastle.jcajce.provider.asymmetric.b_2

@Composable
private fun renderBlockHeader(
    blockState: OverviewBlockState,
) {
    // Divider is Compose's Spacer under another name, so here and below it only reserves space and
    // draws nothing.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // This when is an expression with no else branch, so adding a Commodity constant stops
        // compilation until it gets an icon. FREE_WASHING shares the electricity chip, and COST
        // shares the price chip with ELECTRICITY_PRODUCTION.
        val imageRes = when (blockState.commodity) {
            Commodity.FREE_WASHING,
            Commodity.ELECTRICITY -> R.drawable.ic_electricity_chip
            Commodity.COST,
            Commodity.ELECTRICITY_PRODUCTION -> R.drawable.ic_price_chip
            Commodity.GAS -> R.drawable.ic_gas_chip
            Commodity.DYNAMIC_ELECTRICITY_PRICE -> R.drawable.ic_dynamic_energy
        }

        // Icon
        LabelText(
            imageResId = imageRes
        )
        // Spacing between icon and title
        Divider(Modifier.width(LocalComponentDimens.current.spacingXSmall))

        // Title
        val titleRes = when (blockState.commodity) {
            // Groups commodities the same way as the icon mapping above, so a block's icon and
            // title always come from the same group.
            Commodity.FREE_WASHING,
            Commodity.ELECTRICITY -> R.string.telmetix_energy_profile_electricity_overview_block_title
            Commodity.COST,
            Commodity.ELECTRICITY_PRODUCTION -> R.string.telmetix_energy_profile_usage_cost_overview_block_title
            Commodity.GAS -> R.string.telmetix_energy_profile_gas_overview_block_title
            Commodity.DYNAMIC_ELECTRICITY_PRICE -> R.string.telmetix_energy_profile_dynamic_price_overview_block_title
        }
        TextLabel(
            text = stringResource(id = titleRes),
            labelTextStyle = TypographyStyle.H3Style
        )
        // Fills the remaining width after the title
        Divider(Modifier.weight(1f))
    }
}

@Composable
private fun renderPriceDetails(
    blockState: OverviewBlockState.CommodityBlockState,
) {
    // The cast requires the value to be a DynamicPrice and throws ClassCastException otherwise;
    // renderOverviewContent only calls this for DYNAMIC_ELECTRICITY_PRICE blocks, so the state
    // must pair that commodity with that value type.
    val value = blockState.value
    val average = (value as CommodityValueViewState.DynamicPrice).average
    Row {
        Column {
            TextLabel(
                text = stringResource(R.string.telmetix_energy_profile_overview_block_average_label),
                labelTextStyle = TypographyStyle.LabelStyle,
                color = LocalAppColors.current.secondary
            )
            Divider(Modifier.height(LocalComponentDimens.current.spacingSmall))
            TextLabel(
                text = annotatedText(
                    UiText.Plain(formatLabel(average.amount.formatted, average.unitRes)),
                    arrayOf(
                        SpanData(
                            AnnotationData("overview_block_label_average_tag", ""),
                            LocalAppTypography.current.overviewValueHighlight.toSpanStyle()
                        )
                    )
                ),
                style = LocalAppTypography.current.overviewValue
            )
        }
        // Places the average column and the now column side by side, with medium spacing between
        // them.
        Divider(Modifier.width(LocalComponentDimens.current.spacingMedium))
        Column {
            TextLabel(
                text = stringResource(R.string.telmetix_energy_profile_overview_block_now_time_label),
                labelTextStyle = TypographyStyle.LabelStyle,
                color = LocalAppColors.current.secondary
            )
            Divider(Modifier.height(LocalComponentDimens.current.spacingSmall))
            // After the cast above, value is smart cast to DynamicPrice, and its displayValue is
            // the current price shown under the now label.
            val nowText = UiText.Plain(formatLabel(value.displayValue.amount.formatted, value.displayValue.unitRes))
            // The current price is highlighted differently when it is above the average
            val nowSpanStyle = if (value.displayValue.amount.value > average.amount.value) {
                LocalAppTypography.current.priceHigherStyle.toSpanStyle()
            } else {
                LocalAppTypography.current.priceLowerStyle.toSpanStyle()
            }
            TextLabel(
                text = annotatedText(
                    nowText,
                    arrayOf(
                        SpanData(
                            AnnotationData("overview_block_label_now_tag", ""),
                            nowSpanStyle
                        )
                    )
                ),
                style = LocalAppTypography.current.overviewValue
            )
        }
    }
}

@Composable
private fun renderValueBlock(
    blockState: OverviewBlockState.CommodityBlockState,
) {
    // Used for every commodity except the dynamic price, so the label text comes from the state
    // and no cast is needed.
    val label = blockState.label
    val value = blockState.value
    Column {
        TextLabel(
            text = label,
            labelTextStyle = TypographyStyle.LabelStyle,
            color = LocalAppColors.current.secondary
        )
        Divider(Modifier.height(LocalComponentDimens.current.spacingSmall))

        // With an amount formatted as 12.5 and a unit string of kWh, formatLabel produces
        // <span>12.5</span> kWh, and the tagged SpanData gives the wrapped amount the highlight
        // style.
        TextLabel(
            text = annotatedText(
                UiText.Plain(formatLabel(value.displayValue.amount.formatted, value.displayValue.unitRes)),
                arrayOf(
                    SpanData(
                        AnnotationData("overview_block_label_value_tag", ""),
                        LocalAppTypography.current.overviewValueHighlight.toSpanStyle()
                    )
                )
            ),
            style = LocalAppTypography.current.overviewValue
        )
    }
}

@Composable
private fun renderNoDataMessage() {
    // Only reached for HeaderBlockState, so a block without commodity data shows this text below
    // its header.
    val messageText = stringResource(R.string.telmetix_energy_profile_overview_block_no_data_text)
    TextLabel(
        text = messageText,
        style = LocalAppTypography.current.noDataStyle
    )
}

@Composable
private fun renderOverviewContent(
    blockState: OverviewBlockState,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            // The branch is picked by state type first and then by commodity, and only the dynamic
            // price commodity takes the two column layout.
            when (blockState) {
                is OverviewBlockState.CommodityBlockState -> {
                    if (blockState.commodity == Commodity.DYNAMIC_ELECTRICITY_PRICE) {
                        renderPriceDetails(
                            blockState = blockState
                        )
                    } else {
                        renderValueBlock(
                            blockState = blockState
                        )
                    }
                }
                is OverviewBlockState.HeaderBlockState -> {
                    renderNoDataMessage()
                }
            }
        }
    }
}

/**
 * Public entry point that builds the card frame and wires the click. The callback receives the
 * commodity rather than the whole state, and it is attached only when the state is a
 * CommodityBlockState.
 */
@Composable
fun renderClickableBlock(
    blockState: OverviewBlockState,
    onOverviewBlockClick: (Commodity) -> Unit,
) {
    // The card takes the full width, gets a background, clip, border and inner padding, and ends
    // with the conditional click handler.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().cardBackground, RectangleShape)
            .clip(LocalAppShapes.current.cardShape)
            .border(
                BorderStroke(
                    LocalComponentDimens.current.overviewBlockBorderWidth,
                    appColors().overviewBorder
                ),
                RectangleShape
            )
            .padding(LocalComponentDimens.current.spacingMedium)
            // Only blocks with data can be opened
            .clickableIf(blockState is OverviewBlockState.CommodityBlockState) {
                // This runs only when the clickableIf condition held, so the commodity comes from
                // a commodity block and never from a header block.
                onOverviewBlockClick(blockState.commodity)
            }
    ) {
        // The header is drawn for both state kinds, so a HeaderBlockState still shows its
        // commodity icon and title above the no data message.
        renderBlockHeader(
            blockState = blockState,
        )
        b_2.b(LocalComponentDimens.current, Modifier)
        // The content is drawn below the header, inside the same padded and bordered card.
        renderOverviewContent(
            blockState = blockState,
        )
    }
}

// Wraps the value in a span and appends the unit text when a unit is given
@Composable
private fun formatLabel(text: String, @StringRes unit: Int?): String {
    // With unit null the result is <span>12.5</span> alone. Otherwise the unit string resource is
    // resolved in the composition and appended after one space, which is why this function has to
    // be Composable.
    return if(unit != null) "<span>$text</span> ${stringResource(id = unit)}" else "<span>$text</span>"
}
