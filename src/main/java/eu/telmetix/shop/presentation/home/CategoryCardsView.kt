package eu.telmetix.shop.presentation.home

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.card.BrowseCatalogItem
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import eu.telmetix.shop.R

/**
 * The home screen's catalog block: its title, a card per category group, each reporting its
 * position out of the groups shown, and the link to the whole catalog.
 */
class CategoryCardsView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(categoryGroups: List<EmphasisedCard.ViewState>, onItemClick: (ItemEvent) -> Unit) {
        removeAllViews()
        addView(TextView(context).apply { setText(R.string.catalog_home_cards_title) })
        categoryGroups.forEachIndexed { index, group ->
            val card = EmphasisedCard(context, null)
            card.setViewState(group)
            card.setOnClickListener {
                onItemClick(
                    ItemEvent.CatalogItemClicked(
                        BrowseCatalogItem.BrowseCategoryGroup(index + 1, categoryGroups.size, group.id, group.title),
                    ),
                )
            }
            addView(card)
        }
        addView(
            TextView(context).apply {
                setText(R.string.browse_categories_cta_text)
                setOnClickListener { onItemClick(ItemEvent.CatalogItemClicked(BrowseCatalogItem.BrowseCatalog)) }
            },
        )
    }
}
