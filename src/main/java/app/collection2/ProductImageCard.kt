/*
 * Renders one full-width product option row: a 56 dp image on the left, then a column with the
 * label, a stock line and an optional price-difference line. Background color and border are
 * driven only by enabled, while selected only changes how the label is drawn. The label gets an
 * extra styled suffix only when the card is both selected and in stock. The second line shows
 * secondaryLabel when the item is in stock and a fixed not-on-stock note otherwise.
 */
package app.collection2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import collectionstyle.collectionColors

import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.s53

import eu.telmetix.shop.R

import image.ResourceImage

import app.result2.ResourceOrUrl


import textresolve.asString

import app.theme12.FontFamilies
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import theme.currentColors

import typography.AnnotatedAppText
import typography.AppText
import typography.StyledAppText
import app.label.TypographyStyle

import uitext.UiText

import x2.g_2
import androidx.compose.ui.text.font.FontWeight

/**
 * Full-width card showing a product image next to a column of texts: the label (with a title suffix when
 * [selected] and [isInStock]), the secondary label or an out-of-stock note, and an optional price
 * difference from [percentage].
 */
@Composable
internal fun ProductImageCard(
    image: ResourceOrUrl,
    label: UiText.Plain,
    secondaryLabel: UiText.Plain,
    selected: Boolean,
    isInStock: Boolean,
    percentage: String?,
    enabled: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = when {
                    // enabled=true picks the primary contrast color and false picks the level-2
                    // area color; unlike the other cards, there is no separate disabled color
                    // here.
                    enabled -> currentColors().optimizeContrastPrimary
                    else -> currentColors().monochromeAwareAreasLevel2
                },
            )
            .border(
                width = s53.b(enabled),
                color = s53.a(enabled),
                shape = LocalShapes.current.small(),
            ),
    ) {
        ResourceImage(
            image = image,
            modifier = Modifier
                .padding(all = LocalDimens.current.innerPadding)
                .size(size = 56.dp),
            contentScale = g_2.a_2.d,
        )

        // The column is padded on top, end and bottom only; the image's own innerPadding already
        // separates it from the text on the start side.
        Column(
            modifier = Modifier.padding(
                top = LocalDimens.current.innerPadding,
                end = LocalDimens.current.innerPadding,
                bottom = LocalDimens.current.innerPadding,
            ),
        ) {
            when {
                // Case example: selected=true with isInStock=false falls through to the plain
                // label below, so the suffix never appears for out-of-stock items.
                selected && isInStock -> {
                    // The label and suffix are built as one annotated string so they flow as a
                    // single text: the label in the labelStrong span style, one space, then the
                    // suffix in the 13 sp tertiary style.
                    val text = buildAnnotatedString {
                        withStyle(style = LocalTypography.current.labelStrong().toSpanStyle()) {
                            // Here label.value is appended directly, while the else branch
                            // resolves the label through asString().
                            append(label.value)
                        }

                        append(" ")

                        withStyle(
                            style = TextStyle(
                                color = collectionColors().tertiaryFixedVariant,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = FontFamilies.profileSelectors,
                            ).toSpanStyle(),
                        ) {
                            append(ac_2.c(R.string.collection_card_title_suffix))
                        }
                    }

                    AnnotatedAppText(
                        text = text,
                        style = TypographyStyle.bodyStrong,
                    )
                }

                else -> {
                    AppText(
                        text = label.asString(),
                        style = TypographyStyle.bodyStrong,
                    )
                }
            }

            when {
                // The stock line always fills exactly one slot: secondaryLabel when the item is in
                // stock, otherwise the availability string in 13 sp bold, so secondaryLabel is
                // never shown for out-of-stock items.
                isInStock -> {
                    AppText(
                        text = secondaryLabel.asString(),
                        style = TypographyStyle.breakoutChips,
                    )
                }

                else -> {
                    StyledAppText(
                        text = ac_2.c(R.string.availability_state_not_on_stock),
                        style = TextStyle(
                            color = collectionColors().onSurfaceVariant,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamilies.profileSelectors,
                        ),
                    )
                }
            }

            // A null percentage omits this line; a non-null value is the single format argument of
            // dropdown_price_difference, spaced from the line above by textSpacing.
            percentage?.let {
                StyledAppText(
                    text = ac_2.b(R.string.dropdown_price_difference, arrayOf(it)),
                    style = TextStyle(
                        color = collectionColors().onSurfaceVariant,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = FontFamilies.profileSelectors,
                    ),
                    modifier = Modifier.padding(
                        top = LocalDimens.current.textSpacing,
                    ),
                )
            }
        }
    }
}
