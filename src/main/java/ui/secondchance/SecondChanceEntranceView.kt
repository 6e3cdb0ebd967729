/*
 * Draws the entrance row into a second-chance product collection: a bordered, clickable card
 * showing a fixed caption, the product type and condition when they are known, and an arrow icon
 * pushed to the end. A tap anywhere on the card calls onEntranceClick. Two enum extensions map
 * ProductState and ProductType to their string resources. Their when expressions have no else
 * branch, so a new enum constant fails to compile until it is mapped.
 */
package ui.secondchance

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.labeltext.LabelText
import app.secondchance4.SecondChanceFenmeLioBlockState
import app.theme.LocalComponentDimens
import app.theme.LocalShapes
import app.theme.themeColors
import app.ui.state2.TextViewState
import colors.LocalTextColors
import dimens.LocalSpacing
import eu.telmetix.shop.R
import localization.resolve
import secondhand.ProductState
import secondhand.ProductType

/**
 * Lays the labels out left to right in a single Row. With type REPAIRED and state null, for
 * example, it shows the caption, the repaired text and then the arrow.
 */
@Composable
fun EntranceContent(
    viewState: SecondChanceFenmeLioBlockState,
    onEntranceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source, and so the ripple state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing),
    ) {
        // Modifier order matters: the border is drawn at the outer edge, the click target and the
        // bounded ripple cover the whole bordered area, and the padding is applied inside both.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = LocalComponentDimens.current.borderWidth,
                    color = themeColors().borderColor,
                    shape = LocalShapes.current.cardShape,
                ).clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    onClick = onEntranceClick,
                ).padding(all = LocalSpacing.current.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VariantTextLabel(
                text = TextViewState.Resource(R.string.second_chance_collection_entrance_title).resolve(),
                style = TypographyStyle.BodyCaptionStyle,
                color = LocalTextColors.current.captionColor,
            )

            // The type label is emitted only when viewState.type is non-null, and it is cut to one
            // line with an ellipsis.
            viewState.type?.let {
                VariantTextLabel(
                    text = stringResource(
                        it.typeStringRes(),
                    ),
                    style = TypographyStyle.BodyStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The separator is emitted only together with the condition label, so a null state
            // adds neither of them.
            viewState.state?.let {
                VariantTextLabel(
                    text = stringResource(R.string.second_chance_collection_entrance_seperator),
                    style = TypographyStyle.BodyStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                VariantTextLabel(
                    text = stringResource(
                        it.conditionStringRes(),
                    ),
                    style = TypographyStyle.BodyStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The weighted spacer takes all the width that is left in the Row, which keeps the
            // arrow at the end however short the labels are.
            Spacer(modifier = Modifier.weight(1f))
            LabelText(
                resourceId = R.drawable.ic_arrow,
                modifier = Modifier.padding(start = LocalSpacing.current.itemSpacing),
                tintColor = themeColors().iconColor,
            )
        }
    }
}

/**
 * The when expression covers every ProductState constant, which is why it needs no else branch.
 */
fun ProductState.conditionStringRes() = when (this) {
    ProductState.LIKE_NEW -> R.string.second_chance_product_state_like_new
    ProductState.LIGHTLY_USED -> R.string.second_chance_product_state_lightly_used
    ProductState.VISIBLY_DAMAGED -> R.string.second_chance_product_state_visibly_damaged
}

/**
 * The when expression covers every ProductType constant, so each type gets its own string
 * resource.
 */
fun ProductType.typeStringRes() = when (this) {
    ProductType.RETURNED -> R.string.second_chance_product_type_returned
    ProductType.REPAIRED -> R.string.second_chance_product_type_repaired
    ProductType.REFURBISHED -> R.string.second_chance_product_type_refurbished
}
