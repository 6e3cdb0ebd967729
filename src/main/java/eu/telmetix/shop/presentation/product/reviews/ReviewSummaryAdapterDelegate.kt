/*
 * Renders the product review summary card in a list: the review info block, a "view all reviews"
 * link and a horizontal slider of best reviews, all read from one ReviewSummaryViewState.
 * createViewHolder builds the binding and sets up the slider once, with overviewItemsAdapter as
 * its adapter, and bind then fills the views and submits the slider items. User taps become
 * ReviewSummaryEvent values pushed into events through subscriptions held in disposable, which
 * bindItem clears before each new bind.
 */
package eu.telmetix.shop.presentation.product.reviews

import app.binding.adapter.ViewBindingAdapter
import app.binding.adapter.ViewBindingHolder
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q_2
import clicks.ViewClicks
import databinding.ReviewSummaryBinding
import app.attributes.GapItemDecoration
import disposables.CompositeDisposable
import eu.telmetix.designsystem.HorizontalEqualHeightLayoutManager
import eu.telmetix.designsystem.atoms.links.CtaLinkAtom
import eu.telmetix.shop.R
import eventbus.Provider
import items.ActionEvent
import items.ActionRelay
import items.ListItem
import java.util.concurrent.TimeUnit
import app.reviews.view.ReviewOverviewItem
import utils.ViewBindings
import io.reactivex.rxjava3.kotlin.addTo
import app.ui.confetti.RecyclerViewUtils

/**
 * Holds one fixed view state, so each instance of this delegate is itself the list item and always
 * shows the same content.
 */
class ReviewSummaryAdapterDelegate(
    private val viewState: ReviewSummaryViewState,
    private val events: Provider<ReviewSummaryEvent>,
    private val lifecycleOwner: t_2
) : ViewBindingAdapter<ReviewSummaryBinding>() {

    @LayoutRes
    override fun getLayout(): Int = R.layout.item_product_review_card

    /**
     * Any other instance of this delegate counts as the same item, whatever its view state holds.
     */
    override fun isSameAs(item: ListItem) = item is ReviewSummaryAdapterDelegate

    /**
     * Owns the click subscriptions made in bind, so that they can be dropped together before the
     * next bind.
     */
    private val disposable = CompositeDisposable()

    /**
     * Set in createViewHolder; reading it before a holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReviewSummaryBinding

    /**
     * Created once per delegate and shared: createViewHolder attaches it to the slider, and bind
     * submits the mapped review items to it.
     */
    private val overviewItemsAdapter = ActionRelay<ActionEvent>()

    override fun bindItem(item: ViewBindingHolder<*>) {
        // Runs before the superclass binds, so subscriptions from an earlier bind are disposed
        // instead of staying active beside the new ones.
        disposable.clear()
        super.bindItem(item)
    }

    override fun bind(binding: ReviewSummaryBinding, position: Int) {
        // With no review info, the link text and the info view keep whatever they last showed.
        // Otherwise ratingCount picks the plural form and formattedRatingCount fills it; for
        // example, a count of 1 selects the singular text.
        viewState.reviewInfoViewState?.let { reviewInfo ->
            binding.viewReadAllReviews.text = binding.root.resources.getQuantityString(
                R.plurals.review_view_all_reviews,
                reviewInfo.averageReview.ratingCount,
                reviewInfo.averageReview.formattedRatingCount
            )
            binding.viewReviewInfo.render(reviewInfo)
        }

        val adapterItems = viewState.reviewItems.map { gridItem ->
            ReviewOverviewItem(gridItem)
        }

        overviewItemsAdapter.submit(adapterItems)

        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap sends a single ViewAllReviewsClicked.
        ViewClicks.clicks(binding.viewReadAllReviews)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe { events.onNext(ReviewSummaryEvent.ViewAllReviewsClicked) }
            .addTo(disposable)

        // The review info view's write-review button maps to WriteReviewClicked and its rating link
        // to ReviewInfoClicked.
        disposable.add(
            binding.viewReviewInfo.intents
                .subscribe { action ->
                    when (action) {
                        is ReviewInfoView.Action.WriteReviewButtonClicked -> events.onNext(ReviewSummaryEvent.WriteReviewClicked)
                        is ReviewInfoView.Action.ReviewInfoClicked -> events.onNext(ReviewSummaryEvent.ReviewInfoClicked)
                        else -> Unit
                    }
                }
        )
    }

    override fun createViewHolder(view: View): ViewBindingHolder<ReviewSummaryBinding> {
        return super.createViewHolder(view).also {
            // Stores the binding in the field; bind works on its own binding parameter instead.
            binding = it.binding

            binding.mostHelpfulReviewsSlider.apply {
                adapter = overviewItemsAdapter

                RecyclerViewUtils.clearItemDecorations(this, GapItemDecoration())

                layoutManager = HorizontalEqualHeightLayoutManager(this@ReviewSummaryAdapterDelegate)

                // The fling listener is cleared before q_2 is attached in the next step, so no
                // earlier listener stays on the slider.
                onFlingListener = null

                // Snaps the slider to its cards
                q_2().a(this)
            }
        }
    }

    override fun createBinding(view: View): ReviewSummaryBinding {
        // id always names the view currently being looked up, so the exception below reports the
        // first missing one; for example, a missing slider yields most_helpful_reviews_slider.
        var id = R.id.best_review_title
        val bestReviewTitle = ViewBindings.findChildViewById(view, R.id.best_review_title) as TextView?
        if (bestReviewTitle != null) {
            id = R.id.most_helpful_reviews_slider
            val mostHelpfulReviewsSlider =
                ViewBindings.findChildViewById(view, R.id.most_helpful_reviews_slider) as RecyclerView?
            if (mostHelpfulReviewsSlider != null) {
                id = R.id.view_product_reviews_title
                // This title must exist, but it is not passed to the binding.
                if (ViewBindings.findChildViewById(view, R.id.view_product_reviews_title) as TextView? != null) {
                    id = R.id.view_read_all_reviews
                    val viewReadAllReviews =
                        ViewBindings.findChildViewById(view, R.id.view_read_all_reviews) as CtaLinkAtom?
                    if (viewReadAllReviews != null) {
                        id = R.id.view_review_info
                        val viewReviewInfo =
                            ViewBindings.findChildViewById(view, R.id.view_review_info) as ReviewInfoView?
                        if (viewReviewInfo != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type fails here with ClassCastException.
                            return ReviewSummaryBinding(
                                view as ConstraintLayout,
                                bestReviewTitle,
                                mostHelpfulReviewsSlider,
                                viewReadAllReviews,
                                viewReviewInfo
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each event is a payload-free object, so receivers tell the events apart by type alone.
     */
    sealed class ReviewSummaryEvent {

        object ViewAllReviewsClicked : ReviewSummaryEvent()

        object WriteReviewClicked : ReviewSummaryEvent()

        object ReviewInfoClicked : ReviewSummaryEvent()
    }
}
