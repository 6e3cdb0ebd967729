/*
 * Custom ConstraintLayout that inflates the browse-catalog grid and binds its title view and six
 * emphasised cards into a CardGridBinding during construction. If any of those views is absent,
 * construction fails. Callers then call bindEmphasisedCard once per card to route its click
 * intents to a HomeItemListener. Each card's click subscription is kept in a per-card teardown
 * map. Rebinding a card replaces its old entry, and detaching from the window runs and clears
 * every entry.
 */
package app.card

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.CardGridBinding
import app.home2.HomeItemListener
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import eu.telmetix.shop.R
import rxutil.DisposableExt
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions

internal class BrowseCatalogItemView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    private val disposables = CompositeDisposable()

    /**
     * Holds one teardown lambda per card. Because bindEmphasisedCard removes and runs the old
     * entry before storing a new one, a card never has two live entries.
     */
    private val cardDisposables = HashMap<EmphasisedCard, () -> Unit>()

    private val binding: CardGridBinding

    init {
        // Inflating with this view as the root attaches the layout's children here, which is where
        // the findChildViewById lookups below search.
        LayoutInflater.from(context).inflate(R.layout.item_browse_catalog, this)
        // Reports the first view missing from the inflated layout by its resource name
        var missingId = R.id.view_content_category_title
        // Looks the seven views up in a fixed order (title, then cards 1 to 6), updating missingId
        // just before each lookup so it always names the view currently being sought.
        binding = run {
            val contentCategoryTitle = ViewBindings.findChildViewById<ComposeView>(this, R.id.view_content_category_title)
            if (contentCategoryTitle != null) {
                missingId = R.id.view_emphasised_card_1
                val emphasisedCard1 = ViewBindings.findChildViewById<EmphasisedCard>(this, R.id.view_emphasised_card_1)
                if (emphasisedCard1 != null) {
                    missingId = R.id.view_emphasised_card_2
                    val emphasisedCard2 = ViewBindings.findChildViewById<EmphasisedCard>(this, R.id.view_emphasised_card_2)
                    if (emphasisedCard2 != null) {
                        missingId = R.id.view_emphasised_card_3
                        val emphasisedCard3 = ViewBindings.findChildViewById<EmphasisedCard>(this, R.id.view_emphasised_card_3)
                        if (emphasisedCard3 != null) {
                            missingId = R.id.view_emphasised_card_4
                            val emphasisedCard4 = ViewBindings.findChildViewById<EmphasisedCard>(this, R.id.view_emphasised_card_4)
                            if (emphasisedCard4 != null) {
                                missingId = R.id.view_emphasised_card_5
                                val emphasisedCard5 = ViewBindings.findChildViewById<EmphasisedCard>(this, R.id.view_emphasised_card_5)
                                if (emphasisedCard5 != null) {
                                    missingId = R.id.view_emphasised_card_6
                                    val emphasisedCard6 = ViewBindings.findChildViewById<EmphasisedCard>(this, R.id.view_emphasised_card_6)
                                    if (emphasisedCard6 != null) {
                                        // CardGridBinding receives the root, then the title, then
                                        // the cards in order 1 to 6. Swapping arguments would
                                        // silently bind the wrong card slots.
                                        return@run CardGridBinding(
                                            this,
                                            contentCategoryTitle,
                                            emphasisedCard1,
                                            emphasisedCard2,
                                            emphasisedCard3,
                                            emphasisedCard4,
                                            emphasisedCard5,
                                            emphasisedCard6
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if the title and cards 1 and
            // 2 are found but card 3 is not, missingId was last set to view_emphasised_card_3, so
            // the message names that id.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    override fun onDetachedFromWindow() {
        disposables.d()
        // Runs every stored card teardown and then empties the map, so a later reattach and rebind
        // starts with no stale entries.
        cardDisposables.values.forEach { it() }
        cardDisposables.clear()
        super.onDetachedFromWindow()
    }

    fun bindEmphasisedCard(
        emphasisedCard: EmphasisedCard,
        title: Int,
        subtitle: Int,
        id: String,
        listener: HomeItemListener,
    ) {
        // The click stream is derived from the card's intents, filtered by the Click intent class.
        val clicks = emphasisedCard.intents.s(EmphasisedCard.Intent.Click::class.java)
        // Binding a card again drops its previous subscription before adding the new one.
        cardDisposables.remove(emphasisedCard)?.invoke()
        val cardDisposable = CompositeDisposable()
        // The subscription built from the click stream goes into a fresh per-card
        // CompositeDisposable. Its handler passes this card's title, subtitle and id to
        // onCategoryClicked.
        DisposableExt.addTo(
            li1.g_2(clicks, { listener.onCategoryClicked(title, subtitle, id) }, fi1.a_2.d, Functions.EMPTY_ACTION).v(),
            cardDisposable
        )
        // Stores a lambda over this card's composite, which a later rebind or onDetachedFromWindow
        // invokes.
        cardDisposables[emphasisedCard] = { cardDisposable.d() }
    }
}
