/*
 * Shows a Specifications state as a scrolling column. The first discriminant's values appear as
 * product image cards, and the second discriminant may follow as a selectable card list section.
 * Each card click reports both discriminant arguments, the value and its index in the first
 * discriminant's values through onValueClick, so the receiver can locate the value.
 */
package app.collection2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.collection.CollectionViewState
import app.theme12.LocalComponentDimens
import collections.AvailabilityState

internal object SpecificationsSection {

    @Composable
    fun render(state: CollectionViewState.Specifications, onValueClick: ValueClickLambda, modifier: Modifier) {
        val discriminants = state.discriminants
        // Assumes state.discriminants has at least one entry, because indexing an empty list
        // throws.
        val primaryDiscriminant = discriminants[0]
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingTiny),
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = LocalComponentDimens.current.spacingTiny,
                    end = LocalComponentDimens.current.spacingTiny,
                ),
        ) {
            // Image cards get large spacing between them, while the outer column keeps tiny
            // spacing before the second section.
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingLarge),
            ) {
                // The index counts every value, including ones skipped for having no images, so a
                // value at position 2 reports 2 even if the value at 1 is hidden. Only the first
                // image is drawn, and a non-null but empty image list would make first() throw.
                primaryDiscriminant.values.forEachIndexed { index, valueItem ->
                    // Values without product images are not shown
                    valueItem.product.images?.let { images ->
                        ProductImageCard.render(
                            image = images.first(),
                            priceDifference = valueItem.priceDifferenceFromCurrentProduct,
                            name = valueItem.name,
                            description = valueItem.description,
                            isRecommended = valueItem.isRecommended,
                            isAvailable = valueItem.product.availability == AvailabilityState.AVAILABLE,
                            isCurrentProduct = valueItem.isValueOfCurrentProduct,
                            modifier = Modifier
                                .clickable { onValueClick(discriminants.first(), primaryDiscriminant, valueItem, index) },
                        )
                    }
                }
            }
            // The second section appears only when colors are separated and the second
            // discriminant has more than one value. For example, a second discriminant with
            // exactly one value renders nothing.
            if (state.isColorSeparated && discriminants.size > 1 && (discriminants.getOrNull(1)?.values?.size ?: 0) > 1) {
                CardsListSection.render(
                    discriminant = discriminants[1],
                    onValueClick = onValueClick,
                    isSelectable = true,
                )
            }
        }
    }
}
