/*
 * Renders a product's accessory section as a Groupie list item: a Compose title area plus four
 * entrance cards filled from an AccessorySectionViewState. On bind, each present accessory is
 * shown on its card and each missing one is hidden. Each card's intents stream then gets its own
 * handler observer, built from the state and this item, and those observers are collected in
 * disposables. The sealed AccessorySectionIntent types describe the events the section's intent
 * relay carries. initializeViewBinding builds the binding by hand and fails with the name of the
 * first required view it cannot find.
 */
package accessory

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.p_2
import app.ui.composables.AnnotationClickLambda
import app.binding2.VisualEntranceBinding
import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard
import eu.telmetix.shop.R
import lambdas.AccessoryLambda
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.viewbinding.BindableItem
import io.reactivex.rxjava3.kotlin.addTo

class AccessorySectionItem(
    val accessorySectionViewState: AccessorySectionViewState,
    val accessorySectionIntents: PublishRelay<AccessorySectionIntent>,
) : BindableItem<VisualEntranceBinding>(
) {

    /**
     * Collects the four card observers that each bind call creates.
     */
    val disposables = CompositeDisposable()

    override fun getLayout(): Int = R.layout.item_accessories_section

    /**
     * disposables.d() runs ahead of the superclass m, so this item's own observers are handled
     * before the base class gets the view holder.
     */
    override fun m(viewHolder: ms.b_2<VisualEntranceBinding>) {
        disposables.d()
        super.m(viewHolder)
    }

    override fun bind(viewBinding: VisualEntranceBinding, position: Int) {
        with(viewBinding) {
            // The composition is released when the view detaches from its window or is released
            // from the RecyclerView pool, not on every rebind.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            // The Compose title area receives this whole item, so it can read both the view state
            // and the intent relay.
            composeView.setContent {
                AccessoriesSectionComposable(this@AccessorySectionItem)
            }

            // Card fields do not follow accessory order: accessoryFirst goes to cardOne,
            // accessorySecond to cardThree, accessoryThird to cardFour and accessoryFourth to
            // cardTwo. This matches the view IDs first_category, second_category, third_category
            // and fourth_category that initializeViewBinding assigns to those cards.
            accessorySectionViewState.accessoryFirst?.apply {
                cardOne.visibility = View.VISIBLE
                cardOne.bindState(
                    VisualEntranceCard.CardViewState(
                        path = path,
                        categoryTitle = itemTitle,
                        imageUrl = imageUrl,
                        categoryCount = itemCount,
                    )
                )
            } ?: run {
                // A missing accessory hides its card; a present accessory makes its card visible
                // again, so a recycled binding shows every accessory its current state has.
                cardOne.visibility = View.GONE
            }

            // Same show-or-hide rule as the first card; CardViewState takes itemTitle as
            // categoryTitle and itemCount as categoryCount.
            accessorySectionViewState.accessorySecond?.apply {
                cardThree.visibility = View.VISIBLE
                cardThree.bindState(
                    VisualEntranceCard.CardViewState(
                        path = path,
                        categoryTitle = itemTitle,
                        imageUrl = imageUrl,
                        categoryCount = itemCount,
                    )
                )
            } ?: run {
                cardThree.visibility = View.GONE
            }

            accessorySectionViewState.accessoryThird?.apply {
                cardFour.visibility = View.VISIBLE
                cardFour.bindState(
                    VisualEntranceCard.CardViewState(
                        path = path,
                        categoryTitle = itemTitle,
                        imageUrl = imageUrl,
                        categoryCount = itemCount,
                    )
                )
            } ?: run {
                cardFour.visibility = View.GONE
            }

            accessorySectionViewState.accessoryFourth?.apply {
                cardTwo.visibility = View.VISIBLE
                cardTwo.bindState(
                    VisualEntranceCard.CardViewState(
                        path = path,
                        categoryTitle = itemTitle,
                        imageUrl = imageUrl,
                        categoryCount = itemCount,
                    )
                )
            } ?: run {
                cardTwo.visibility = View.GONE
            }

            // Each card gets its own subscriber built from the same state and this item; Functions.ON_ERROR_MISSING
            // and Functions.EMPTY_ACTION are passed unchanged to every card.
            val cardOneSubscription = LambdaObserver(
                AccessoryLambda(
                    accessorySectionViewState, this@AccessorySectionItem
                ),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,,
            Functions.emptyConsumer()
            )
            // A handler observer is created and passed to every card on each bind, including cards
            // hidden above for a missing accessory.
            cardOne.intents.e(cardOneSubscription)
            cardOneSubscription.addTo(disposables)

            val cardThreeSubscription = LambdaObserver(
                AnnotationClickLambda(
                    accessorySectionViewState, this@AccessorySectionItem
                ),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,,
            Functions.emptyConsumer()
            )
            cardThree.intents.e(cardThreeSubscription)
            disposables.a(cardThreeSubscription)

            // cardFour shows accessoryThird and gets EntranceCardFirstClickHandler, while cardTwo,
            // which shows accessoryFourth, gets EntranceCardSecondClickHandler.
            val cardFourSubscription = LambdaObserver(
                EntranceCardFirstClickHandler(
                    accessorySectionViewState, this@AccessorySectionItem
                ),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,,
            Functions.emptyConsumer()
            )
            cardFour.intents.e(cardFourSubscription)
            disposables.a(cardFourSubscription)

            val cardTwoSubscription = LambdaObserver(
                EntranceCardSecondClickHandler(
                    accessorySectionViewState, this@AccessorySectionItem
                ),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,,
            Functions.emptyConsumer()
            )
            cardTwo.intents.e(cardTwoSubscription)
            disposables.a(cardTwoSubscription)
        }
    }

    /**
     * Looks up the four cards and the Compose title view in a fixed order from the inflated
     * layout.
     */
    override fun initializeViewBinding(view: View): VisualEntranceBinding {
        // viewId always holds the ID being looked up, so a null lookup leaves that ID for the
        // exception. For example, if first_category is found but fourth_category is not, the
        // message ends with the resource name of fourth_category.
        var viewId = R.id.first_category
        val cardOne = p_2.g(view, R.id.first_category) as VisualEntranceCard?
        if (cardOne != null) {
            viewId = R.id.fourth_category
            val cardTwo = p_2.g(view, R.id.fourth_category) as VisualEntranceCard?
            if (cardTwo != null) {
                viewId = R.id.second_category
                val cardThree = p_2.g(view, R.id.second_category) as VisualEntranceCard?
                if (cardThree != null) {
                    viewId = R.id.third_category
                    val cardFour = p_2.g(view, R.id.third_category) as VisualEntranceCard?
                    if (cardFour != null) {
                        viewId = R.id.view_compose_title
                        val composeView = p_2.g(view, R.id.view_compose_title) as ComposeView?
                        if (composeView != null) {
                            // The root must be a ConstraintLayout, and a found view of the wrong
                            // type throws ClassCastException at its cast before reaching here.
                            return VisualEntranceBinding(
                                view as ConstraintLayout, cardOne, cardTwo, cardThree, cardFour, composeView
                            )
                        }
                    }
                }
            }
        }
        val name = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    /**
     * A click on one accessory carries its path, title and the product ID, and a view-all click
     * carries the product ID and name.
     */
    sealed class AccessorySectionIntent {

        data class AccessoryClicked(
            val path: String,
            val productId: String,
            val title: String,
        ) : AccessorySectionIntent()

        data class ViewAllAccessoriesClicked(
            val productId: String,
            val productName: String,
        ) : AccessorySectionIntent()
    }
}
