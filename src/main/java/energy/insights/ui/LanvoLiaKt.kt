/*
 * Builds the Compose UI for an insight section as a bordered card that lists each item as a row,
 * optionally followed by a total row. InsightSections wraps InsightItemList, which draws a divider
 * before every item, hands each item to InsightRow and appends TotalCostRow when the section asks
 * for a total. Each row shows an indicator, a title, an animated value and a unit, and expandable
 * rows add a rotating arrow and an animated list of CostBreakdown lines. Expansion state is not
 * held here: rows read item.expanded and report taps through onClick, so the caller must pass an
 * item with the changed flag before the view changes. Every value text uses the same cross-fade
 * from valueTransition.
 */
package energy.insights.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.energy.BreakdownData
import app.energy.EnergyMetric
import app.label.TextLabel
import app.label.TypographyStyle
import app.ui.modifiers.clickableIf
import app.ui.modifiers.lineHeightSize
import app.ui.state2.TextViewState
import contentcolors.LocalContentColors
import designsystem.LocalDimens
import designsystem.LocalShapes
import designsystem.LocalTypography
import designsystem.currentColors
import energycolors.energy
import eu.telmetix.shop.R
import insightmodel.InsightItem
import insightmodel.InsightSection
import insighttheme.lanvoLia
import insighttheme.insightDimens
import org.bouncycastle.jcajce.provider.asymmetric.b
import statetext.StateText
import textmeasure.measureLineHeight
import transitions.collapseExit

/**
 * Renders one insight section and its items.
 */
@Composable
fun InsightSections(section: InsightSection, onClick: (InsightItem) -> Unit) {
    // The column fills the parent width so the card stretches across it.
    Column(modifier = Modifier.fillMaxWidth()) {
        b(LocalDimens.current, Modifier)
        InsightItemList(section = section, onClick = onClick)
    }
}

/**
 * Draws one item as a header row with breakdown lines below it, and the breakdown lines animate in
 * and out as item.expanded changes. The metric subtype picks both the indicator color and the
 * title string.
 */
