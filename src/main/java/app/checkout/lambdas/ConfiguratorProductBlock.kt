/*
 * Draws one configurator product row in Compose: a product image with a selection checkbox over
 * it, a weighted text column, and an optional button for alternatives. The column shows the type,
 * the clickable name and the description. It adds an energy label section and a charger notice
 * only when the state asks for them, and always ends with the price. The composable keeps no
 * state; each tap goes out through a callback, and callbacks that must identify what was tapped
 * receive the state they were drawn from.
 */
package app.checkout.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkbox.CheckboxViewState
import app.icon.DrawableIcon
import app.image.RemoteImage
import app.result2.ResourceOrUrl
import app.label.TextLabel
import app.label.TypographyStyle
import app.product.section.Checkbox
import app.product.state.ConfiguratorProductBlockState
import app.providers.LocalDimensions
import app.textlink.StatefulButton
import app.theme.currentColors
import app.ui.buttonstate.IconButtonViewState
import app.ui.energylabel.EnergyLabelViewState
import app.ui.modifier.clickableItem
import energylabel.EnergyLabelSection
import eu.telmetix.composedesignsystem.composables.price.PriceContent
import eu.telmetix.shop.R

/**
 * The caller owns selection and navigation, so a checkbox tap only shows once the caller passes in
 * a new state; modifier has no default and every call site must supply one.
 */
@Composable
public fun ConfiguratorProductBlock(
	state: ConfiguratorProductBlockState,
	onConfiguratorSlotSelect: () -> Unit,
	onOtherOptionsClick: () -> Unit,
	onEnergyLabelClick: (EnergyLabelViewState) -> Unit,
	onEnergyLabelSheetClick: (EnergyLabelViewState) -> Unit,
	onProductNameClick: (ConfiguratorProductBlockState) -> Unit,
	onQuantityIncrease: (ConfiguratorProductBlockState) -> Unit,
	onQuantityDecrease: (ConfiguratorProductBlockState) -> Unit,
	modifier: Modifier,
) {
	// A minimum intrinsic height makes the row as tall as its tallest child, which gives the image
	// box's fillMaxHeight a bounded height to fill.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.height(IntrinsicSize.Min)
			.background(currentColors().backgroundColor),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Product image with the selection checkbox drawn over its top start corner
		Box(
			modifier = Modifier
				.padding(end = LocalDimensions.current.spacing)
				.fillMaxHeight()
				.align(Alignment.Top),
		) {
			RemoteImage(
				ResourceOrUrl.UrlRef(state.imageUrl),
				Modifier
					.padding(top = LocalDimensions.current.spacing)
					.size(LocalDimensions.current.imageSize),
			)
			// Declared after the image, so the Box draws it on top; its background fill hides the
			// image pixels behind it.
			Checkbox(
				CheckboxViewState(state.isSelected, true),
				{ onConfiguratorSlotSelect() },
				Modifier
					.align(Alignment.TopStart)
					.background(currentColors().backgroundColor),
			)
		}
		// Weight 1 gives the text whatever width is left after the image box and the optional
		// button, so long text wraps instead of pushing the button out.
		Column(
			modifier = Modifier.weight(1f),
		) {
			TextLabel(
				state.productType,
				TypographyStyle.BodyStyle,
			)
			// The name is clipped to one line and styled as a link; a tap passes the whole state,
			// not just the name.
			TextLabel(
				state.name,
				TypographyStyle.H2Style,
				Modifier.clickableItem(true) { onProductNameClick(state) },
				currentColors().linkTextColor,
				maxLines = 1,
			)
			TextLabel(
				state.description,
				TypographyStyle.BodyStyle,
				color = currentColors().secondaryTextColor,
			)
			// Read into a local so the null check smart-casts it and both lambdas capture the same
			// non-null value.
			val energyLabelViewState = state.energyLabelViewState
			if (energyLabelViewState != null) {
				// The spacer sits inside the branch, so no empty gap is left when there is no
				// label.
				Spacer(Modifier.height(LocalDimensions.current.spacing))
				EnergyLabelSection(
					energyLabelViewState,
					{ onEnergyLabelClick(energyLabelViewState) },
					{ onEnergyLabelSheetClick(energyLabelViewState) },
				)
			}
			if (state.isChargerIncluded) {
				Spacer(Modifier.height(LocalDimensions.current.spacing))
				Row(
					horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.iconSpacing),
					verticalAlignment = Alignment.Top,
				) {
					DrawableIcon(R.drawable.ic_charger)
					TextLabel(
						stringResource(R.string.product_charger_included),
						TypographyStyle.BodyStyle,
					)
				}
			}
			Spacer(Modifier.height(LocalDimensions.current.spacing))
			PriceContent(state.priceViewState)
		}
		// Without alternatives the button is left out and the weighted column takes its width.
		if (state.hasAlternatives) {
			StatefulButton(
				IconButtonViewState(R.drawable.ic_arrow_left_right),
				{ onOtherOptionsClick() },
			)
		}
	}
}
