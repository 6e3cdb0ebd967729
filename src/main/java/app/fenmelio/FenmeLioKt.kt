/*
 * Draws an entrance block: a bordered, clickable row with a title, a one-line list of entrance
 * texts and a trailing arrow icon, optionally followed by an overarching collection view. The
 * title comes from the view state or, when absent, from a plural string resource filled with the
 * product type. A click on the row calls onEntranceClick, and the collection view gets
 * onOverarchingCollectionClick. The row and the collection view are spaced apart by the icon-size
 * dimension.
 */
package app.fenmelio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.collection.theme.collectionColors
import app.label.TextLabel
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.labeltext.LabelText
import app.order.collection.FenmeLioViewState
import app.order.collection.OverarchingCollectionViewState
import app.overarchingcollection.OverarchingCollectionView
import app.theme12.AppFontFamily
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapes
import app.theme12.themeColors
import app.typography.LocalTextColors
import app.ui.state2.TextViewState
import app.ui.text.resolve
import eu.telmetix.shop.R

@Composable
internal fun FenmeLio(
        viewState: FenmeLioViewState,
        onEntranceClick: () -> Unit,
        onOverarchingCollectionClick: (OverarchingCollectionViewState) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.iconSize),
        ) {
            // When productType is null, the generic product string is used, so the fallback title
            // always has a type to insert.
            val productTypeString = viewState.productType ?: stringResource(R.string.product)
            // The plural resource is only used when the view state gives no title of its own.
            val title = viewState.title
                ?: TextViewState.PluralState(
                    R.string.collection_entrance_title_null,
                    productTypeString
                )

            // The order of the modifiers matters: clickable comes before padding, so the padded
            // area also responds to taps. The border is drawn with the container shape, while the
            // background uses a plain rectangle.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(themeColors().background, RectangleShape)
                    .border(
                        LocalComponentDimens.current.borderWidth,
                        themeColors().border,
                        LocalShapes.current.container,
                    )
                    .clickable(onClick = onEntranceClick)
                    .padding(LocalComponentDimens.current.iconSize),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                VariantTextLabel(
                    text = title.resolve(),
                    style = TypographyStyle.BodyCaptionStyle,
                    color = LocalTextColors.current.secondary,
                )
                // weight(1f) gives this text the width left over after the title and the icon.
                // Together with one line and ellipsis, long joined text is cut off, and the arrow
                // stays at the end.
                TextLabel(
                    text = buildAnnotatedString {
                        // The separator goes only between items, so ["A", "B", "C"] becomes "A | B
                        // | C". A single item gets no separator, and an empty list gives empty
                        // text.
                        viewState.entranceText.forEachIndexed { index, leafText ->
                            append(leafText)
                            if (index != viewState.entranceText.lastIndex) {
                                // Only the separator gets the smaller semibold separator colour;
                                // the items keep the label's BodyStyle.
                                withStyle(
                                    style = SpanStyle(
                                        color = collectionColors().separator,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = AppFontFamily,
                                    )
                                ) {
                                    append(" | ")
                                }
                            }
                        }
                    },
                    style = TypographyStyle.BodyStyle,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                LabelText(
                    iconRes = R.drawable.ic_arrow,
                    modifier = Modifier.padding(start = LocalComponentDimens.current.iconSize),
                    tint = themeColors().iconTint,
                )
            }

            // The collection view is only composed when the state holds one, so a null value
            // leaves just the entrance row.
            viewState.overarchingCollectionViewState?.let { overarchingCollection ->
                OverarchingCollectionView(
                    viewState = overarchingCollection,
                    onCollectionClick = onOverarchingCollectionClick,
                )
            }
        }
    }
