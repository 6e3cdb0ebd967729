/*
 * Draws the energy discount entry block: a section heading, then a filled, shaped container
 * holding a centred image, a fact slogan, body text and a full-width action button. Every gap
 * between elements uses the same sectionSpacing dimension. Colours, shapes and typography come
 * from composition locals and contractsColors(), so the block follows the current theme. The
 * composable keeps no state. The button is its only interaction, and it passes the click straight
 * to the caller's callback.
 */
package app.ui.wrapper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.contractstheme.contracts
import app.contractstheme.contractsColors
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.imageview.ImageView
import app.label.TextLabel
import app.label.TextLabelStyle
import app.label.VariantTextLabel
import app.result2.ResourceOrUrl
import app.theme.LocalDimensions
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.ui.facts.FactSlogan
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun EnergyDiscountEntrance(onEnergyDiscountButtonClicked: () -> Unit) {
    Column {
        VariantTextLabel(
            text = stringResource(id = R.string.my_contracts_energy_discound_section_title),
            textStyle = TextLabelStyle.H2Style,
        )
        // Divider is Spacer under an import alias, so this draws no line and only adds a vertical
        // gap of sectionSpacing.
        Divider(
            modifier = Modifier.height(LocalDimensions.current.sectionSpacing),
        )
        // The background is applied before the padding, so the fill and shape cover the whole box
        // and the content sits inset by containerPadding.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = contractsColors().containerBackground,
                        shape = LocalShapes.current.containerShape,
                    ).padding(LocalDimensions.current.containerPadding),
        ) {
            Column {
                // The image gets its own full-width column because that is what centres it; the
                // enclosing column aligns its children to the start.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ImageView(
                        image = ResourceOrUrl.ResourceRef(drawableRes = R.drawable.img_energy_discount_entrance),
                    )
                }
                Divider(
                    modifier = Modifier.height(LocalDimensions.current.sectionSpacing),
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Title and fact are handed over as resource ids wrapped in TextViewState,
                    // unlike the other texts here, which are resolved through stringResource
                    // first.
                    FactSlogan(
                        data =
                            FactSloganData(
                                factTitle = TextViewState.PluralState(R.string.my_contracts_energy_discount_entrance_fact_slogan_title),
                                fact = TextViewState.PluralState(R.string.my_contracts_energy_discount_entrance_fact_slogan),
                                size = FactSloganSize.SMALL,
                            ),
                        showTextLabelBackground = true,
                    )
                    Divider(
                        modifier = Modifier.height(LocalDimensions.current.sectionSpacing),
                    )
                    // The body style copies the contracts body typography and changes only its
                    // colour, to the theme's bodyText.
                    TextLabel(
                        text = stringResource(id = R.string.my_contracts_energy_discount_entrance_text),
                        style = LocalTypography.current.contracts.body.copy(color = contractsColors().bodyText),
                    )
                }
                Divider(
                    modifier = Modifier.height(LocalDimensions.current.sectionSpacing),
                )
                // The full-width modifier makes the button span the padded container; onClick is
                // the caller's lambda, unwrapped.
                ButtonWithLabel(
                    buttonTitle =
                        stringResource(
                            id = R.string.my_contracts_energy_discount_entrance_button_text,
                        ),
                    variant = ButtonVariant.ACTION,
                    onClick = onEnergyDiscountButtonClicked,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
