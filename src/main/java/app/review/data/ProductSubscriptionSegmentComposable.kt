/*
 * Renders one padded vertical segment of a bindable list: an optional advantages block, then an
 * optional collapsible FAQ list. Each part is drawn only when its value is non-null, so the
 * segment can show both parts, one, or be empty.
 */
package app.review.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.collapsible.text.GarvoDexList
import app.collapsible.text.ui.GarvoDexListContent
import app.compose.binding.ComposeBindableItem
import app.product.navigation.FaqClickHandler
import app.theme12.ComponentDimensLocal
import app.theme12.TypographyLocal

class ProductSubscriptionSegmentComposable(
    val subscriptionAdvantagesViewState: SubscriptionAdvantagesViewState?,
    val faqList: GarvoDexList?,
    val faqClickHandler: FaqClickHandler
) : ComposeBindableItem() {
    @Composable
    override fun renderItem(position: Int) {

        // Theme spacing sets both the side padding and the gap; spacedBy puts space only between
        // children, so one child gets no extra gap.
        Column(
            modifier = Modifier
                .padding(horizontal = ComponentDimensLocal.current.spacing),
            verticalArrangement = Arrangement.spacedBy(ComponentDimensLocal.current.spacing)
        ) {
            // A null state skips the advantages block, but the FAQ list below can still render.
            when(subscriptionAdvantagesViewState){
                null -> { }
                else -> {SubscriptionAdvantagesContent(subscriptionAdvantagesViewState)}
            }

            when(faqList){
                null -> {}
                else -> {
                    // Clicks go to faqClickHandler, while collapse or expand changes are dropped
                    // by the empty lambda.
                    GarvoDexListContent(list = faqList,
                        textStyle = TypographyLocal.current.title,
                        onClickListener = faqClickHandler,
                        onCollapsibleChanges = {})
                }
            }

        }
    }
}