@Composable
fun InsightRow(item: InsightItem, onClick: (InsightItem) -> Unit) {
    val dimens = LocalDimens.current
    Column(
        modifier = Modifier
            .background(currentColors().lanvoLia.rowBackground, RectangleShape)
            .padding(dimens.cardPadding)
    ) {
        // The metric is read once, and it drives the color, title, value, unit and breakdowns
        // below.
        val metric = item.metric
        // The whole header row is the tap target, but clickableIf adds the click only when
        // item.expandable is true, so taps on other rows do nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableIf(item.expandable) { onClick(item) },
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingS)
        ) {
            // Colored dot in front of the title; metrics without a color get no dot
            val indicatorColor = when (metric) {
                is EnergyMetric.DynamicElectricityPrice -> currentColors().energy.dynamicPrice
                is EnergyMetric.ElectricityConsumption -> currentColors().energy.electricity
                is EnergyMetric.GasConsumption -> currentColors().energy.gas
                is EnergyMetric.ElectricityProduction -> currentColors().energy.production
                is EnergyMetric.ElectricityUsageCost -> currentColors().energy.electricity
                is EnergyMetric.ElectricityProductionRevenue -> currentColors().energy.production
                is EnergyMetric.FreeWashing -> currentColors().energy.production
                is EnergyMetric.RegularWashing -> currentColors().energy.electricity
                is EnergyMetric.GasUsageCost -> currentColors().energy.gas
                else -> null
            }
            // When no dot is drawn, spacedBy only spaces the remaining children, so the title
            // starts at the row edge.
            if (indicatorColor != null) {
                Box(
                    modifier = Modifier
                        .size(LocalDimens.current.insightDimens.indicatorSize)
                        .clip(CircleShape)
                        .background(indicatorColor, RectangleShape)
                )
            }
            // This when is used as a value and has no else branch, so Kotlin requires it to cover
            // every EnergyMetric subtype. ElectricityProduction and ElectricityProductionRevenue
            // share the same overproduction label.
            val titleRes = when (metric) {
                is EnergyMetric.DynamicElectricityPrice -> R.string.telmetix_energy_insights_eletricity_dynamic_price_label
                is EnergyMetric.ElectricityConsumption -> R.string.telmetix_energy_insights_eletricity_usage_label
                is EnergyMetric.GasConsumption -> R.string.telmetix_energy_insights_gas_usage_label
                is EnergyMetric.ElectricityProduction -> R.string.telmetix_energy_insights_eletricity_overproduction_label
                is EnergyMetric.ElectricityUsageCost -> R.string.telmetix_energy_insight_electricity_chip_title
                is EnergyMetric.ElectricityProductionRevenue -> R.string.telmetix_energy_insights_eletricity_overproduction_label
                is EnergyMetric.FreeWashing -> R.string.telmetix_energy_insight_free_energy_smart_devices_breakdown_title
                is EnergyMetric.RegularWashing -> R.string.telmetix_energy_insight_regular_energy_smart_devices_breakdown_title
                is EnergyMetric.GasUsageCost -> R.string.telmetix_energy_insight_gas_chip_title
            }
            TextLabel(text = stringResource(titleRes), style = TypographyStyle.BodyStyle)
            // The weighted spacer takes the free width, which pushes the value, unit and arrow to
            // the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // The target is the formatted string, so the cross-fade runs only when the shown text
            // changes, for example from "12.40" to "13.10". animateContentSize smooths the change
            // in width between the two texts.
            AnimatedContent(
                targetState = metric.summary.value.formatted,
                modifier = Modifier.align(Alignment.CenterVertically).animateContentSize(),
                transitionSpec = valueTransition(),
                label = "ValueAnimation"
            ) { animatedTarget ->
                TextLabel(text = animatedTarget, style = TypographyStyle.BodyStyle)
            }
            // The unit label is drawn only when the summary supplies a resource; when it is null,
            // the value is shown alone.
            metric.summary.unitLabelRes?.let { unitLabelRes ->
                TextLabel(text = stringResource(unitLabelRes), style = TypographyStyle.H5Style)
            }
            if (item.expandable) {
                // The line height is measured from the same formatted value in valueStyle, so the
                // arrow is sized to one line of the value text.
                val lineHeight = measureLineHeight(metric.summary.value.formatted, LocalTypography.current.valueStyle)
                // Arrow points up when expanded and down when collapsed
                val rotation by animateFloatAsState(
                    targetValue = if (item.expanded) 0f else 180f,
                    animationSpec = tween(300)
                )
                // The icon is decorative, so it has no content description. Its start padding is
                // applied inside lineHeightSize, and the rotation is applied after that.
                Icon(
                    painter = painterResource(R.drawable.ic_up_arrow),
                    contentDescription = null,
                    modifier = lineHeightSize(lineHeight, Modifier.padding(start = dimens.spacingS)).rotate(rotation),
                    tint = currentColors().iconPrimary
                )
            }
        }
        // On enter, the breakdowns fade and slide in over 500 ms. The slide lambda returns -it, so
        // the content starts one full content height above its final place and drops down into it.
        // Leaving uses collapseExit.
        androidx.compose.animation.AnimatedVisibility(
            visible = item.expanded,
            modifier = Modifier.padding(top = dimens.spacingXs),
            enter = fadeIn(tween(500, easing = FastOutSlowInEasing)) +
                slideInVertically(tween(500, easing = FastOutSlowInEasing)) { -it },
            exit = collapseExit()
        ) {
            Column {
                // One CostBreakdown is drawn per breakdown, in list order. An empty list gives an
                // empty expanded area.
                for (breakdown in metric.breakdowns) {
                    CostBreakdown(breakdown = breakdown, metric = metric)
                }
            }
        }
    }
}

/**
 * Draws one label and value line of a breakdown. The metric is used only to decide whether the
 * energy unit follows the value.
 */
