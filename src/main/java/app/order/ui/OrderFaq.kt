package app.order.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.article.block.FaqBlockState
import app.order.events.OrderEvent
import faq.ui.showFaqBlocks
import kotlinx.collections.immutable.toImmutableList

/**
 * The order's questions and answers in the built FAQ block ([showFaqBlocks]), which keeps which
 * questions are open as the article's FAQ does: a tapped question opens or closes its answer, and
 * an opened one is reported to the view model ([OrderEvent.OnFaqQuestionClicked]).
 */
@Composable
fun OrderFaq(faq: FaqBlockState, onEvent: (OrderEvent) -> Unit) {
    var expanded by remember(faq) { mutableStateOf(emptySet<Int>()) }
    val items = faq.items.mapIndexed { index, item -> item.copy(isExpanded = index in expanded) }
    showFaqBlocks(
        FaqBlockState(faq.faqTitle, items.toImmutableList()),
        onItemClick = { item ->
            val index = items.indexOfFirst { it === item }
            if (!item.isExpanded) onEvent(OrderEvent.OnFaqQuestionClicked(item.questionText))
            expanded = if (item.isExpanded) expanded - index else expanded + index
        },
    )
}
