/*
 * Draws one product suggestion row and a divider below it. The row shows a square thumbnail next
 * to the name, with the searched query left out of the bold, then a star rating with a review
 * count and the buying price. Only the inner row takes clicks; the outer horizontal padding and
 * the divider do not. makeSpanTextHighlight builds the HTML for the name by making the whole name
 * bold and then closing and reopening the bold tag around each case-insensitive match of the
 * query.
 */
package crosssell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.annotatedtext.annotatedText
import app.result2.ResourceOrUrl
import app.imageview.ImageView
import app.label.TextLabel
import app.label.TypographyStyle
import search.suggestion.ProductSuggestionItemViewState
import app.text.source.TextSource
import app.theme.text.textColors
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapes
import app.theme12.themeColors
import app.ui.clip.clipTo
import app.ui.divider.ListDivider
import app.ui.gap.Gap
import app.ui.modifiers.clickable
import app.ui.rating.StarRatingBar
import rating.RatingBarData
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import eu.telmetix.composedesignsystem.composables.price.StandardPriceContent
import eu.telmetix.shop.R
import locale.Country

@Composable
fun ProductCard(
    suggestion: ProductSuggestionItemViewState,
    country: Country,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalComponentDimens.current.spacingMedium),
    ) {
        // clickable comes before the vertical padding, so the padded band is part of the touch
        // area.
        Row(
            modifier = Modifier
                .clickable(true, onClick = { onClick() })
                .padding(vertical = LocalComponentDimens.current.spacingMedium),
        ) {
            // The image takes 80/375 of the row width, about 21 percent, and aspectRatio 1 keeps
            // it square.
            ImageView(
                imageResource = ResourceOrUrl.UrlRef(suggestion.imageUrl),
                modifier = Modifier
                    .fillMaxWidth(80f / 375)
                    .aspectRatio(1f)
                    .clipTo(LocalShapes.current.imageShape),
            )
            Gap(Modifier.width(LocalComponentDimens.current.spacingMedium))
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall),
            ) {
                // The name is parsed as HTML so that the <b> tags from makeSpanTextHighlight show
                // as bold.
                TextLabel(
                    stringArgs = annotatedText(
                        TextSource.Html(makeSpanTextHighlight(suggestion.name, suggestion.searchedQuery)),
                    ),
                    typographyStyle = TypographyStyle.BodyStyle,
                    color = textColors().primary,
                )
                Row {
                    StarRatingBar(data = RatingBarData(suggestion.averageRating), null)
                    Gap(Modifier.width(LocalComponentDimens.current.spacingSmall))
                    // The review count serves both as the plural selector and as the number put
                    // into the string.
                    TextLabel(
                        ac_2.a(R.plurals.atom_review_info_count, suggestion.reviewCount, suggestion.reviewCount.toString()),
                        typographyStyle = TypographyStyle.BodyStyle,
                    )
                }
                // A list price, with the card's country as its locale and the brand name, is shown
                // only when suggestion.listPrice is non-null.
                StandardPriceContent(
                    priceViewState = PriceViewState.Buying(
                        salesPrice = suggestion.salesPrice,
                        listPrice = suggestion.listPrice?.let {
                            ListPriceViewState(
                                listPrice = it,
                                locale = country,
                                brand = suggestion.brandName
                            )
                        },
                    )
                )
            }
        }
        ListDivider(
            thickness = LocalComponentDimens.current.dividerThickness,
            color = themeColors().divider,
        )
    }
}

// Wraps boldText in <b> tags and leaves every case-insensitive occurrence of except outside the bold part
fun makeSpanTextHighlight(boldText: String, except: String): String {
    val builder = StringBuilder("<b>$boldText</b>")
    // Searching starts at 3 to skip the opening "<b>".
    var startIndex = 3
    do {
        val index = builder.indexOf(except, startIndex, ignoreCase = true)
        // Stops when no match is left, when except is empty (it would match at every index), or
        // when a match would run into the closing "</b>", whose 4 characters are excluded.
        if (index < 0 || except.isEmpty() || index + except.length > builder.length - 4) {
            break
        }
        // Example: "Red Shoe" with "shoe" gives "<b>Red Shoe</b>" and a match at 7. Inserting
        // "</b>" at 7 moves the match to 11..14, so "<b>" goes at 7+4+4=15. The next search starts
        // at 7+4+7=18, past the new tag, and finds nothing. The result is "<b>Red
        // </b>Shoe<b></b>".
        startIndex = except.length + index + 7
        val reopenIndex = except.length + index + 4
        builder.insert(index, "</b>")
        builder.insert(reopenIndex, "<b>")
    } while (startIndex < builder.length)
    return builder.toString()
}
