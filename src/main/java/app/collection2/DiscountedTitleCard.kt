/*
 * Draws a selectable chip holding a title and, when a discount string is given, a formatted
 * discount note beside it in a fixed 13 sp tertiary style. The background is picked from disabled
 * and selected, in that order. Border width and color come from selected alone, so a disabled card
 * that is also selected keeps the selected border over the disabled background.
 */
package app.collection2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import collectionstyle.collectionColors

import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.s53

import eu.telmetix.shop.R


import textresolve.asString

import app.theme12.FontFamilies
import theme.LocalDimens
import theme.LocalShapes
import theme.currentColors

import typography.AppText
import typography.StyledAppText
import app.label.TypographyStyle

import uitext.UiText
import androidx.compose.ui.text.font.FontWeight

/**
 * Card showing a title in a row, followed by a discount label when [discount] is not null.
 * The background depends on [disabled] and [selected]; the border depends on [selected].
 */
@Composable
public fun DiscountedTitleCard(
    title: UiText.Plain,
    discount: String?,
    selected: Boolean,
    disabled: Boolean,
    modifier: Modifier,
) {
    // Order matters: disabled is tested first, so it wins over selected; for example,
    // disabled=true with selected=true gives the disabled background.
    val background = when {
        disabled -> currentColors().monochromeAwareBackgroundsSecondaryDisabled
        selected -> currentColors().optimizeContrastPrimary
        else -> currentColors().monochromeAwareAreasLevel2
    }

    Row(
        modifier = modifier
            .background(color = background)
            .border(
                width = s53.b(selected),
                color = s53.a(selected),
                shape = LocalShapes.current.small(),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = title.asString(),
            style = TypographyStyle.breakoutChips,
            modifier = Modifier
                .padding(all = LocalDimens.current.contentPadding),
        )

        // With a null discount nothing follows the title, so the row is just the padded title;
        // otherwise the string is the single format argument of collection_card_discount.
        discount?.let {
            // No start padding is set here because the title's all-sides contentPadding already
            // supplies the gap between the two texts.
            StyledAppText(
                text = ac_2.b(R.string.collection_card_discount, arrayOf(it)),
                style = TextStyle(
                    color = collectionColors().tertiaryFixedVariant,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamilies.profileSelectors,
                ),
                modifier = Modifier
                    .padding(
                        top = LocalDimens.current.contentPadding,
                        end = LocalDimens.current.contentPadding,
                        bottom = LocalDimens.current.contentPadding,
                    ),
            )
        }
    }
}