@Composable
fun CostBreakdown(breakdown: BreakdownData, metric: EnergyMetric) {
    val dimens = LocalDimens.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.spacingS),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingM)
    ) {
        TextLabel(
            text = stringResource(breakdown.labelRes),
            style = TypographyStyle.BodySmallStyle,
            color = LocalContentColors.current.secondary
        )
        Spacer(modifier = Modifier.weight(1f))
        // A null value is replaced by the localized missing-data string, so the line still shows
        // text, and that text cross-fades like any other value.
        val value = breakdown.value?.formatted
            ?: stringResource(R.string.telmetix_energy_insight_breakdown_missing_zero_data)
        AnimatedContent(
            targetState = value,
            modifier = Modifier.align(Alignment.CenterVertically).animateContentSize(),
            transitionSpec = valueTransition(),
            label = "ValueAnimation"
        ) { animatedTarget ->
            TextLabel(text = animatedTarget, style = TypographyStyle.BodySmallStyle)
        }
        // Only electricity based metrics show the energy unit
        if (metric is EnergyMetric.ElectricityProduction ||
            metric is EnergyMetric.ElectricityConsumption ||
            metric is EnergyMetric.FreeWashing ||
            metric is EnergyMetric.RegularWashing
        ) {
            // The unit comes from a fixed string resource, not from the breakdown. GasConsumption,
            // DynamicElectricityPrice, ElectricityUsageCost, ElectricityProductionRevenue and
            // GasUsageCost show no unit after the value.
            StateText(
                state = TextViewState.StringResource(R.string.telmetix_energy_insight_electricity_unit_label),
                style = LocalTypography.current.unitStyle
            )
        }
    }
}

/**
 * Draws the section total as a divider followed by a block with its own background, a label and
 * the value. The value is an already formatted string and is shown unchanged.
 */
@Composable
fun TotalCostRow(value: String) {
    val dimens = LocalDimens.current
    Column {
        // This divider separates the total from the last item, in the same way as the dividers
        // InsightItemList draws before each item.
        HorizontalDivider(thickness = dimens.dividerThickness, color = currentColors().lanvoLia.divider)
        Column(
            modifier = Modifier
                .background(currentColors().lanvoLia.totalBackground, RectangleShape)
                .padding(dimens.cardPadding)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingS)
            ) {
                TextLabel(
                    text = stringResource(R.string.telmetix_energy_insight_costs_total),
                    style = TypographyStyle.BodyStrongStyle
                )
                Spacer(modifier = Modifier.weight(1f))
                AnimatedContent(
                    targetState = value,
                    modifier = Modifier.align(Alignment.CenterVertically).animateContentSize(),
                    transitionSpec = valueTransition(),
                    label = "ValueAnimation"
                ) { animatedTarget ->
                    TextLabel(text = animatedTarget, style = TypographyStyle.BodyStrongStyle)
                }
            }
        }
    }
}

/**
 * The card is clipped before the border is drawn, so both the row backgrounds and the stroke
 * follow the card shape.
 */
@Composable
fun InsightItemList(section: InsightSection, onClick: (InsightItem) -> Unit) {
    val shape = LocalShapes.current.card
    val borderWidth = LocalDimens.current.insightDimens.borderWidth
    val border = BorderStroke(borderWidth, currentColors().lanvoLia.border)
    Column(modifier = Modifier.clip(shape).border(border, shape)) {
        // A divider comes before every item, the first one included, so one sits directly under
        // the top border. With no items and showTotal false, the result is an empty bordered
        // column.
        for (item in section.items) {
            HorizontalDivider(
                thickness = LocalDimens.current.dividerThickness,
                color = currentColors().lanvoLia.divider
            )
            InsightRow(item = item, onClick = onClick)
        }
        // The total row appears only when showTotal is true, and section.total is shown exactly as
        // the section provides it.
        if (section.showTotal) {
            TotalCostRow(value = section.total)
        }
    }
}

/**
 * remember keeps one lambda instance per call site across recompositions, so AnimatedContent
 * receives the same transitionSpec each time. With it, the new text fades in while the old text
 * fades out at the same time.
 */
@Composable
fun valueTransition(): AnimatedContentTransitionScope<String>.() -> ContentTransform =
    remember<AnimatedContentTransitionScope<String>.() -> ContentTransform> {
        { fadeIn() togetherWith fadeOut() }
    }
